/*
 * A 30-second CountDownTimer with a 1 ms tick interval that holds the TimeView it was made for.
 */
package com.talravo.game.donottapintowhite.view;

import android.os.CountDownTimer;

final class TimeCountDown extends CountDownTimer {

    final TimeView view;
	TimeCountDown(TimeView view) {
		// Total length is 30000 ms; onTick is requested every 1 ms.
		super(30000, 1);
        this.view = view;
	}

	@Override
	public final void onFinish() {
		
	}

	@Override
	public final void onTick(long mils) {
		
	}

}
