/*
 * Runnable that attaches a TouchColorListener to the banner's ad view.
 */
package com.nordelor.black.ads;

final class TouchSetupTask implements Runnable
{
	final AdBanner banner;
	
	TouchSetupTask(AdBanner banner)
	{
		this.banner = banner;
	}
	
	 @Override
	 public final void run()
	 {
		 banner.adView.setOnTouchListener(new TouchColorListener(this));
	 }
}
