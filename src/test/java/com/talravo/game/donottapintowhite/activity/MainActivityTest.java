package com.talravo.game.donottapintowhite.activity;

import static com.talravo.game.donottapintowhite.Screens.content;
import static com.talravo.game.donottapintowhite.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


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
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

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
		assertEquals(List.of("Classic", "Arcade", "Zen", "Sound: on", "About", "Rate", "Share", "Feedback"),
				labels(view));
		controller.pause().resume();
		assertEquals(1, ShadowLog.getLogsForTag("SdkAgent").stream().filter(l -> l.msg.equals("setUp")).count());
		assertEquals(2, ShadowLog.getLogsForTag("SdkAgent").stream().filter(l -> l.msg.equals("show")).count());
	}
}
