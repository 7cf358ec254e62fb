/*
 * Stand-in for the WeChat SDK's factory. No WeChat app is on the device: a send logs the request
 * and answers false.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				// Always false here, whatever the id, while WeChat's SDK returns true when
				// registration succeeds.
				return false;
			}

			@Override
			public boolean a(j request) {
				BitmapFactory.Options thumb = new BitmapFactory.Options();
				thumb.inJustDecodeBounds = true;
				BitmapFactory.decodeByteArray(request.b.thumbData, 0, request.b.thumbData.length, thumb);
				Log.i("WXAPI", "no WeChat app; request " + request.a + " scene " + request.c_3
						+ " title " + request.b.title + " thumb " + thumb.outWidth + "x" + thumb.outHeight);
				return false;
			}
		};
	}
}
