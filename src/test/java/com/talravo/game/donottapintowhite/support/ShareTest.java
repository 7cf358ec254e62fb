/*
 * Tests the share popup opened from the menu's Share strip at (360, 680) and from the result
 * screen: the saved screenshot, the five targets and what each sends. Targets are chosen by grid
 * position, 0 to 4 in the order the first test lists. WeChat sends are checked through the WXAPI
 * log and QQ errors through toasts, so each check reads the latest entry.
 */
package com.talravo.game.donottapintowhite.support;

import static com.talravo.game.donottapintowhite.Screens.content;
import static com.talravo.game.donottapintowhite.Screens.idle;
import static com.talravo.game.donottapintowhite.Screens.menu;
import static com.talravo.game.donottapintowhite.Screens.start;
import static com.talravo.game.donottapintowhite.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.activity.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
	/**
	 * Where the share saves the screen; the first two tests check whether it exists.
	 */
	private final File screenshot = new File(Environment.getExternalStorageDirectory(),
			"tap_into_white/screen_share.png");

	@Before
	public void mountStorage() {
		// Storage must be mounted for the share to save the screen and open the popup; one test
		// unmounts it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The share singletons keep the first screen they are given.
		WeChatShare.instance = null;
		QqAuthManager.instance = null;
	}

	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static GridView grid() {
		return (GridView) popup().getContentView().findViewById(R.id.share_grid);
	}

	static void choose(int position) {
		// No item view is passed, and the position also serves as the id.
		grid().performItemClick(null, position, position);
	}

	/** Opens the share popup from the menu's Share strip. */
	static Activity shareFromMenu() {
		Activity menu = menu();
		tap(content(menu), 360, 680);
		return menu;
	}

	static String toast() throws InterruptedException {
		// Polls for up to two seconds of real time, idling the looper each time, since the QQ
		// error toast may arrive later than the click.
		for (int wait = 0; wait < 200 && ShadowToast.getTextOfLatestToast() == null; wait++) {
			Thread.sleep(10);
			idle(0);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	static String weChatLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("WXAPI");
		// The latest WXAPI message, or null if none was logged.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void shareStripSavesTheScreenAndOpensFiveTargets() {
		shareFromMenu();
		assertTrue(screenshot.length() > 0);
		assertTrue(popup().isShowing());
		assertEquals(R.style.PopupAnimation, popup().getAnimationStyle());
		List<String> labels = new ArrayList<String>();
		List<Integer> icons = new ArrayList<Integer>();
		for (int position = 0; position < grid().getAdapter().getCount(); position++) {
			View item = grid().getAdapter().getView(position, null, grid());
			labels.add(((TextView) item.findViewById(R.id.text)).getText().toString());
			// Samples each icon bitmap at (24, 24) to tell the icons apart by colour.
			icons.add(((BitmapDrawable) ((ImageView) item.findViewById(R.id.image)).getDrawable())
					.getBitmap().getPixel(24, 24));
		}
		assertEquals(List.of("WeChat Moments", "QQ Zone", "QQ", "WeChat", "More"), labels);
		// Each icon matches its label: Moments orange, QQ Zone yellow, QQ blue, WeChat green, More grey.
		assertEquals(List.of(Color.rgb(255, 152, 0), Color.rgb(255, 213, 0), Color.rgb(33, 150, 243),
				Color.rgb(7, 193, 96), Color.rgb(158, 158, 158)), icons);
	}

	@Test
	public void withNoStorageMountedNothingOpens() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// Deletes any earlier file so exists() reflects only this attempt.
		screenshot.delete();
		shareFromMenu();
		assertFalse(screenshot.exists());
		assertNull(popup());
	}

	@Test
	public void weChatTargetsSendTheScreenshotThumbnail() {
		shareFromMenu();
		choose(0);
		// Choosing a target closes the popup.
		assertFalse(popup().isShowing());
		assertTrue(weChatLog(), weChatLog().endsWith("scene 1 title Tile Tap thumb 400x720"));
		shareFromMenu();
		choose(3);
		// Position 0 sends with scene 1 and the larger thumbnail, position 3 with scene 0 and the
		// smaller one.
		assertTrue(weChatLog(), weChatLog().endsWith("scene 0 title Tile Tap thumb 120x180"));
	}

	@Test
	public void qqTargetsShowTheMissingAppAsAToast() throws Exception {
		shareFromMenu();
		choose(1);
		assertEquals("onError: QQ is not installed", toast());
		// Reset so the next toast() waits for a new toast instead of returning this one.
		ShadowToast.reset();
		shareFromMenu();
		choose(2);
		assertEquals("onError: QQ is not installed", toast());
	}

	@Test
	public void systemTargetOpensTheChooserAndPositionsPastItDoNothing() {
		Activity menu = shareFromMenu();
		// Position 5 lies past the five items and must neither start an activity nor log a send.
		choose(5);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertNull(weChatLog());

		shareFromMenu();
		choose(4);
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Tile Tap", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body is the share text followed directly by an http link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
				menu.getString(R.string.share_content_1) + "http://"));
	}

	@Test
	public void resultShareTellsTheModeAndTheStoredBest() {
		// The stored best, 57, differs from the result's value, 12, which shows that the text uses
		// the stored best.
		GamePrefs.setArcade(RuntimeEnvironment.getApplication(), 57);
		ResultActivity result = start(ResultActivity.class, new Intent()
				.putExtra("status", 1).putExtra("result", 0).putExtra("value", "12"));
		result.findViewById(R.id.button_share).performClick();
		choose(4);
		Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("My score", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the first 67 characters are compared, up to the start of the link.
		assertEquals("I played the Arcade mode and my best is 57. Can you beat it?http://",
				send.getStringExtra(Intent.EXTRA_TEXT).substring(0, 67));
	}
}
