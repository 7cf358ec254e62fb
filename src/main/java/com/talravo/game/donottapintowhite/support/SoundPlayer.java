/*
 * Singleton that loads 26 note sounds and one white-tile sound into a SoundPool and plays them
 * only while the stored sound flag is 1. init must be called before any play method, and again
 * after release, which drops the pool.
 */
package com.talravo.game.donottapintowhite.support;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.talravo.game.donottapintowhite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SoundPlayer {
	private SoundPool soundPool;
	private List<Integer> soundIds;//所有音符的编号
	private int whiteSoundId = 0;//白块儿编号
	private Random random;//随机播放声音
	private long tipEnabled;
	private static SoundPlayer instance = null;
	
	private SoundPlayer(){
	}
	
	public static SoundPlayer getInstance(){
		synchronized(SoundPlayer.class){
			// Creation is synchronized on the class, so concurrent first calls build only one
			// instance.
			if(null == instance) {
				instance = new SoundPlayer();
			}
		}
		return instance;
	}
	
	/**
	 * 初始化声音列表
	 * @param context
	 */
	public final void init(Context context){
		if(soundPool == null){
			soundIds = new ArrayList<Integer>();
			// Up to 30 streams may play at once.
			soundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 5);
			for(int i = 0; i < 26; i++){
				// Assumes the raw resources starting at sound1 have 26 consecutive ids.
				soundIds.add(soundPool.load(context, R.raw.sound1 + i, 1));
			}
			//白块儿声音，播放优先级最高
			whiteSoundId = soundPool.load(context, R.raw.abandon, 2);
			random = new Random();
		}
		// The flag is read on every init, even when the pool already exists, so a changed sound
		// setting takes effect on the next init.
		tipEnabled = GamePrefs.getTip(context);
	}

	/**
	 * 随机播放声音列表中的一个音符
	 */
	public final void playRandomTapSound(){
		if(tipEnabled == 1){
			// nextInt(26) picks an index from 0 to 25, one of the loaded notes.
			soundPool.play(soundIds.get(random.nextInt(soundIds.size())), 1, 1, 1, 0, 1);
		}
	}
	
	/**
	 * 播放白块儿的声音
	 */
	public final void playWhiteTileSound(){
		if(tipEnabled == 1){
			soundPool.play(whiteSoundId, 1, 1, 1, 0, 1);
		}
	}

	/**
	 * 释放音乐资源
	 */
	public final void release(){
		if(soundPool != null){
			soundPool.release();
			// Setting the pool to null lets the next init rebuild the sounds, the list and the
			// random source.
			soundPool = null;
			soundIds.clear();
			soundIds = null;
		}
	}
}
