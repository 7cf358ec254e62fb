/*
 * Shared QQ SDK callback: cancel and error show a toast and close any progress dialog, while a
 * successful response is shown in an alert and then passed as a JSONObject to the onJsonComplete
 * hook, which subclasses override.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ回调基类
 */
class BaseQqListener implements IUiListener {
	final QqAuthManager owner;

	BaseQqListener(QqAuthManager manager) {
		owner = manager;
	}
	
	@Override
	public void onCancel() {
		// The owner's context is cast to Activity, so the manager must have been created with one.
		ToastUtil.showToast((Activity) owner.context, "onCancel: ");
		ToastUtil.dismissDialog();
	}
	
	@Override
	public void onComplete(Object response) {
		ToastUtil.showAlert(owner.context, response.toString(), "\ufffd\ufffd\u00bc\ufffd\u0279\ufffd");
		JSONObject json = (JSONObject) response;
		onJsonComplete(json);
	}
	
	@Override
	public void onError(UiError e) {
		ToastUtil.showToast((Activity) owner.context, "onError: " + e.errorDetail);
		ToastUtil.dismissDialog();
	}

	protected void onJsonComplete(JSONObject response){
		
	}
}
