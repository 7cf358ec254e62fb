/*
 * Reads and writes best scores for the classic, zen and arcade modes and the sound flag. Each
 * value is stored as a long under its own key in one private preferences file named
 * "blackorwhite".
 */
package com.talravo.game.donottapintowhite.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class GamePrefs {
	/**
	 * 获取经典模式最好成绩
	 * @return
	 */
	public static long getClassic(Context context){
		final String key = "classic";
		SharedPreferences preferences = context.getSharedPreferences("blackorwhite", Context.MODE_PRIVATE);
		// A mode with no saved score reads as 0.
		return preferences.getLong(key, 0);
	}

	/**
	 * 保存禅意模式最好成绩
	 * @param val
	 */
	public static void setZen(Context context, long val){
		final String key = "zen";
		SharedPreferences preferences = context.getSharedPreferences("blackorwhite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, val);
		// commit writes synchronously on the calling thread, and its boolean result is ignored.
		editor.commit();
	}
	
	/**
	 * 获取禅意模式最好成绩
	 * @return
	 */
	public static long getZen(Context context){
		final String key = "zen";
		SharedPreferences preferences = context.getSharedPreferences("blackorwhite", Context.MODE_PRIVATE);
		return preferences.getLong(key, 0);
	}

	/**
	 * 保存街机模式最好成绩
	 * @param val
	 */
	public static void setArcade(Context context, long val){
		final String key = "arcade";
		SharedPreferences preferences = context.getSharedPreferences("blackorwhite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, val);
		editor.commit();
	}
	
	/**
	 * 获取街机模式最好成绩
	 * @return
	 */
	public static long getArcade(Context context){
		final String key = "arcade";
		SharedPreferences preferences = context.getSharedPreferences("blackorwhite", Context.MODE_PRIVATE);
		return preferences.getLong(key, 0);
	}

	/**
	 * 保存游戏声音1开启或0关闭
	 * @param val
	 */
	public static void setTip(Context context, long val){
		// SoundPlayer plays sounds only when this value is exactly 1, so any other stored value
		// turns sound off.
		final String key = "tip";
		SharedPreferences preferences = context.getSharedPreferences("blackorwhite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, val);
		editor.commit();
	}
	
	/**
	 * 获取游戏声音1开启或0关闭
	 * @return
	 */
	public static long getTip(Context context){
		final String key = "tip";
		SharedPreferences preferences = context.getSharedPreferences("blackorwhite", Context.MODE_PRIVATE);
		// This default differs from the score getters' default of 0, so a fresh install starts
		// with sound on.
		return preferences.getLong(key, 1);//默认开启声音
	}
}
