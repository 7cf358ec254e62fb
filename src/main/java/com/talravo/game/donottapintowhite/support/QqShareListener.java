/*
 * Callback for a QqShareTask share: completion and errors are shown as toasts, errors are also
 * logged at error level, and cancel does nothing.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQapi所需的分享回调
 */
final class QqShareListener implements IUiListener {
	final QqShareTask task;
	
	QqShareListener(QqShareTask task){
		this.task = task;
	}
	
	@Override
	public void onCancel() {
	}
	
	@Override
	public void onComplete(Object response) {
		// The owner's context must be an Activity or this cast fails.
		ToastUtil.showToast((Activity) task.owner.context, "onComplete: " + response.toString());
	}
	
	@Override
	public void onError(UiError e) {
		ToastUtil.logAndShowToast((Activity) task.owner.context, "onError: " + e.errorMessage, "e");
	}
}
