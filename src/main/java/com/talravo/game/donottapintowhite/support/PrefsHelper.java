/*
 * Holds one SharedPreferences handle in a static field and commits each string or long write at
 * once. getInstance must run before any static put or get, because only the constructor assigns
 * the handle.
 */
package com.talravo.game.donottapintowhite.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Save share info to preferences
 */
public final class PrefsHelper {
	
	static PrefsHelper instance;
	static SharedPreferences preferences;
	private static String prefsName = "com.example.game.tapintowhite_preferences";

	private PrefsHelper(Context context) {
		preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public static PrefsHelper getInstance(Context context) {
		if(instance == null){
			// The context from the first call is kept, and later contexts are ignored.
			instance = new PrefsHelper(context);
		}
		return instance;
	}

	public static void putString(String key, String value){
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public static void putLong(String key, long value){
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value);
		editor.commit();
	}
	
	public static long getLong(String key){
		// A missing key reads as 0.
		return preferences.getLong(key, 0);
	}

}
