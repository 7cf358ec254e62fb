/*
 * Callback for a QqZoneTask share: every outcome, cancel included, is reported as a toast, and
 * errors are also logged at error level.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QqZoneListener implements IUiListener {
	final QqZoneTask task;

	QqZoneListener(QqZoneTask task) {
		this.task = task;
	}

	@Override
	public void onCancel() {
		ToastUtil.showToast((Activity) task.owner.context, "onCancel: ");
	}

	@Override
	public void onComplete(Object response) {
		// response.toString() puts the raw SDK result into the toast text.
		ToastUtil.showToast((Activity) task.owner.context, "onComplete: "
		+ response.toString());
	}

	@Override
	public void onError(UiError e) {
		ToastUtil.logAndShowToast((Activity) task.owner.context, "onError: "
				+ e.errorMessage, "e");
	}
}
