package com.nordelor.black.ads;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class TouchColorListener implements View.OnTouchListener
{
	final TouchSetupTask setupTask;
	TouchColorListener(TouchSetupTask taskk)
	{
		setupTask = taskk;
	}
	
	 @Override
	 public final boolean onTouch(View mainView, MotionEvent event)
	 {
		 switch (event.getAction())
	     {
	       // MotionEvent codes: 1 (up) and 3 (cancel) restore textColor, and 0 (down) greys the
	       // title.
	       case 1:
	    	  setupTask.banner.titleView.setTextColor(setupTask.banner.textColor);
	       break;
	       case 3:
	    	  setupTask.banner.titleView.setTextColor(setupTask.banner.textColor);
	       break;
	       case 0:
	    	  setupTask.banner.titleView.setTextColor(Color.argb(255, 180, 180, 180));
	       break;
	     }
		 // Returning false lets the view still handle the touch, such as clicks.
		 return false;
	 }
}
