/*
 * Greys the banner title while it is pressed and restores its configured text color on release or
 * cancel.
 */
package com.nordelor.black.ads;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class TouchColorListener implements View.OnTouchListener
{
	final TouchSetupTask setupTask;
	TouchColorListener(TouchSetupTask setupTask)
	{
		this.setupTask = setupTask;
	}
	
	 @Override
	 public final boolean onTouch(View view, MotionEvent event)
	 {
		 switch (event.getAction())
	     {
	       // Up and cancel restore textColor, and down greys the title.
	       case MotionEvent.ACTION_UP:
	    	  setupTask.banner.titleView.setTextColor(setupTask.banner.textColor);
	       break;
	       case MotionEvent.ACTION_CANCEL:
	    	  setupTask.banner.titleView.setTextColor(setupTask.banner.textColor);
	       break;
	       case MotionEvent.ACTION_DOWN:
	    	  setupTask.banner.titleView.setTextColor(Color.argb(255, 180, 180, 180));
	       break;
	     }
		 // Returning false leaves the event unconsumed, so the view's other touch and click
		 // handling still runs.
		 return false;
	 }
}
