/*
 * Drives CopyOfPlayView on a plain activity and records each message it sends its handler as
 * what:obj text. board wires the view by hand in this order: sound player, mode, handler, rows,
 * start, then a 480 by 800 layout so that drawing and touches have a size.
 */
package com.talravo.game.donottapintowhite.view;

import static com.talravo.game.donottapintowhite.Screens.idle;
import static com.talravo.game.donottapintowhite.activity.PlayModesTest.colouredColumn;
import static com.talravo.game.donottapintowhite.Screens.pixel;
import static com.talravo.game.donottapintowhite.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;

import com.talravo.game.donottapintowhite.support.SoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CopyOfPlayViewTest {
	/** What the board told its host, as "what:obj" lines. */
	private final List<String> told = new ArrayList<String>();

	private CopyOfPlayView board(CopyGameMode mode) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SoundPlayer.getInstance().init(activity);
		CopyOfPlayView board = new CopyOfPlayView(activity, null);
		board.mode = mode;
		board.setHandler(new Handler(message -> told.add(message.what + ":" + message.obj)));
		board.initRows();
		board.start();
		board.layout(0, 0, 480, 800);
		return board;
	}

	@Test
	public void arcadeDrawsScoresAndEndsWhenATileScrollsOff() {
		CopyOfPlayView board = board(CopyGameMode.ARCADE);
		int column = colouredColumn(board, 500);
		// The next column over is white in the same row.
		assertEquals(Color.WHITE, pixel(board, 60 + 120 * ((column + 1) % 4), 500));
		// Taps the black tile's column until 1:1 is reported, at most five times.
		for (int taps = 0; taps < 5 && !told.contains("1:1"); taps++) {
			tap(board, 60 + 120 * column, 590);
		}
		idle(10000);
		// 1:1 must have been reported, and after ten idle seconds the last message must be 0:1.
		assertTrue(told.toString(), told.contains("1:1") && told.get(told.size() - 1).equals("0:1"));
	}

	@Test
	public void classicFirstTapStartsTheClock() {
		CopyOfPlayView board = board(CopyGameMode.CLASSIC);
		tap(board, 60 + 120 * colouredColumn(board, 500), 500);
		// Exactly two messages, in this order, after one tap.
		assertEquals(List.of("1:1", "2:null"), told);
	}
}
