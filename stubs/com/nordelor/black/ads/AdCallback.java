/*
 * Stand-in for the ad library's download callback: it holds the listener that started the
 * download.
 */
package com.nordelor.black.ads;

final class AdCallback {
	final DownloadStartListener listener;

	AdCallback(DownloadStartListener listener) {
		this.listener = listener;
	}
}
