/*
 * Lazily created singleton that registers with the WeChat SDK. It sends a webpage link with a
 * title, a description and a PNG thumbnail made from a local image file. The two share methods
 * differ only in thumbnail size and in the value written to the request's c_3 field.
 */
package com.talravo.game.donottapintowhite.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/**
 * 微信分享
 */
public final class WeChatShare {
	static WeChatShare instance;
	private Context context;
	private IWXAPI api;

	private WeChatShare(Context context) {
		this.context = context;
		// Registration happens once, in the constructor, with the first context supplied; later
		// contexts are ignored.
		api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
		api.registerApp("YOUR_WECHAT_APP_ID");
	}

	public static WeChatShare getInstance(Context context) {
		if (instance == null) {
			instance = new WeChatShare(context);
		}
		return instance;
	}

	/**
	 * 微信api需要一个唯一的字符串对应一次分享动作，这里返回一个唯一id
	 * 
	 * @param type
	 *            请求类型
	 * @return
	 */
	private static String buildTransactionId(String type) {
		// Appends the current millis to the type: for example, "x" with 12345 gives "x12345", and
		// a null type gives just the digits. Two calls in the same millisecond get the same id.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	/**
	 * 分享给微信好友
	 * 
	 * @param title
	 *            分享的title
	 * @param content
	 *            分享的内容
	 * @param imgPath
	 *            资源路径
	 * @param url
	 *            要分享的链接
	 */
	public void shareToSession(String title, String content, String imgPath,
			String url) {
		try {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;
			WXMediaMessage mediaMessage = new WXMediaMessage(
					webpage);
			mediaMessage.title = title;
			mediaMessage.description = content;
			// imgPath is a file path. If it cannot be decoded, bitmap is null, the scale call
			// throws, and the catch below prints the trace, so nothing is sent.
			Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
			// Scaled to 120 by 180 with filtering, and the full image is recycled right after,
			// since only the thumbnail is needed.
			Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 180, true);
			bitmap.recycle();
			// bitmapToPngBytes also recycles thumb.
			byte[] imgData = ToastUtil.bitmapToPngBytes(thumb);
			mediaMessage.thumbData = imgData;
			com.tencent.mm.sdk.openapi.j req = new com.tencent.mm.sdk.openapi.j();
			// The id is a fixed prefix plus the current time.
			req.a = buildTransactionId("caichenbaikuaier");
			req.b = mediaMessage;
			req.c_3 = 0;
			// Any exception from building or sending lands in the catch and is only printed.
			api.a(req);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分享到朋友圈
	 * 
	 * @param title
	 * @param content
	 * @param imgPath
	 * @param url
	 */
	public void shareToTimeline(String title, String content, String imgPath,
			String url) {
		try {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;
			WXMediaMessage mediaMessage = new WXMediaMessage(
					webpage);
			mediaMessage.title = title;
			mediaMessage.description = content;
			Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
			// This thumbnail is 400 by 720, larger than shareToSession's 120 by 180.
			Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 400, 720, true);
			bitmap.recycle();
			byte[] imgData = ToastUtil.bitmapToPngBytes(thumb);
			mediaMessage.thumbData = imgData;
			com.tencent.mm.sdk.openapi.j req = new com.tencent.mm.sdk.openapi.j();
			req.a = buildTransactionId("caichenbaikuaier");
			req.b = mediaMessage;
			// Set to 1 here, where shareToSession sets 0; this is the only request field whose
			// value differs between the two methods.
			req.c_3 = 1;
			api.a(req);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
