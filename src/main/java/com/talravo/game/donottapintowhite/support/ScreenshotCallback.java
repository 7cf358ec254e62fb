package com.talravo.game.donottapintowhite.support;

/**
 * Callback handler for capturing screenshots
 */
public interface ScreenshotCallback {

	/**
	 * Receives the screenshot path after the write attempt, whether or not it succeeded.
	 */
	public void onFileSaved(String path);
}
