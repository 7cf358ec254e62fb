/*
 * Helpers for the game's Robolectric tests: they build screens through the full lifecycle, touch
 * them with down/up pairs and read them back by drawing to a bitmap. tap idles the main looper
 * afterwards, so work the tap posted, such as starting a screen, is done when it returns.
 */
package com.talravo.game.donottapintowhite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talravo.game.donottapintowhite.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Test helpers: start screens as the program does, tap them and read what they show. */
public final class Screens {
	private Screens() {
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen that the activity started last, started with the intent it sent. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the intent off the shadow's queue of started activities, so each started screen
		// can be consumed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
			throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
		}
		return start(type, intent);
	}

	public static MainActivity menu() {
		return start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
	}

	/** The view that the activity set as its content. */
	public static View content(Activity activity) {
		// android.R.id.content is the frame that setContentView fills; its first child is the view
		// that was set.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	public static void tap(View view, float x, float y) {
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
		view.dispatchTouchEvent(down);
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
		view.dispatchTouchEvent(up);
		idle(0);
	}

	/** The colour the view shows at x, y. */
	public static int pixel(View view, int x, int y) {
		// The view must already be laid out, because the bitmap needs a width and height above
		// zero.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	public static void idle(long millis) {
		// Advances the paused main looper's clock by millis and runs what falls due; 0 runs only
		// what is due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
