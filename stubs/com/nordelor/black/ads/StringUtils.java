/*
 * Stand-in for the ad library's string helper.
 */
package com.nordelor.black.ads;

final class StringUtils {
	static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}
}
