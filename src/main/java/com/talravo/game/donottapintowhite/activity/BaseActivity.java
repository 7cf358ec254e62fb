/*
 * Base activity that intercepts the Back key. When DateUtil.isMoreThanOneDay() is true, it hands
 * the exit to SdkAgent.showExit. Otherwise it shows a yes/no dialog whose buttons go to
 * ExitListener and DismissListener.
 */
package com.talravo.game.donottapintowhite.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.support.DateUtil;
import com.thirdparty.sdk.SdkAgent;

public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (DateUtil.isMoreThanOneDay()) {
				new SdkAgent(this).showExit();
			} else {
				new AlertDialog.Builder(this)
						.setTitle(
								getResources().getString(R.string.exit_title))
						.setMessage(
								getResources().getString(R.string.exit_message))
						.setPositiveButton(
								getResources().getString(R.string.yes),
								new ExitListener(this))
						.setNegativeButton(
								getResources().getString(R.string.no),
								new DismissListener(this)).create().show();
			}
			// Returning true consumes Back, so the default finish does not run and the dialog or
			// SdkAgent takes over. Other keys go to the superclass.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
