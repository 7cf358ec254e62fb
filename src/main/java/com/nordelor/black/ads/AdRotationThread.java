/*
 * Background loop that runs while the banner's running flag stays set: it loads pending ad info,
 * moves to the next ad and shows it when ads exist and the activity has focus, then sleeps and
 * stops once the activity is finishing.
 */
package com.nordelor.black.ads;

import android.app.Activity;

final class AdRotationThread extends Thread
{
	final AdBanner banner;
	
	AdRotationThread(AdBanner banner)
	{
		this.banner = banner;
	}
	
	// Cycles through the loaded ads until the hosting activity finishes.
	@Override
	public final void run() 
	{
		try
		{
			while (banner.running)
			{
				if (AppConnect.adInfoPending)
				{
					AppConnect.getInstance(banner.context).initAdInfo();
				}
				
				if (AppConnect.adList != null && !AppConnect.adList.isEmpty() && ((Activity)banner.context).hasWindowFocus())
				{
					banner.adIndex = banner.adIndex + 1;
					// The ad count is refreshed only on wrap-around; with adCount 0 at start,
					// index 0 wraps at once and adCount becomes the list size, e.g. 3.
					if (banner.adIndex >= AdBanner.adCount)
					{
						banner.adIndex = 0;
						AdBanner.adCount = AppConnect.adList.size();
					}
					
					banner.showAd(banner.adIndex);
				}
				
				// Polls every second until ads exist, otherwise waits interval seconds.
				if (AdBanner.adCount == 0)
				{
					sleep(1000);
				}
				else
				{
					sleep(AdBanner.interval * 1000);
				}
				
				if (((Activity)banner.context).isFinishing())
				{
					banner.running = false;
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
