package com.talravo.game.donottapintowhite.support;

/**
 * Callback handler for capturing screenshots
 */
public interface ScreenshotCallback {

	/**
	 * Receives the screenshot path once the screenshot has been written.
	 */
	public void onFileSaved(String path);
}
