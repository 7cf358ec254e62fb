/*
 * Stand-in for the ad SDK's agent: the ad service is not rebuilt here. setUp, prepare and show
 * show nothing; showExit stands in for the SDK's exit prompt answered "exit".
 */
package com.thirdparty.sdk;

import android.app.Activity;
import android.util.Log;

public class SdkAgent {
	private final Activity activity;

	public SdkAgent(Activity activity) {
		this.activity = activity;
	}

	public void setUp() {
		Log.d("SdkAgent", "setUp");
	}

	public void prepare() {
		Log.d("SdkAgent", "prepare");
	}

	public void show() {
		Log.d("SdkAgent", "show");
	}

	public void showExit() {
		activity.finish();
	}
}
