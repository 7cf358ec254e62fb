/*
 * Tests the ad banner's rotation and touch feedback and the download listener under Robolectric.
 * Static state on AppConnect and AdBanner, and the single AdDownloadManager in the download test,
 * carries over between steps, so each assertion depends on the ones before it.
 */
package com.nordelor.black.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {

	/**
	 * The explicit focus matters because, as the last rotation case shows, a banner in an
	 * unfocused activity changes no ad.
	 */
	static Activity focused() {
		return Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
	}

	/** One pass of the rotation: the activity is finishing, so the thread stops after it. */
	static String rotate(AdBanner banner) {
		((Activity) banner.context).finish();
		// Set before run() so the loop body executes; the finish() above makes it stop after that
		// one pass, which the next line checks.
		banner.running = true;
		// Runs on the test thread, which is the main thread here, so showAd's runOnUiThread sets
		// the title at once and the text can be read right after.
		new AdRotationThread(banner).run();
		assertFalse(banner.running);
		return banner.titleView.getText().toString();
	}

	@Test
	public void rotationShowsTheNextAdAndWrapsWithANewCount() {
		AppConnect.adList = new ArrayList<String>(List.of("first", "second", "third"));
		// With the flag set, the first pass is expected to clear it and load adCount from the list
		// size, 3 here.
		AppConnect.adInfoPending = true;
		AdBanner.adCount = 0;
		AdBanner.interval = 0;
		AdBanner banner = new AdBanner(focused());
		assertEquals("first", rotate(banner));
		assertFalse(AppConnect.adInfoPending);
		assertEquals(3, AdBanner.adCount);
		assertEquals("second", rotate(banner));
		assertEquals("third", rotate(banner));
		AppConnect.adList.add("fourth");
		// After "third" the index wraps to 0 before the count is re-read, so the list of four
		// shows "first" and only then does adCount become 4.
		assertEquals("first", rotate(banner));
		assertEquals(4, AdBanner.adCount);

		// Without window focus the banner keeps its ad.
		AdBanner hidden = new AdBanner(Robolectric.buildActivity(Activity.class).setup().get());
		assertEquals("", rotate(hidden));
	}

	@Test
	public void pressingTheBannerGreysItsTitleUntilReleasedOrCancelled() {
		Activity activity = focused();
		AdBanner banner = new AdBanner(activity);
		activity.setContentView(banner.adView);
		shadowOf(Looper.getMainLooper()).idle();
		new TouchSetupTask(banner).run();
		int[] clicks = { 0 };
		banner.adView.setOnClickListener(v -> clicks[0]++);
		banner.adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(Color.argb(255, 180, 180, 180), banner.titleView.getCurrentTextColor());
		banner.adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(banner.textColor, banner.titleView.getCurrentTextColor());
		// The click runs from a post after ACTION_UP, so the looper is idled first; the count
		// shows that the touch handling does not consume the event.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("the touch still clicks", 1, clicks[0]);
		banner.adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		banner.adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
		assertEquals(banner.textColor, banner.titleView.getCurrentTextColor());
	}

	@Test
	public void downloadStartsFromTheStoredAddressOrClosesWithoutOne() {
		Activity activity = focused();
		AdDownloadManager manager = new AdDownloadManager();
		manager.url = "";
		// The URL passed here is ignored: the empty stored address alone gives the error toast,
		// finishes the activity and builds no request.
		new DownloadStartListener(manager, activity, null).onDownloadStart("http://localhost/a.apk", "", "", "", 0);
		assertEquals("The download address is wrong", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		assertNull(manager.request);

		activity = focused();
		AppConnect.getInstance(activity).callback = null;
		manager.url = "http://localhost/app.apk";
		manager.mimeType = "application/vnd.android.package-archive";
		DownloadStartListener listener = new DownloadStartListener(manager, activity, new Dialog(activity));
		listener.onDownloadStart(null, null, null, null, 0);
		assertEquals("http://localhost/app.apk", manager.request.url);
		assertEquals("application/vnd.android.package-archive", manager.request.mimeType);
		assertSame(listener, AppConnect.getInstance(activity).callback.listener);
		// Building the request clears the stored type to "", and the next call passes that to its
		// request as null.
		assertEquals("", manager.mimeType);

		AppConnect.getInstance(activity).callback = null;
		new DownloadStartListener(manager, activity, null).onDownloadStart(null, null, null, null, 0);
		assertNull(manager.request.mimeType);
		assertNull("no dialog, no callback", AppConnect.getInstance(activity).callback);
		assertFalse(activity.isFinishing());
	}
}
