/*
 * A view that, when constructed, sets up a bold red paint with a black shadow, a named
 * java.util.Timer and a TimeCountDown. It draws nothing beyond what the base View draws.
 */
package com.talravo.game.donottapintowhite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;

public class TimeView extends View {

    private Timer timer;
    private Paint paint = new Paint();
    private CountDownTimer countDown;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setFakeBoldText(true);
        // Shadow blur radius is 5 px, offset 3 px right and 2 px down.
        paint.setShadowLayer(5f, 3f, 2f, Color.BLACK);
        paint.setColor(Color.RED);
        // A Timer made this way starts its own background thread, named "classic".
        timer = new Timer("classic");
        countDown = new TimeCountDown(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the timer's thread with the view.
        timer.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
