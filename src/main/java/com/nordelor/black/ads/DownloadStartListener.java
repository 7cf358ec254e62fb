/*
 * WebView download hook that builds an AdDownloadRequest from the manager's stored url, user agent
 * and MIME type, then hands it to the manager to download. The arguments the callback receives are
 * ignored.
 */
package com.nordelor.black.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.webkit.DownloadListener;
import android.widget.Toast;

final class DownloadStartListener implements DownloadListener
{
	final AdDownloadManager adManager;
	
	final Context context;
	
	final Dialog dialog;
	
	DownloadStartListener(AdDownloadManager adManager, Context context, Dialog dialog)
	{
		this.adManager = adManager;
		this.context = context;
		this.dialog = dialog;
	}
	
	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// With no stored url, a toast is shown and the hosting activity is closed instead of
		// downloading.
		if (StringUtils.isEmpty(adManager.url))
		{
			Toast.makeText(context, AdDownloadManager.messages.get("wrong_url"), Toast.LENGTH_LONG).show();
			((Activity)context).finish();
			return;
		}
		// The constructor that takes a MIME type is used only when one was set.
		if (!StringUtils.isEmpty(adManager.mimeType)) {
			adManager.request = new AdDownloadRequest(context, adManager.url, adManager.userAgent, adManager.mimeType);
		} else {
			adManager.request = new AdDownloadRequest(context, adManager.url, adManager.userAgent);
		}
		// A callback is registered only when a dialog was supplied, and any failure while
		// registering is ignored.
		if (dialog != null) {
			try
			{
				AppConnect.getInstance(context).registerCallback(new AdCallback(this));
			}
			catch (Exception e) {}
		}
		adManager.startDownload(context, adManager.request, adManager.url, adManager.userAgent, adManager.mimeType);
		// Clearing mimeType stops the next download from reusing this type.
		adManager.mimeType = "";
	}
}
