/*
 * Start screen whose whole content is a MainView. SdkAgent is set up once at creation and asked to
 * show on every resume, after the analytics session resumes.
 */
package com.talravo.game.donottapintowhite.activity;

import android.os.Bundle;

import com.talravo.game.donottapintowhite.view.MainView;
import com.thirdparty.sdk.SdkAgent;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(new MainView(this));
		new SdkAgent(this).setUp();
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
		new SdkAgent(this).show();
	}

}
