/*
 * Base for result screens that holds the round's mode code and score text, which ResultActivity
 * fills from its intent. It reports pause and resume to Umeng analytics.
 */
package com.talravo.game.donottapintowhite.activity;

import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

public class ResultShareActivity extends BaseActivity {
	protected int mode; // 游戏状态
	protected String value; // 成绩

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
