/*
 * Fills the about screen's content container with three heading-and-body text pairs taken from the
 * about_title and about_subtitle string arrays. The rows are striped: even rows have black text on
 * light gray, and odd rows have white text on gray. The activity reports its pause and resume to
 * Umeng analytics.
 */
package com.talravo.game.donottapintowhite.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.talravo.game.donottapintowhite.R;
import com.umeng.analytics.MobclickAgent;

public class AboutActivity extends Activity {

	private LinearLayout layout;
	/**
	 * These two fields only keep the views from the last loop pass, because every pass replaces
	 * them with new views.
	 */
	private TextView titleView;
	private TextView subtitleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		layout = (LinearLayout) findViewById(R.id.content);
		// Both string arrays need at least three entries, or the index lookups below throw
		// ArrayIndexOutOfBoundsException.
		for (int index = 0; index < 3; index++) {
			titleView = new TextView(this);
			titleView.setLayoutParams(new LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			titleView.setTextSize(30);
			titleView.setGravity(Gravity.LEFT);
			// index % 2 picks the stripe: index 0 and 2 get black text with a white shadow on
			// light gray, and index 1 gets the reverse on gray.
			titleView.setTextColor(index % 2 == 0 ? Color.BLACK : Color.WHITE);
			titleView.setShadowLayer(2, 2, 1, index % 2 == 0 ? Color.WHITE
					: Color.BLACK);
			titleView.setBackgroundColor(index % 2 == 0 ? Color.LTGRAY
					: Color.GRAY);

			subtitleView = new TextView(this);
			subtitleView.setLayoutParams(new LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			subtitleView.setTextSize(25);
			subtitleView.setGravity(Gravity.LEFT);
			subtitleView.setTextColor(index % 2 == 0 ? Color.BLACK : Color.WHITE);
			subtitleView.setShadowLayer(2, 2, 1, index % 2 == 0 ? Color.WHITE
					: Color.BLACK);
			subtitleView.setBackgroundColor(index % 2 == 0 ? Color.LTGRAY
					: Color.GRAY);

			titleView.setText(getResources().getStringArray(
					R.array.about_title)[index]);
			subtitleView.setText(getResources().getStringArray(
					R.array.about_subtitle)[index]);
			// Each title is added before its subtitle, so the container reads title, subtitle,
			// title, subtitle, and so on.
			layout.addView(titleView);
			layout.addView(subtitleView);
		}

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

}
