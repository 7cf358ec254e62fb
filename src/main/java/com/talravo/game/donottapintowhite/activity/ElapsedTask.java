/*
 * Classic-mode tick that runs on the Timer's background thread. It adds 5 ms to
 * PlayActivity.elapsed and posts message 3 so the main thread redraws the clock.
 */
package com.talravo.game.donottapintowhite.activity;

import java.util.TimerTask;

final class ElapsedTask extends TimerTask {
	final PlayActivity activity;

	ElapsedTask(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.elapsed += 5;
		activity.handler.sendEmptyMessage(3);
	}
}
