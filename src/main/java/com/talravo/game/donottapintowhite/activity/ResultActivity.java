/*
 * Shows one round's outcome from the "status", "result" and "value" extras sent by PlayActivity: a
 * mode label, the score, the stored best, and a background color chosen by mode and outcome. The
 * buttons replay the same mode, return to MainActivity, or build a share message and pass it with
 * the window's decor view to ScreenshotSaver.
 */
package com.talravo.game.donottapintowhite.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.support.DateUtil;
import com.talravo.game.donottapintowhite.support.GamePrefs;
import com.talravo.game.donottapintowhite.support.ScoreFormatter;
import com.talravo.game.donottapintowhite.support.ScreenshotSaver;
import com.thirdparty.sdk.SdkAgent;

public class ResultActivity extends ResultShareActivity implements
		OnClickListener {

	private TextView modeLabel;
	private TextView failText;
	private TextView timeText;
	private TextView bestText;
	private TextView shareButton;
	private TextView menuButton;
	private TextView playAgainButton;
	private LinearLayout background;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);

		modeLabel = (TextView) findViewById(R.id.result_status_label);
		failText = (TextView) findViewById(R.id.result_fail_text);
		shareButton = (TextView) findViewById(R.id.button_share);
		playAgainButton = (TextView) findViewById(R.id.button_again);
		menuButton = (TextView) findViewById(R.id.button_menu);
		bestText = (TextView) findViewById(R.id.result_best_text);
		timeText = (TextView) findViewById(R.id.result_time_text);
		background = (LinearLayout) findViewById(R.id.background);
		Intent intent = this.getIntent();
		// The default -1 only matters when there is no intent; with an intent, a missing "result"
		// extra reads as 0, a failure.
		int result = -1;
		if (intent != null) {
			// mode must be a valid index into the gamemode array; a missing extra falls back to 0,
			// which is classic.
			mode = intent.getIntExtra("status", 0);
			result = intent.getIntExtra("result", 0);
			value = intent.getStringExtra("value");
			modeLabel.setText(getResources().getStringArray(R.array.gamemode)[mode]);
			switch (mode) {
			case 0: // 经典模式
				// Result 0 is a failed classic round, so the time and best views are hidden and
				// the fail text is shown. SdkAgent is shown as well when
				// DateUtil.isMoreThanOneDay() is true.
				if (result == 0) {
					timeText.setVisibility(View.GONE);
					bestText.setVisibility(View.GONE);
					failText.setVisibility(View.VISIBLE);
					background.setBackgroundColor(Color.parseColor("#930000"));
					if (DateUtil.isMoreThanOneDay()) {
						new SdkAgent(this).show();
					}
				} else {
					// The classic value is a millisecond count as text, so it must parse as a
					// long; for example, "12345" shows as formatSeconds(12.345).
					timeText.setText(ScoreFormatter
							.formatSeconds((Long.parseLong(value) / 1000.0)));
					// Four spaces fill the format slot of gamemode_best, and the best is appended
					// after it, converted from milliseconds to seconds for classic.
					bestText.setText(String.format(
							getResources().getString(R.string.gamemode_best),
							"    ")
							+ ScoreFormatter
									.formatSeconds((GamePrefs
											.getClassic(this) / 1000.0)));
					background.setBackgroundColor(Color.parseColor("#009100"));
				}
				break;
			case 1:// 街机模式
				// Arcade and zen values arrive as display text and are shown unchanged.
				timeText.setText(value);
				bestText.setText(String.format(
						getResources().getString(R.string.gamemode_best), "    ")
						+ GamePrefs.getArcade(this));
				background.setBackgroundColor(Color.parseColor("#0066CC"));
				break;
			case 2:// 禅模式
				timeText.setText(value);
				bestText.setText(String.format(
						getResources().getString(R.string.gamemode_best), "    ")
						+ GamePrefs.getZen(this));
				background.setBackgroundColor(Color.parseColor("#930000"));
				break;
			default:
				break;
			}
		}
		shareButton.setOnClickListener(this);
		playAgainButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_again:
			Intent intent = new Intent(ResultActivity.this, PlayActivity.class);
			// Passing mode back as "status" restarts PlayActivity in the same mode.
			intent.putExtra("status", mode);
			startActivity(intent);
			this.finish();
			break;
		case R.id.button_menu:
			startActivity(new Intent(this, MainActivity.class));
			this.finish();
			break;
		case R.id.button_share:
			// 生成分享消息
			StringBuilder content = new StringBuilder();
			// The message is share_message[0], the mode name, share_message[1], the mode's best,
			// then share_message[2], so share_message needs three entries.
			content.append(getResources().getStringArray(R.array.share_message)[0]);
			content.append(getResources().getStringArray(R.array.gamemode)[mode]);
			content.append(getResources().getStringArray(R.array.share_message)[1]);
			// Only the classic best is converted from milliseconds; the arcade and zen bests are
			// appended as returned.
			content.append(mode == 0 ? ScoreFormatter
					.formatSeconds((GamePrefs.getClassic(this) / 1000.0))
					: mode == 1 ? GamePrefs.getArcade(this)
							: GamePrefs.getZen(this));
			content.append(getResources().getStringArray(R.array.share_message)[2]);
			ScreenshotSaver.getInstance(ResultActivity.this).saveScreenshot(
					getWindow().getDecorView(),
					getResources().getString(R.string.gamemode_share),
					content.toString());
			break;
		}
	}
}
