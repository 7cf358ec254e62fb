/*
 * Stand-in for the ad library's connection to its ad server. There is no ad server: ad info is
 * never fetched, and adList holds only what is put there.
 */
package com.nordelor.black.ads;

import android.content.Context;

import java.util.List;

public class AppConnect {
	static boolean adInfoPending = true;
	static List<String> adList;
	private static AppConnect instance;

	AdCallback callback;

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	final void initAdInfo() {
		adInfoPending = false;
	}

	final void registerCallback(AdCallback callback) {
		this.callback = callback;
	}
}
