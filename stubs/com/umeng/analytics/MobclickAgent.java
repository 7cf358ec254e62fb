/*
 * Stand-in for the analytics agent: there is no analytics server, so it records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/**
	 * Umeng's agent starts session timing here; this stub does nothing.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
