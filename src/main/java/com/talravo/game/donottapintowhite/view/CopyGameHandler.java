/*
 * Runs the clock for CopyOfPlayView on this Handler's thread. In ARCADE, while input is not
 * locked, scheduleTick posts a delayed scroll message (what 0). Otherwise it posts an immediate
 * redraw (what 1). Handling a scroll moves the rows, raises speedLevel and schedules the next
 * scroll.
 */
package com.talravo.game.donottapintowhite.view;

import android.os.Handler;
import android.os.Message;

final class CopyGameHandler extends Handler {

	final CopyOfPlayView view;
	
	CopyGameHandler(CopyOfPlayView view){
		super();
		this.view = view;
	}
	
	public final void scheduleTick(long delay){
        this.removeMessages(0);
        this.removeMessages(1);
        switch (view.mode) {
        case ARCADE:
            if (!view.inputLocked){
                sendEmptyMessageDelayed(0, delay);
            }else{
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
            view.scrollRows();
            long wait = System.currentTimeMillis() - start;
            view.speedLevel++;
            if(view.speedLevel  > 4000){
                view.speedLevel = 4000;
            }
            // speedLevel is capped at 4000, so the delay falls at most 20 ms below baseSpeed, and
            // it also loses the time scrollRows took.
            scheduleTick(CopyOfPlayView.baseSpeed - (int) (view.speedLevel / 200f)  - wait);
        // No break: every scroll is also redrawn.
        case 1:
        	view.invalidate();
            break;
        }
    }
}
