/*
 * Runs a tile-tapping game on a custom View. The board is a list of rows of four Path tiles, each
 * a quarter of the screen wide and high, ordered from the row just above the screen down to the
 * bottom row. onTouchEvent passes taps to handleTap, which recolours tiles and scores. In ZEN and
 * CLASSIC, moveTiles is called directly after taps; in ARCADE it is called on GameHandler ticks.
 * It scrolls the rows and recycles those that leave the screen. Score text and save requests go to
 * the Handler given to setHandler. Call setMode before initRows, since tile colours depend on the
 * mode.
 */
package com.talravo.game.donottapintowhite.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.app.Path;
import com.talravo.game.donottapintowhite.support.GamePrefs;
import com.talravo.game.donottapintowhite.support.SoundPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayView extends View {
    private Paint textPaint;
    private Paint.FontMetrics fontMetrics = null;
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint clearPaint;
    private int score = 0;
    private int classicTarget = 40;
    /**
     * Set once the game is lost or over; while it is true, GameHandler stops moving tiles and
     * onTouchEvent ignores taps.
     */
    boolean finished = false;
    private Random random;
    private GameHandler gameHandler;
    /**
     * True from start until reset; onDraw paints nothing while it is false.
     */
    private boolean running = false;
    /**
     * Stays false until the first tap that does not lose; that tap runs the mode's opening step.
     */
    private boolean started = false;
    /**
     * Ordered top to bottom: index 0 is the row above the screen and the last entry is the bottom
     * visible row.
     */
    private List<Path[]> rows = new ArrayList<Path[]>();
    /**
     * Set to every tile handleTap inspects, so after a hit it is the tapped tile, and null when no
     * tile holds the tap.
     */
    private Path lastTile = null;
    private Bitmap[] bitmaps = new Bitmap[2];
    private Object lock = new Object();
    /**
     * Receives what 0 (delayed save, arg1 the notify flag, obj the score), what 1 (score text) and
     * what 2 (first tap in ZEN and CLASSIC). It must be set before any of these is sent.
     */
    private Handler handler = null;
    /**
     * Pixels that moveTiles adds to every tile; set by start.
     */
    private int scrollStep = 0;
    private List colors = new ArrayList();
    /**
     * Top of the lowest coloured tile found by the last moveTiles pass; ARCADE ignores taps above
     * it.
     */
    private float topY  =  0;
    private DisplayMetrics metrics;
    GameMode mode = GameMode.ARCADE;
    /**
     * Ticks so far, capped at 4000 by GameHandler; every 200 ticks take 1 ms off the tick delay.
     */
    int tickCount;
    /**
     * ARCADE tick delay in milliseconds before any speed-up.
     */
    static int baseDelay = 30;
    private int tileHeight;
    private int tileWidth;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int paddingY = 0;
    private int paddingX = 0;

    public PlayView(Context context) {
        this(context, null);
    }

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        colors.add(Color.BLUE);
        colors.add(Color.GRAY);
        colors.add(Color.GREEN);
        colors.add(Color.BLACK);
        colors.add(Color.DKGRAY);
        clearPaint = new Paint();
        fillPaint = new Paint();
        textPaint = new Paint();
        fontMetrics = new Paint.FontMetrics();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokePaint = new Paint();
        fillPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        fontMetrics = textPaint.getFontMetrics();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(0.5f);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(0.5f);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        this.random = new Random();
        this.gameHandler = new GameHandler(this);
        // The context must be an Activity, because the screen size comes from its window manager.
        this.metrics=new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(this.metrics);
        screenWidth = this.metrics.widthPixels;
        screenHeight = this.metrics.heightPixels;
        // Text size scales with width from 40 at 480 px, so a 1080 px screen gives 90.
        textPaint.setTextSize(40 * (screenWidth / 480f));
        // Tiles form a four-by-four grid over the whole screen; an 800 px height gives 200 px
        // tiles.
        tileHeight = screenHeight / 4;
        tileWidth = screenWidth / 4;
        paddingY = (tileHeight - 1 ) / 8;
        paddingX = (tileWidth -1 ) / 8;
    }

    /**
     * ARCADE and ZEN keep the higher of the stored and current score; CLASSIC stores nothing.
     * After that, a what 0 message carrying the score is posted 500 ms later. Any earlier pending
     * one is removed first, so only the latest save reaches the handler.
     */
    private void saveScore(boolean notify) {
            switch (mode) {
                case ARCADE:
                    if (GamePrefs.getArcade(this.getContext()) < score) {
                        GamePrefs.setArcade(this.getContext(), score);
                    }
                    break;
                case ZEN:
                    if (GamePrefs.getZen(this.getContext()) < score) {
                        GamePrefs.setZen(this.getContext(), score);
                    }
                    break;
                case CLASSIC:
                    break;
            }
            if(handler != null){
            	handler.removeMessages(0);
            	handler.sendMessageDelayed(handler.obtainMessage(0,(notify ? 1 : 0),-1,Integer.valueOf(score)), 500);
            }
    }

    // Returns true when the tap ends the game.
    private boolean handleTap(int x, int y) {
        boolean result = false;
        for(int i = 0; i < this.rows.size(); i++){
            for(int j = 0; j < 4; j++){
                lastTile = this.rows.get(i)[j];
                // Because && binds tighter than ||, the tap loses if it hits a white tile. In ZEN,
                // and in CLASSIC below the target, it also loses if it hits any tile outside row
                // index 3.
                if (this.rows.get(i)[j].contains(x,y) && this.rows.get(i)[j].index == Color.WHITE
                        || this.rows.get(i)[j].contains(x, y) && i != 3 && mode == GameMode.ZEN
                        || this.rows.get(i)[j].contains(x, y) && i != 3 && mode == GameMode.CLASSIC && score < classicTarget) {
                    this.rows.get(i)[j].index = Color.RED;
                    this.rows.get(i)[j].label = "";
                    saveScore(false);
                    SoundPlayer.getInstance().playWhiteTileSound();
                    return true;
                } else if (this.rows.get(i)[j].contains(x, y) && this.rows.get(i)[j].index != Color.WHITE) {
                    // A coloured tile moves on to the value takeNext returns. Only when that value
                    // is WHITE does it count as cleared, adding one point and sending the score
                    // text as what 1.
                    this.rows.get(i)[j].index = this.rows.get(i)[j].takeNext();
                    if (this.rows.get(i)[j].index == Color.WHITE){
                        ++score;
                        handler.sendMessage(handler.obtainMessage(1,"" + score));
                    }
                    this.rows.get(i)[j].label = "" + this.rows.get(i)[j].items.size();
                    SoundPlayer.getInstance().playRandomTapSound();
                    // result is still false here, so a tap that does not lose returns false.
                    return result;
                }
            }
        }
        // The tap fell between tiles.
        lastTile = null;
        return result;
    }

    private List pickColors() {
        // Builds the values a tile steps through, always ending in WHITE. In ARCADE it picks one
        // to four distinct random palette colours, for example [GREEN, BLUE, WHITE] for a count of
        // 2; other modes get [BLACK, WHITE].
        List result = new ArrayList();
        List tmpColors = new ArrayList();
        tmpColors.addAll(colors);
        // Random.nextInt rejects a bound of 0, so colors must not be empty here. A draw of 0 is
        // raised to 1, so five colours give a count of 1 to 4.
        int colorCount = this.random.nextInt(tmpColors.size());
        if (colorCount == 0) {
            colorCount = 1;
        }
        if (mode == GameMode.ARCADE) {
            // With five colours, tmpColors holds 5 - colorCount + j entries at each step, which is
            // more than j, as colorCount is at most 4. So nextInt(j + 1) is always a valid index.
            for (int j = colorCount; j > 0; --j) {
                result.add(tmpColors.remove(this.random.nextInt(j + 1)));
            }
        }else {
            result.add(Color.BLACK);
        }
        tmpColors.clear();
        result.add(Color.WHITE);
        return result;
    }

    /**
     * Moves every tile down by scrollStep. A tile whose top passes the screen bottom is wrapped
     * above the top edge and cleared to WHITE. In ARCADE, letting a coloured tile pass ends the
     * game; otherwise the wrapped row is moved from the end of rows to the front, keeping the
     * top-to-bottom order.
     */
    final void moveTiles() {
        int count = 0;
        boolean wasBlack = true;
        boolean wasWhite = false;
        // Column of the new coloured tile for a wrapped row; ARCADE also fills this column.
        int black = this.random.nextInt(4);
        rowLoop:
        for(int row = 0; row < rows.size(); row++){
            Path[] tiles = rows.get(row);
            for(int col = 0; col < 4; col++){
                tiles[col].top += scrollStep;
                tiles[col].bottom += scrollStep;
                if (tiles[col].index != Color.WHITE ) {
                    // Later rows are lower, so when the loop completes this holds the top of the
                    // lowest coloured tile.
                    topY = tiles[col].top;
                }
                if (tiles[col].top > screenHeight) {
                    // an untapped coloured tile left the screen
                    if (tiles[col].index != Color.WHITE) {
                        wasBlack = false;
                        wasWhite = true;
                    }
                    count = 1;
                    // wrap the tile back above the top edge
                    tiles[col].top = -tileHeight + tiles[col].top - screenHeight;
                    tiles[col].bottom = (float) (tiles[col].top + tileHeight - 0.5);
                    // In ARCADE a missed coloured tile stops the pass at once; rows after it are
                    // not moved.
                    if(!wasBlack && mode == GameMode.ARCADE){
                    	break rowLoop;
                    }
                    tiles[col].items.clear();
                    tiles[col].takeNext();
                    tiles[col].label = "";
                    tiles[col].index = Color.WHITE;
                    // In ARCADE the refill happens only at column 3, after all four tiles of the
                    // row have been whitened, and only if nothing was missed. Other modes refill
                    // when the loop reaches the chosen column.
                    if(col == 3 && !wasWhite && mode == GameMode.ARCADE || mode != GameMode.ARCADE && col % 4 == black){
                        tiles[black].items.addAll(this.pickColors());
                        tiles[black].index = tiles[black].takeNext();
                    }
                }
            }
        }
        if (count != 0) {
            // A miss in ARCADE puts each row i back at top tileHeight * i - tileHeight + 0.5; with
            // 200 px tiles, row 2 spans 200.5 to 399.5.
            if (mode == GameMode.ARCADE && !wasBlack) {
                finished = true;
                for(int i = 0; i < this.rows.size(); i++){
                    Path[] tiles = this.rows.get(i);
                    for(int col = 0; col < 4; col++){
                        tiles[col].top = (float) (tileHeight * i - tileHeight + 0.5);
                        tiles[col].bottom = (float) (tileHeight * i - 0.5);
                    }
                }
                saveScore(false);
                return;
            } else {
                // The wrapped row is the last entry. ZEN and ARCADE always put it back at the
                // front, but CLASSIC does so only below the target, so once the target is reached
                // each wrap removes a row.
                Path[] tiles = this.rows.remove(this.rows.size() - 1);
                if(score < classicTarget && mode == GameMode.CLASSIC){
                    this.rows.add(0, tiles);
                }
                if (mode == GameMode.ZEN || mode == GameMode.ARCADE){
                    this.rows.add(0,tiles);
                }
            }
        }
    }

    /**
     * Appends five rows, row i spanning (i - 1) * tileHeight + 0.5 to i * tileHeight - 0.5, so row
     * 0 sits just above the screen. Each row gets one coloured tile in a random column, and in row
     * 3 that tile carries the start label. Every tile of row 4 gets colours but is shown YELLOW.
     */
    public final void initRows() {
        for(int i = 0; i < 5; i++){
            int black = this.random.nextInt(4);
            Path[] tiles = new Path[4];
            for(int j = 0; j < 4; j++){
                Path path = new Path();
                path.left = (float) (tileWidth * j + 0.5);
                path.right = (float) (tileWidth * j  + tileWidth - 0.5);
                path.top = (float) (tileHeight * i - tileHeight + 0.5);
                path.bottom = (float) (tileHeight * i - 0.5);
                if(j % 4 == black){
                	if(i == 3){
                		path.label = this.getResources().getString(R.string.startGame);
                    }
                    path.items.addAll(this.pickColors());
                    path.index = path.takeNext();
                }
                if(i == 4){
                    path.items.addAll(this.pickColors());
                    path.index = Color.YELLOW;
                }
                tiles[j] = path;
            }
            this.rows.add(tiles);
        }
    }

    public final void setHandler(Handler h){
        this.handler = h;
    }

    public final void setMode(GameMode mode) {
        this.mode = mode;
    }

    public final void start() {
        // Only the first call after construction or reset has an effect, and it schedules no tick;
        // ticking starts on the first tap.
        if (!running){
            running = true;
            switch (mode) {
                case ZEN:
                case CLASSIC:
                    this.scrollStep = tileHeight;
                    break;
                case ARCADE:
                    // With 200 px tiles this is 6 px per tick, because of integer division.
                    this.scrollStep = tileHeight / 30;
                    break;
            }
		}
    }

    /**
     * Stops drawing, cancels pending ticks and empties both the board and the palette; score,
     * finished and started keep their values.
     */
    public final void reset() {
        this.running = false;
        this.gameHandler.cancelTicks();
        this.rows.clear();
        this.colors.clear();
    }

    /**
     * Saves with the notify flag, so the handler's what 0 message carries arg1 = 1.
     */
    public final void gameOver() {
        this.finished  = true;
        saveScore(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(running){
            // CLEAR wipes the canvas before the black fill. Each tile is filled with its current
            // value as the colour, and its label is drawn with the tile's vertical middle as the
            // text baseline.
            canvas.drawPaint(clearPaint);
            canvas.drawColor(Color.BLACK);
            for(Path[] row : this.rows){
                for(int i = 0; i < 4; i++){
                    this.fillPaint.setColor(row[i].index);
                    canvas.drawRect(row[i].left, row[i].top, row[i].right, row[i].bottom, this.fillPaint);
                    canvas.drawText(row[i].label, row[i].left + (row[i].right - row[i].left) / 2, row[i].top + (row[i].bottom - row[i].top) / 2, this.textPaint);
                }
            }
            // Once CLASSIC reaches the target, green fills the screen from the top down to the
            // first row's top, or the whole screen when no rows remain.
            if (score >= classicTarget && mode == GameMode.CLASSIC) {
                fillPaint.setColor(Color.GREEN);
                if (this.rows.size() > 0) {
                    canvas.drawRect(0, 0, this.screenWidth ,this.rows.get(0)[0].top, this.fillPaint);
                }else{
                    canvas.drawRect(0, 0, this.screenWidth ,screenHeight, this.fillPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Multi-touch events and taps after the game is finished are not consumed; actions other
        // than ACTION_DOWN are consumed but do nothing.
        if (e.getPointerCount() > 1 || this.finished) {
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = e.getX();
                float y = e.getY();
				// The first tap that does not lose opens the game. ZEN and CLASSIC send what 2 and
				// scroll one row if the tapped tile turned WHITE. ARCADE whitens row index 4, the
				// yellow row from initRows, so rows must already hold five entries.
				if(!started){
                    if(this.handleTap((int) x, (int) y)){
                        finished = true;
                        // With finished set, scheduleTick only posts a redraw, in every mode.
                        this.gameHandler.scheduleTick(0);
                    }else{
                        started = true;
                        switch (mode) {
                        case ZEN:
                        case CLASSIC:
                            handler.sendEmptyMessage(2);
                            if(lastTile != null && lastTile.index == Color.WHITE ){
                                this.moveTiles();
                            }
                            break;
                        case ARCADE:
                            Path[] tiles = this.rows.get(4);
                            for(int i = 0; i < 4; i++){
                                tiles[i].items.clear();
                                tiles[i].index = Color.WHITE;
                            }
                            break;
                        }
                        // In ARCADE this posts the first move at once and starts the tick loop; in
                        // ZEN and CLASSIC it only redraws.
                        this.gameHandler.scheduleTick(0);
                    }
                }else{
                    switch (mode) {
					case ARCADE:
                        if(y < topY){
                            return true;
                        }
                        if(this.handleTap((int) x, (int) y)){
                            finished = true;
                        }
                        // Replaces the pending tick with an immediate one, so each ARCADE tap also
                        // moves the board; once finished it only redraws.
                        this.gameHandler.scheduleTick(0);
						break;
                    case CLASSIC:
                    case ZEN:
                        if(this.handleTap((int) x, (int) y)){
                            finished = true;
                            this.gameHandler.scheduleTick(0);
                            return true;
                        }
                        // When the tapped tile turned WHITE, the rebuild keeps the row count. Row
                        // 3 gets colours but is shown WHITE. In CLASSIC past the target the board
                        // is not rebuilt, and moveTiles alone removes a row.
                        if (lastTile != null && lastTile.index == Color.WHITE ) {
                            // regenerate the whole board for the next step
                            if (mode == GameMode.CLASSIC && score < classicTarget || mode == GameMode.ZEN) {
                                int pos = this.rows.size();
                                this.rows.clear();
                                for(int i = 0; i < pos; i++){
                                    int black = this.random.nextInt(4);
                                    Path[] tiles = new Path[4];
                                    for(int j = 0; j < 4; j++){
                                        Path path = new Path();
                                        path.left = (float) (tileWidth * j + 0.5);
                                        path.right = (float) (tileWidth * j  + tileWidth - 0.5);
                                        path.top = (float) (tileHeight * i - tileHeight + 0.5);
                                        path.bottom = (float) (tileHeight * i - 0.5);
                                        if(j % 4 == black){
                                            path.items.addAll(this.pickColors());
                                            path.index = path.takeNext();
                                        }
                                        if (i == 3) {
                                            path.items.addAll(this.pickColors());
                                            path.index = Color.WHITE;
                                        }
                                        tiles[j] = path;
                                    }
                                    this.rows.add(tiles);
                                }
                            }
                            this.moveTiles();
                        }
                        this.gameHandler.scheduleTick(0);
                        // In CLASSIC past the target each move removes a row, so when one row is
                        // left the score is saved with notify set.
                        if(this.rows.size() == 1) {
                        	saveScore(true);
                        }
                        break;
                    }
                }
                
                return true;
            default:
                break;
        }
        return true;
    }
}
