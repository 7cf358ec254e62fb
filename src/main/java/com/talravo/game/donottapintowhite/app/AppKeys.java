/*
 * Holds the application ID in a public, non-final static field, so any code can read or reassign
 * it.
 */
package com.talravo.game.donottapintowhite.app;

public final class AppKeys {
	/**
	 * 应用ID
	 */
	public static String appId = "YOUR_APP_ID";
}
