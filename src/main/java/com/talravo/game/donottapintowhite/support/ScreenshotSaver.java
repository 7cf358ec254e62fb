/*
 * Captures the current window and drops the status bar. It writes the result as screen_share.png
 * in a tap_into_white folder on external storage, then passes the path to a ShareMenuCallback,
 * which opens the share menu. Nothing happens when external storage is not mounted.
 */
package com.talravo.game.donottapintowhite.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Save current screenshot
 */
public final class ScreenshotSaver {
	
	static ScreenshotSaver instance;
	Context context;

	private ScreenshotSaver(Context context) {
		this.context = context;
	}

	public static ScreenshotSaver getInstance(Context context) {
		// Replaces the static instance on every call, so each caller gets a saver bound to its own
		// context.
		return instance = new ScreenshotSaver(context);
	}

	public void saveScreenshot(View anchorView, String title, String summary) {
		new Placeholder();
		// The context must be an Activity, since the window and the window manager are taken from
		// it.
		Activity activity = (Activity) this.context;
		ScreenshotCallback callback = new ShareMenuCallback(this, anchorView, title, summary);
		
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			String rootPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			File dirFile = new File(rootPath + "/tap_into_white");
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			View view = activity.getWindow().getDecorView();
			view.setDrawingCacheEnabled(true);
			view.buildDrawingCache();
			Bitmap fullScreenBitmap = view.getDrawingCache();
			System.out.println("b1-----------" + fullScreenBitmap);
			Rect frame = new Rect();
			activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(frame);
			// frame.top is the height of the status bar above the visible display frame.
			int statusBarHeight = frame.top;
			System.out.println(statusBarHeight);
			int width = activity.getWindowManager().getDefaultDisplay()
					.getWidth();
			int height = activity.getWindowManager().getDefaultDisplay()
					.getHeight();
			Bitmap bitmap = null;
			if (fullScreenBitmap != null) {
				// The crop keeps the full width and skips the status bar rows. For example, a
				// 1920-pixel display with top 72 keeps rows 72 to 1919, which is 1848 rows.
				bitmap = Bitmap.createBitmap(fullScreenBitmap, 0, statusBarHeight,
						width, height - statusBarHeight);
				// The cache is released only after the crop has been copied out of it.
				view.destroyDrawingCache();
			}
			// The file name is fixed, so each capture overwrites the last one.
			String imagePath = dirFile.getPath() + "/screen_share.png";
			try (FileOutputStream out = new FileOutputStream(imagePath)) {
				// PNG is lossless, so the quality hint of 90 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
				out.flush();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			} catch (IOException e) {
				e.printStackTrace();
				return;
			} catch(Exception e){
				e.printStackTrace();
				return;
			}
			// Only a written screenshot opens the menu.
			callback.onFileSaved(imagePath);
		}
	}
}
