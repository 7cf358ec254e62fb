/*
 * Stand-in for the update check: there is no update server, so no update is ever offered.
 */
package com.umeng.update;

import android.content.Context;

public class c {
	public static void a(Context context) {
	}
}
