/*
 * Runs one game round, with a timer label laid over a PlayView whose mode comes from the "status"
 * extra. PlayView reports events through a Handler, so they reach handleMessage on the main
 * thread. Classic mode counts elapsed milliseconds with a Timer and ElapsedTask, arcade mode shows
 * text sent by PlayView, and zen mode counts down with PlayCountdown. Message 0 forwards the
 * score, result and status to ResultActivity and finishes this activity.
 */
package com.talravo.game.donottapintowhite.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talravo.game.donottapintowhite.support.GamePrefs;
import com.talravo.game.donottapintowhite.support.ScoreFormatter;
import com.talravo.game.donottapintowhite.support.SoundPlayer;
import com.talravo.game.donottapintowhite.view.GameMode;
import com.talravo.game.donottapintowhite.view.PlayView;
import com.thirdparty.sdk.SdkAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 游戏玩的主界面
 */
public class PlayActivity extends BaseActivity implements Callback {

	PlayView playView;
	private RelativeLayout rootLayout;
	TextView timerText;
	Handler handler;
	/**
	 * Mode code: 0 is classic, 1 is arcade, 2 is zen. It stays -1 without a "status" extra, so
	 * every status switch in handleMessage then takes its default branch.
	 */
	private int status = -1;
	private Timer timer;
	private TimerTask timerTask;
	private CountDownTimer countdown;
	/**
	 * Classic time in milliseconds. It is written by ElapsedTask on the Timer thread and read on
	 * the main thread, hence volatile.
	 */
	volatile long elapsed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		playView = new PlayView(this);
		layout.addView(playView);
		timerText = new TextView(this);
		timerText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		timerText.setGravity(Gravity.CENTER);
		timerText.setTextSize(35);
		timerText.setShadowLayer(2, 2, 2, Color.BLACK);
		timerText.setTextColor(Color.RED);
		timerText.setPadding(0, 30, 0, 0);
		timerText.setBackgroundColor(Color.TRANSPARENT);
		timerText.getPaint().setFakeBoldText(true);
		layout.addView(timerText);

		rootLayout = new RelativeLayout(this);
		// The Handler is built here on the main thread, so messages posted from the Timer thread
		// are handled where timerText may be changed. It must exist before setHandler.
		handler = new Handler(this);
		playView.setHandler(handler);
		Intent intent = this.getIntent();
		if (intent != null) {
			if (intent.hasExtra("status")) {
				status = intent.getIntExtra("status", 0);
				switch (status) {
				case 0:// 经典模式
					playView.setMode(GameMode.CLASSIC);
					break;
				case 1:// 街机模式
					playView.setMode(GameMode.ARCADE);
					break;
				case 2:// 禅模式
					playView.setMode(GameMode.ZEN);
					break;
				// An unknown code still plays CLASSIC, but status keeps the unknown value, so no
				// clock is started for it.
				default:
					playView.setMode(GameMode.CLASSIC);
				}
			}
		}
		playView.initRows();
		setContentView(layout);
		new SdkAgent(this).prepare();
		// A TimerTask can be scheduled only once and a cancelled Timer cannot be reused, so each
		// PlayActivity runs the classic clock once.
		timer = new Timer();
		timerTask = new ElapsedTask(PlayActivity.this);
		countdown = new PlayCountdown(PlayActivity.this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		playView.start();
		SoundPlayer.getInstance().init(this);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Message codes: 2 starts timing, 1 updates during play, 0 ends the game, and 3 comes from
		// ElapsedTask to refresh the classic clock.
		switch (msg.what) {
		case 2:// 开始计时
			switch (status) {
			case 0:
				// Classic counts up: ElapsedTask adds 5 ms every 5 ms and posts message 3. At a fixed
				// rate, late ticks catch up, so elapsed keeps to real time.
				timer.scheduleAtFixedRate(timerTask, 0, 5);
				break;
			case 1:
				if (timerText != null) {
					timerText.setText(msg.obj.toString());
				}
				break;
			case 2:
				countdown.start();
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (status) {
			case 0:
				playView.setMode(GameMode.CLASSIC);
				break;
			case 1:
				if (timerText != null) {
					timerText.setText(msg.obj.toString());
				}
				break;
			case 2:
				playView.setMode(GameMode.ZEN);
				break;
			default:
				break;
			}
			break;
		case 0:// 游戏结束
			// arg1 is forwarded as "result". ResultActivity shows the failure view when it is 0,
			// and a classic record is saved only when it is 1.
			Log.d("PlayActivity", msg.obj + ":" + msg.arg1);
			Intent intent = new Intent(this, ResultActivity.class);
			switch (status) {
			case 0:
				Log.d("PlayActivity", "time=" + elapsed);
				timer.cancel();
				intent.putExtra("value", elapsed + "");
				// A lower classic time is better. A record needs elapsed above 0 and either below
				// the stored best or no best yet (0). For example, best 15000 and elapsed 12000
				// saves 12000, while elapsed 0 never saves.
				if (((GamePrefs.getClassic(this) > elapsed) && elapsed > 0)
						|| (GamePrefs.getClassic(this) == 0 && elapsed > 0)) {
					if (msg.arg1 == 1) {
						// 保存经典模式的最好成绩
						SharedPreferences.Editor editor = getSharedPreferences(
								"blackorwhite", MODE_PRIVATE).edit();
						editor.putLong("classic", elapsed);
						editor.commit();
					}
				}
				break;
			case 1:
				intent.putExtra("value", msg.obj.toString());
				break;
			case 2:
				countdown.cancel();
				intent.putExtra("value", msg.obj.toString());
				break;
			default:
				break;
			}
			intent.putExtra("result", msg.arg1);
			intent.putExtra("status", status);
			startActivity(intent);
			this.finish();
			break;
		case 3:// 经典模式计时刷新
			// For example, elapsed 12345 ms is shown as formatSeconds(12.345).
			timerText.setText(ScoreFormatter
					.formatSeconds(elapsed / 1000.0));
		default:
			break;
		}

		// Returning false lets the Handler's own handleMessage run too, and that method does
		// nothing for a plain Handler.
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both timers stop here, so no later tick touches views of this finished activity.
		playView.reset();
		if (timer != null) {
			timer.cancel();
		}
		if (countdown != null) {
			countdown.cancel();
		}
		SoundPlayer.getInstance().release();
	}
}
