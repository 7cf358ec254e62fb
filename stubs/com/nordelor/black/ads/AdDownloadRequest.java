/*
 * Stand-in for the ad library's download request: it holds what the download needs.
 */
package com.nordelor.black.ads;

import android.content.Context;

final class AdDownloadRequest {
	final Context context;
	final String url;
	final String userAgent;
	final String mimeType;

	AdDownloadRequest(Context context, String url, String userAgent, String mimeType) {
		this.context = context;
		this.url = url;
		this.userAgent = userAgent;
		this.mimeType = mimeType;
	}

	AdDownloadRequest(Context context, String url, String userAgent) {
		this(context, url, userAgent, null);
	}
}
