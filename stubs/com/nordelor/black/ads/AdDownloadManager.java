/*
 * Stand-in for the ad library's download manager. There is no ad server, so startDownload only
 * logs the request.
 */
package com.nordelor.black.ads;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

final class AdDownloadManager {
	static final Map<String, String> messages = new HashMap<String, String>();
	static {
		messages.put("wrong_url", "The download address is wrong");
	}

	String url;
	String userAgent;
	String mimeType;
	AdDownloadRequest request;

	final void startDownload(Context context, AdDownloadRequest request, String url,
			String userAgent, String mimeType) {
		Log.i("AdDownloadManager", "download " + url + " (" + mimeType + ")");
	}
}
