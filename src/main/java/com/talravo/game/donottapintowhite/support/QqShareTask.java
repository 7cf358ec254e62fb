/*
 * Runnable that hands three things to a(...) on the object given at construction: the owner's
 * context as an Activity, the prepared Bundle and a new QqShareListener.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;
import android.os.Bundle;

/**
 * QQ分享任务
 */
final class QqShareTask implements Runnable {
	private final com.tencent.connect.b.a_2 shareApi;
	final QqAuthManager owner;
	private final Bundle params;
	
	QqShareTask(QqAuthManager manager, com.tencent.connect.b.a_2 shareApi, Bundle params) {
		owner = manager;
		this.shareApi = shareApi;
		this.params = params;
	}
	
	@Override
	public void run() {
        // ShareMenuClickListener runs this on a background Thread.
        shareApi.a((Activity) owner.context, params, new QqShareListener(this));
	}
}
