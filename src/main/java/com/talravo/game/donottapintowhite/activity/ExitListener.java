/*
 * Finishes the activity it was built with whenever its dialog button is clicked, ignoring both the
 * dialog and which button; the dialog itself is not dismissed here.
 */
package com.talravo.game.donottapintowhite.activity;

import android.content.DialogInterface;

/**
 * Handler for the Yes button of the exit dialog: it closes the activity, which leaves the app
 * since every screen finishes the one before it.
 */
final class ExitListener implements DialogInterface.OnClickListener {

	final BaseActivity activity;

	ExitListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
