/*
 * Runnable that passes its Bundle to the owner's Tencent shareToQzone, with a new QqZoneListener
 * for the result.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;
import android.os.Bundle;

/**
 * QQ分享到空间
 */
final class QqZoneTask implements Runnable {
	private final Bundle params;
	final QqAuthManager owner;

	QqZoneTask(QqAuthManager manager, Bundle params) {
		owner = manager;
		this.params = params;
	}

	@Override
	public void run() {
		// ShareMenuClickListener starts this on a new Thread.
		owner.tencent.shareToQzone((Activity) owner.context, params, new QqZoneListener(this));
	}
}
