/*
 * Runs the PlayView game clock on this Handler's thread. In ARCADE, until finished is set,
 * scheduleTick posts a delayed move (what 0); otherwise it posts an immediate redraw (what 1).
 * Each move scrolls the tiles, counts a tick and schedules the next one, so the loop runs until
 * finished or cancelTicks stops it.
 */
package com.talravo.game.donottapintowhite.view;

import android.os.Handler;
import android.os.Message;

final class GameHandler extends Handler {

	final PlayView view;

	GameHandler(PlayView view) {
		super();
		this.view = view;
	}
	
	public final void cancelTicks(){
		this.removeMessages(0);
		this.removeMessages(1);
	}

	public final void scheduleTick(long delay) {
		// Removing both kinds first keeps at most one tick pending.
		this.removeMessages(0);
		this.removeMessages(1);
		switch (view.mode) {
		case ARCADE:
			if (!view.finished) {
				sendEmptyMessageDelayed(0, delay);
			} else {
				sendEmptyMessage(1);
			}
			break;
		case CLASSIC:
		case ZEN:
			sendEmptyMessage(1);
			break;
		}
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			long start = System.currentTimeMillis();
			view.moveTiles();
			long wait = System.currentTimeMillis() - start;
			view.tickCount++;
			if (view.tickCount > 4000) {
				view.tickCount = 4000;
			}
			// Example: at tick 1000 with a 3 ms move, the delay is 30 - 5 - 3 = 22 ms.
			scheduleTick(PlayView.baseDelay - (int) (view.tickCount / 200f)
					- wait);
		// No break: a move is also redrawn.
		case 1:
			view.invalidate();
			break;
		}
	}
}
