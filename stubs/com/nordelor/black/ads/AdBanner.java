/*
 * Stand-in for the ad library's banner (ad services are not rebuilt here): it holds the banner's
 * views and state, and shows the title of an ad from AppConnect.adList.
 */
package com.nordelor.black.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdBanner {
	/** Seconds between two ads. */
	static int interval = 30;
	static int adCount;

	final Context context;
	final LinearLayout adView;
	final TextView titleView;
	final int textColor;
	boolean running = true;
	int adIndex;

	AdBanner(Context context) {
		this.context = context;
		adView = new LinearLayout(context);
		titleView = new TextView(context);
		adView.addView(titleView);
		textColor = titleView.getCurrentTextColor();
	}

	final void showAd(final int index) {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				titleView.setText(String.valueOf(AppConnect.adList.get(index)));
			}
		});
	}
}
