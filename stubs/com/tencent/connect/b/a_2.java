/*
 * Stand-in for the QQ SDK's share-to-friend call. No QQ app is on the device, so a share answers
 * the listener's onError.
 */
package com.tencent.connect.b;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class a_2 {
	public a_2(Context context, QQToken token) {
	}

	public void a(Activity activity, Bundle params, IUiListener listener) {
		listener.onError(new UiError(-1, "QQ is not installed", "no QQ app on this device"));
	}
}
