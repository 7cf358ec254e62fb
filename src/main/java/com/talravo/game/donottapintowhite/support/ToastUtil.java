/*
 * Static helpers that log and toast messages from any thread through the Activity's UI thread.
 * They also show SDK results in an alert dialog, dismiss a shared progress dialog and turn a
 * bitmap into PNG bytes.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public final class ToastUtil {
	private static Dialog progressDialog;
	/**
	 * Shared with ToastRunnable, which reads and replaces it on the UI thread.
	 */
	static Toast toast;
	private static String HEX_CHARS = "0123456789ABCDEF";
	
	public static final void dismissDialog() {
		// Does nothing when no dialog is held.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	/**
	 * 以toast形式显示msg
	 * 
	 * @param activity
	 * @param msg
	 */
	public static final void showToast(Activity activity, String msg) {
		// A null level falls through to debug logging.
		logAndShowToast(activity, msg, null);
	}

	/**
	 * 以toast形式向用户显示msg，并记录日志
	 * 
	 * @param activity
	 * @param msg
	 * @param level
	 *            e：错误日志，w：警告日志，其他：debug日志
	 */
	public static final void logAndShowToast(Activity activity, String msg,
			String level) {
		// "w" logs a warning and "e" an error; anything else, null included, logs a debug line,
		// all under the same tag.
		if ("w".equals(level)) {
			Log.w("sdkDemo", msg);
		} else if ("e".equals(level)) {
			Log.e("sdkDemo", msg);
		} else {
			Log.d("sdkDemo", msg);
		}
		// runOnUiThread lets callers on worker threads, such as the share callbacks, show toasts.
		activity.runOnUiThread(new ToastRunnable(activity, msg));
	}

	/**
	 * 以alert dialog的形式显示返回结果
	 * 
	 * @param context
	 * @param jsonString
	 * @param title
	 */
	public static final void showAlert(Context context, String jsonString,
			String title) {
		if (jsonString != null) {
			// Each comma becomes a line break, so {"a":1,"b":2} shows as two lines. A null string
			// shows nothing.
			jsonString = jsonString.replace(",", "\n");
			Log.d("Util", jsonString);
			new AlertDialog.Builder(context).setTitle(title)
					.setMessage(jsonString).setNegativeButton("知道了", null)
					.create().show();
		}
	}
	
	/**
	 * 把bitmap转变为Png格式字节数组
	 * @param bitmap
	 * @return
	 */
	public static byte[] bitmapToPngBytes(Bitmap bitmap){
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
		bitmap.compress(format, 100, outputStream);
		// The input bitmap is recycled here, so callers must not use it afterwards.
		bitmap.recycle();
		byte[] bytes = outputStream.toByteArray();
		try{
			// Closing a ByteArrayOutputStream has no effect, and the bytes are already copied out.
			outputStream.close();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return bytes;
	}
}
