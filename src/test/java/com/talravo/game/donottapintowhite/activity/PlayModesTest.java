/*
 * Plays the three modes end to end through the menu, tapping the board by pixel and reading the
 * result screen that follows. colouredColumn finds tiles by drawing the board and sampling column
 * centres, play starts a mode from its menu position, and the result helpers read ResultActivity's
 * labels. Preferences written during a test persist across the screens it starts, which the record
 * tests rely on.
 */
package com.talravo.game.donottapintowhite.activity;

import static com.talravo.game.donottapintowhite.Screens.content;
import static com.talravo.game.donottapintowhite.Screens.idle;
import static com.talravo.game.donottapintowhite.Screens.menu;
import static com.talravo.game.donottapintowhite.Screens.next;
import static com.talravo.game.donottapintowhite.Screens.pixel;
import static com.talravo.game.donottapintowhite.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.Screens;
import com.talravo.game.donottapintowhite.support.GamePrefs;
import com.talravo.game.donottapintowhite.support.ScoreFormatter;
import com.talravo.game.donottapintowhite.support.SoundPlayer;
import com.talravo.game.donottapintowhite.view.MainView;
import com.talravo.game.donottapintowhite.view.PlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayModesTest {

	/** The column whose tile at height y is coloured, or -1. */
	public static int colouredColumn(View board, int y) {
		// Columns are 120 pixels wide, so 60 + 120 × column is a column's centre: 60, 180, 300,
		// 420. White and yellow both count as empty, and the first other colour from the left
		// wins.
		for (int column = 0; column < 4; column++) {
			int colour = pixel(board, 60 + 120 * column, y);
			if (colour != Color.WHITE && colour != Color.YELLOW) {
				return column;
			}
		}
		return -1;
	}

	/**
	 * Classic is at (120, 200), Arcade at (360, 200) and Zen at (120, 600) on the menu.
	 */
	static PlayActivity play(float x, float y) {
		MainActivity menu = menu();
		tap(content(menu), x, y);
		return next(menu, PlayActivity.class);
	}

	static String text(ResultActivity result, int id) {
		return ((TextView) result.findViewById(id)).getText().toString();
	}

	static void assertShown(ResultActivity result, String mode, String score, String best) {
		assertEquals(mode, text(result, R.id.result_status_label));
		assertEquals(score, text(result, R.id.result_time_text));
		assertEquals(best, text(result, R.id.result_best_text));
	}

	@Test
	public void classicCountsFortyBlackTilesAgainstTheClockAndKeepsTheBest() throws Exception {
		PlayActivity play = play(120, 200);
		PlayView board = play.playView;
		// Each pass samples the active row at y 420 and taps it at y 450, both inside the lowest
		// row.
		for (int taps = 0; taps < 43; taps++) {
			int column = colouredColumn(board, 420);
			assertTrue("no black tile at tap " + taps, column >= 0);
			tap(board, 60 + 120 * column, 450);
			// Only after the first tap: waits up to a second of real time for the clock, which
			// runs outside the looper, to pass 50 ms, so the timer text can change.
			for (int wait = 0; taps == 0 && wait < 100 && play.elapsed < 50; wait++) {
				Thread.sleep(10);
			}
			idle(0);
			assertNotEquals("the clock runs", ScoreFormatter.formatSeconds(0), play.timerText.getText().toString());
		}
		idle(500);
		ResultActivity result = next(play, ResultActivity.class);
		long best = GamePrefs.getClassic(result);
		assertTrue(best > 0);
		// Stored in milliseconds and shown in seconds: 12500 would be shown as
		// formatSeconds(12.5).
		assertEquals(ScoreFormatter.formatSeconds(best / 1000.0), text(result, R.id.result_time_text));
		assertEquals("Best:    " + ScoreFormatter.formatSeconds(best / 1000.0), text(result, R.id.result_best_text));
		assertEquals(View.GONE, result.findViewById(R.id.result_fail_text).getVisibility());
	}

	@Test
	public void classicLosesOnAWhiteTileAndOffTheActiveRow() {
		// A white tile in the active row.
		PlayActivity play = play(120, 200);
		int start = colouredColumn(play.playView, 420);
		// The column right of the black tile, wrapping 3 to 0, which the test expects to be white.
		tap(play.playView, 60 + 120 * ((start + 1) % 4), 450);
		idle(500);
		ResultActivity result = next(play, ResultActivity.class);
		assertEquals(View.VISIBLE, result.findViewById(R.id.result_fail_text).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.result_time_text).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.result_best_text).getVisibility());
		assertEquals(Color.parseColor("#930000"),
				((ColorDrawable) result.findViewById(R.id.background).getBackground()).getColor());

		// A black tile above the active row, after a good start.
		play = play(120, 200);
		// First the black tile in the active row, then the black tile one row up at y 220/250;
		// tapping above the active row also loses.
		tap(play.playView, 60 + 120 * colouredColumn(play.playView, 420), 450);
		tap(play.playView, 60 + 120 * colouredColumn(play.playView, 220), 250);
		idle(500);
		assertEquals(0, next(play, ResultActivity.class).getIntent().getIntExtra("result", -1));
		assertEquals(0, GamePrefs.getClassic(play));
	}

	@Test
	public void classicClockKeepsRealTimeWhenATickRunsLate() throws Exception {
		PlayActivity play = play(120, 200);
		int start = colouredColumn(play.playView, 420);
		tap(play.playView, 60 + 120 * start, 450);
		long begun = System.currentTimeMillis();
		// The clock's thread is held 300 ms while it posts a refresh, as under load.
		synchronized (Looper.getMainLooper().getQueue()) {
			Thread.sleep(300);
		}
		Thread.sleep(100);
		// Real time since the start minus the clock's elapsed: 410 ms real against 380 on the
		// clock is 30 behind, while a clock that lost the blocked 300 ms would fail.
		long behind = System.currentTimeMillis() - begun - play.elapsed;
		assertTrue("the clock is " + behind + " ms behind", behind < 100);
		// A loss ends the game, so the clock's thread stops before the test ends.
		tap(play.playView, 60 + 120 * ((start + 1) % 4), 250);
		idle(500); // the loss stops the clock
	}

	@Test
	public void classicKeepsOnlyAFasterWin() {
		PlayActivity play = play(120, 200);
		// Seeds the stored Classic best, 14000 ms, straight into the preferences the game reads.
		play.getSharedPreferences("blackorwhite", 0).edit().putLong("classic", 14000).commit();
		play.elapsed = 15000;
		// arg1 1 is a win and 0 a loss, as the second case shows; a 15000 ms win is slower than
		// 14000, so the record stays.
		play.handleMessage(play.handler.obtainMessage(0, 1, -1, 40));
		assertEquals(14000, GamePrefs.getClassic(play));

		play = play(120, 200);
		play.elapsed = 12500;
		play.handleMessage(play.handler.obtainMessage(0, 0, -1, 3));
		assertEquals("a loss keeps no record", 14000, GamePrefs.getClassic(play));

		play = play(120, 200);
		play.elapsed = 12500;
		play.handleMessage(play.handler.obtainMessage(0, 1, -1, 40));
		assertEquals(12500, GamePrefs.getClassic(play));
	}

	@Test
	public void arcadeScrollsScoresAndEndsWhenATileLeavesTheScreen() {
		PlayActivity play = play(360, 200);
		GamePrefs.setArcade(play, 0);
		int column = colouredColumn(play.playView, 420);
		// Taps the same point until the tile there turns white, at most five times, so exactly one
		// tile is scored.
		for (int taps = 0; taps < 5 && pixel(play.playView, 60 + 120 * column, 450) != Color.WHITE; taps++) {
			tap(play.playView, 60 + 120 * column, 450);
		}
		assertEquals("1", play.timerText.getText().toString());
		// With no more taps, the rows scroll until a coloured tile leaves the screen.
		idle(10000);
		// Best is 1 because the stored best was reset to 0 before playing.
		assertShown(next(play, ResultActivity.class), "Arcade", "1", "Best:    1");
	}

	@Test
	public void arcadeIgnoresTapsAboveTheLowestTileAndLosesOnWhite() {
		PlayActivity play = play(360, 200);
		int column = colouredColumn(play.playView, 420);
		tap(play.playView, 60 + 120 * column, 450);
		idle(100);
		tap(play.playView, 60, 30);
		idle(600);
		assertEquals(null, shadowOf(play).getNextStartedActivity());
		// A tap at the bottom of column 0, on white, ends the game as a loss.
		tap(play.playView, 60, 790);
		idle(600);
		assertEquals(0, next(play, ResultActivity.class).getIntent().getIntExtra("result", -1));
	}

	@Test
	public void zenCountsTilesForThirtySecondsAndKeepsAHigherBest() {
		PlayActivity play = play(120, 600);
		GamePrefs.setZen(play, 99);
		for (int taps = 0; taps < 3; taps++) {
			tap(play.playView, 60 + 120 * colouredColumn(play.playView, 420), 450);
		}
		idle(10000);
		// After 10 seconds the countdown from 30 shows about 20; the seconds mark is stripped
		// before parsing, and half a second of slack is allowed.
		assertEquals(20, Double.parseDouble(play.timerText.getText().toString().replace("\"", "")), 0.5);
		assertEquals(null, shadowOf(play).getNextStartedActivity());
		idle(20500);
		assertShown(next(play, ResultActivity.class), "Zen", "3", "Best:    99");
	}

	@Test
	public void resultAgainReplaysTheModeAndMenuReturns() {
		ResultActivity result = Screens.start(ResultActivity.class, new Intent()
				.putExtra("status", 2).putExtra("result", 1).putExtra("value", "7"));
		result.findViewById(R.id.button_again).performClick();
		// Again starts Play with the same status and closes the result screen; Menu goes back to
		// MainActivity.
		assertEquals(2, next(result, PlayActivity.class).getIntent().getIntExtra("status", -1));
		assertTrue(result.isFinishing());

		result = Screens.start(ResultActivity.class, new Intent()
				.putExtra("status", 1).putExtra("result", 0).putExtra("value", "7"));
		result.findViewById(R.id.button_menu).performClick();
		next(result, MainActivity.class);
	}

	/** Starts Classic, taps the start tile, then a white tile, and tells what the pool played. */
	static ShadowSoundPool playAndLose() throws Exception {
		PlayActivity play = play(120, 200);
		// The SoundPlayer singleton's private pool is read by reflection so its shadow can report
		// what was played; clearPlayed drops sounds from before this game.
		Field field = SoundPlayer.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		ShadowSoundPool pool = shadowOf((SoundPool) field.get(SoundPlayer.getInstance()));
		pool.clearPlayed();
		int start = colouredColumn(play.playView, 420);
		tap(play.playView, 60 + 120 * start, 450);
		tap(play.playView, 60 + 120 * ((start + 1) % 4), 250);
		idle(500); // the result stops the clock
		return pool;
	}

	static boolean notePlayed(ShadowSoundPool pool) {
		// Treats R.raw.sound1 and the 25 ids after it as the note sounds, which holds only while
		// those resources have consecutive ids.
		for (int note = 0; note < 26; note++) {
			if (pool.wasResourcePlayed(R.raw.sound1 + note)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void soundStripTurnsTapAndErrorSoundsOffAndOn() throws Exception {
		MainActivity menu = menu();
		// (360, 440) is the Sound strip; each tap flips both its label and the stored tip setting
		// between 1 and 0.
		tap(content(menu), 360, 440);
		assertEquals("Sound: off", MainActivityTest.labels((MainView) content(menu)).get(3));
		assertEquals(0, GamePrefs.getTip(menu));
		ShadowSoundPool pool = playAndLose();
		assertFalse(notePlayed(pool));
		assertFalse(pool.wasResourcePlayed(R.raw.abandon));

		menu = menu();
		assertEquals("Sound: off", MainActivityTest.labels((MainView) content(menu)).get(3));
		tap(content(menu), 360, 440);
		assertEquals("Sound: on", MainActivityTest.labels((MainView) content(menu)).get(3));
		assertEquals(1, GamePrefs.getTip(menu));
		pool = playAndLose();
		assertTrue(notePlayed(pool));
		assertTrue(pool.wasResourcePlayed(R.raw.abandon));
	}
}
