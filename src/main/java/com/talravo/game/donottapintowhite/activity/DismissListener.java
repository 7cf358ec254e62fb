/*
 * Handles the "no" button of BaseActivity's exit dialog by closing the dialog, which leaves the
 * activity running.
 */
package com.talravo.game.donottapintowhite.activity;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

	final BaseActivity activity;

	DismissListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
