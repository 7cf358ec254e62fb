/*
 * Zen-mode countdown of 30000 ms with 5 ms ticks, each writing the remaining seconds to timerText
 * (12500 ms left shows formatSeconds(12.5)). At zero it shows 0.000" and calls
 * playView.gameOver().
 */
package com.talravo.game.donottapintowhite.activity;

import android.os.CountDownTimer;

import com.talravo.game.donottapintowhite.support.ScoreFormatter;

final class PlayCountdown extends CountDownTimer {

	final PlayActivity activity;

	PlayCountdown(PlayActivity activity) {
		super(30000, 5);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.timerText.setText("0.000\"");
		activity.playView.gameOver();
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		synchronized (activity.timerText) {
			activity.timerText.setText(ScoreFormatter
					.formatSeconds(millisUntilFinished / 1000.0));
		}
	}
}
