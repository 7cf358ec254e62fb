/*
 * Shows a short toast on the UI thread, first cancelling the one ToastUtil last showed, so a new
 * message replaces the old one instead of queueing behind it.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	private final Activity activity;
	private final String msg;

	ToastRunnable(Activity activity, String msg) {
		this.activity = activity;
		this.msg = msg;
	}

	@Override
	public void run() {
		if (ToastUtil.toast != null) {
			ToastUtil.toast.cancel();
			ToastUtil.toast = null;
		}
		// Stored back in the shared field so that the next run can cancel it.
		ToastUtil.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
		ToastUtil.toast.show();
	}

}
