/*
 * Stand-in for the WeChat SDK's factory. No WeChat app is on the device: a send logs the request
 * and answers false.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, final String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return false;
			}

			@Override
			public boolean a(j request) {
				Log.i("WXAPI", "no WeChat app; request " + request.a + " scene " + request.c_3
						+ " title " + request.b.title + " thumb " + request.b.thumbData.length
						+ " bytes");
				return false;
			}
		};
	}
}
