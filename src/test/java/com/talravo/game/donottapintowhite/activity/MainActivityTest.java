/*
 * Tests the menu screen and its strips, the back key on each screen and the two exit-dialog
 * listeners. Taps use fixed pixel coordinates that depend on the screen size set on the class: the
 * strips sit at x 360, from y 440 (Sound) to 760 (Feedback) in steps of 80.
 */
package com.talravo.game.donottapintowhite.activity;

import static com.talravo.game.donottapintowhite.Screens.content;
import static com.talravo.game.donottapintowhite.Screens.next;
import static com.talravo.game.donottapintowhite.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.Screens;
import com.talravo.game.donottapintowhite.app.Tile;
import com.talravo.game.donottapintowhite.view.MainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The fixed screen size keeps the menu's layout, and so the tap coordinates below, the same on
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * Reads MainView's private items list by reflection and keeps each Tile's text in list order;
	 * renaming the field or changing its element type breaks this.
	 */
	static List<String> labels(MainView view) throws Exception {
		Field field = MainView.class.getDeclaredField("items");
		field.setAccessible(true);
		List<String> texts = new ArrayList<String>();
		for (Object tile : (List<?>) field.get(view)) {
			texts.add(((Tile) tile).text);
		}
		return texts;
	}

	@Test
	public void launcherStartsTheMenuWithThreeModesAndFiveStrips() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		MainView view = (MainView) content(controller.get());
		// The three modes come first, then the five strips, with the sound label reflecting the
		// stored setting.
		assertEquals(List.of("Classic", "Arcade", "Zen", "Sound: on", "About", "Rate", "Share", "Feedback"),
				labels(view));
		// A second resume must show the SDK again but not set it up again: setUp is logged once
		// and show twice.
		controller.pause().resume();
		assertEquals(1, ShadowLog.getLogsForTag("SdkAgent").stream().filter(l -> l.msg.equals("setUp")).count());
		assertEquals(2, ShadowLog.getLogsForTag("SdkAgent").stream().filter(l -> l.msg.equals("show")).count());
	}

	@Test
	public void aboutStripListsThreeTitlesWithSubtitles() {
		MainActivity menu = Screens.menu();
		tap(content(menu), 360, 520);
		AboutActivity about = next(menu, AboutActivity.class);
		LinearLayout list = about.findViewById(R.id.content);
		// Three titles, each followed by its subtitle, so child 5 is the last subtitle.
		assertEquals(6, list.getChildCount());
		assertEquals("Classic", ((TextView) list.getChildAt(0)).getText().toString());
		assertEquals("Tap as many black tiles as you can in 30 seconds.",
				((TextView) list.getChildAt(5)).getText().toString());
	}

	@Test
	public void rateStripOpensTheStorePage() {
		MainActivity menu = Screens.menu();
		tap(content(menu), 360, 600);
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.talravo.game.donottapintowhite", rate.getDataString());
	}

	@Test
	public void feedbackStripOpensThePrompt() {
		MainActivity menu = Screens.menu();
		tap(content(menu), 360, 760);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertEquals("Feedback", shadowOf(prompt).getTitle().toString());
	}

	@Test
	public void backShowsTheExitPromptThatLeavesEachScreen() {
		// Play and Result are started directly with status 0 rather than through the menu.
		Activity[] screens = { Screens.menu(),
				Screens.start(PlayActivity.class, new Intent().putExtra("status", 0)),
				Screens.start(ResultActivity.class, new Intent().putExtra("status", 0)) };
		for (Activity screen : screens) {
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			// The back key must be consumed and must leave the screen finishing.
			assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void exitDialogYesLeavesAndNoStays() {
		MainActivity menu = Screens.menu();
		// A bare dialog is enough: the listeners act on the activity or the dialog they are given,
		// not on its buttons.
		AlertDialog dialog = new AlertDialog.Builder(menu).create();
		dialog.show();
		new DismissListener(menu).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		// The button id is ignored; any click finishes the activity.
		new ExitListener(menu).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
}
