/*
 * Runs a tile-tapping game on four columns, keeping rows as arrays of four Path tiles in a list
 * ordered top to bottom. initRows lays the rows out, start enables drawing and sets the scroll
 * step, and each single-finger press goes through onTouchEvent to handleTap. In CLASSIC and ZEN a
 * press that clears a tile to white then calls scrollRows, which moves a whole row; in ARCADE,
 * scrollRows moves rowHeight / 30 pixels per call and recycles rows that leave the screen. Results
 * reach the Activity's Handler as messages: what 1 with the score text, what 2 at the first
 * CLASSIC or ZEN press, and what 0 with the final score.
 */
package com.talravo.game.donottapintowhite.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.app.Path;
import com.talravo.game.donottapintowhite.support.GamePrefs;
import com.talravo.game.donottapintowhite.support.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Draws rows of four tiles, handles taps and scrolls rows in ARCADE, CLASSIC and ZEN modes. A
 * tile's index is its fill color, and Color.WHITE marks a white tile.
 */
public class CopyOfPlayView extends View
{
	private Paint.FontMetrics fontMetrics = null;
	private int score = 0;// 分数
	/**
	 * Score at which CLASSIC stops recycling rows and onDraw shows the green finish area.
	 */
	private int classicLimit = 20;// 经典限制
	/**
	 * Once set, onTouchEvent neither handles nor consumes touches.
	 */
	boolean inputLocked = false;
	private boolean started = false;// 游戏开始
	// 列表数据
	private List<Path[]> rows = new ArrayList<Path[]>();
	private Path lastTile = null;
	
	private Bitmap[] bitmaps = new Bitmap[2];
	private Object lock = new Object();
	private Handler handler = null;
	private int scrollStep = 0;// 滚动大小
	private List colors = new ArrayList();
	/**
	 * Top of the last non-white tile met in scrollRows; ARCADE ignores presses above it.
	 */
	private float lastTileTop = 0.0F;
	CopyGameMode mode = CopyGameMode.ARCADE;
	

	private DisplayMetrics metrics;
	private int screenWidth = 0;
	private int screenHeight = 0;
	private int rowHeight;
	private int columnWidth;
	
	private int rowGap = 0;//内部间隔
	private int columnGap = 0;
	
	private Random random;
	private boolean tapStarted = false;
	private CopyGameHandler tapTimer;
	
	private Paint clearPaint,fillPaint,strokePaint,textPaint;
	
	int speedLevel;
	
	static int baseSpeed = 30;
	public CopyOfPlayView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		colors.add(Color.BLUE);
		colors.add(Color.GRAY);
		colors.add(Color.GREEN);
		colors.add(Color.DKGRAY);
		colors.add(Color.BLACK);
		clearPaint = new Paint();
		fillPaint = new Paint();
		textPaint = new Paint();
		fontMetrics = new Paint.FontMetrics();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		strokePaint = new Paint();
		fillPaint.setAntiAlias(true);
		
		textPaint.setAntiAlias(true);// 抗锯齿
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setColor(Color.WHITE);
		textPaint.setFakeBoldText(true);
		fontMetrics = textPaint.getFontMetrics();
		
		fillPaint.setStyle(Style.FILL);
		fillPaint.setStrokeWidth(.5f);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(.5f);
		strokePaint.setColor(Color.BLACK);
		strokePaint.setStyle(Style.STROKE);
		random = new Random();
		tapTimer = new CopyGameHandler(CopyOfPlayView.this);
		// The cast requires an Activity context.
		metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// 根据屏幕尺寸调整文字大小
		textPaint.setTextSize(40*(screenWidth/480f));
		// Integer quarters: a 480 x 800 screen gives 120 px columns and 200 px rows.
		rowHeight = screenHeight / 4;// 一屏显示四行
		columnWidth = screenWidth / 4;
		rowGap = (rowHeight - 1) / 8;
		columnGap = (columnWidth - 1) / 8;
		
	}

	/**
	 * Only ARCADE and ZEN keep a best score. Any pending what-0 message is replaced by one sent
	 * 500 ms later, with arg1 set to 1 when finished and 0 otherwise, and the score as obj;
	 * nothing is sent without a handler.
	 */
	private void saveBestScore(boolean finished) {
		switch (mode) {// 保存分数
		case ARCADE:
			if (GamePrefs.getArcade(getContext()) < score) {
				GamePrefs.setArcade(getContext(), score);
			}
			break;
		case ZEN:
			if (GamePrefs.getZen(getContext()) < score) {
				GamePrefs.setZen(getContext(), score);
			}
			break;
		}
		if (handler != null) {
			handler.removeMessages(0);
			Message m = handler.obtainMessage(0, finished ? 1 : 0, -1, score);// 得到最好成绩消息
			handler.sendMessageDelayed(m, 500);// 五百毫秒后发送消息
		}
	}
	
	/**
	 * Returns true only when the touched tile is white, which ends the game. On return lastTile is
	 * the touched tile, or null if nothing matched.
	 */
	private boolean handleTap(int eventX, int eventY) {
		int rowSelect = 0;
		while (rowSelect < rows.size()) {
			int columnSelect = 0;
			while (columnSelect < 4) {
				// Overwritten for each tile visited, so an early return leaves it on the hit tile.
				lastTile = rows.get(rowSelect)[columnSelect];// 得到最后一项,方便后面的判断与游戏控制
				// 点击到白块
				if (rows.get(rowSelect)[columnSelect].contains(eventX,
						eventY)
						&& rows.get(rowSelect)[columnSelect].index == Color.WHITE) {
					// Red marks the losing tile for onDraw.
					rows.get(rowSelect)[columnSelect].index = Color.RED;
					rows.get(rowSelect)[columnSelect].label = "";
					saveBestScore(false);// 游戏结束，保存最好成绩信息
					SoundPlayer.getInstance().playWhiteTileSound();// 声音
					return true;
				} else if (rows.get(rowSelect)[columnSelect].contains(
						eventX, eventY)
						&& rows.get(rowSelect)[columnSelect].index != Color.WHITE) {// 点击到黑块
					rows.get(rowSelect)[columnSelect].index = rows.get(rowSelect)[columnSelect].takeNext();
					// A tile scores only when its index comes back as white, so a tile with several
					// colors needs several taps.
					if (rows.get(rowSelect)[columnSelect].index == Color.WHITE) {
						score++;// 分数自增加
						// No null check here: setHandler must come before play.
						handler.sendMessage(handler.obtainMessage(1, "" + score));
					}
					rows.get(rowSelect)[columnSelect].label = ""
							+ rows.get(rowSelect)[columnSelect].items
							.size();// 显示文字
					SoundPlayer.getInstance().playRandomTapSound();
					return false;
				}
				columnSelect++;
			}
			rowSelect++;
		}
		lastTile = null;
		return false;
	}

	/**
	 * Rebuilds as many rows as the list held, so the list must be sized first. Row i spans
	 * rowHeight*(i-1)+0.5 to rowHeight*i-0.5: with 200 px rows, row 0 lies just above the screen
	 * and row 4 spans 600.5 to 799.5, with a 1 px seam between rows.
	 */
	private void resetRows() {
		int num = rows.size();
		rows.clear();
		int i = 0;
		while (i < num) {
			int index = random.nextInt(4);// 每一行都会有黑块
			Path[] infos = new Path[4];
			int j = 0;
			while (j < 4) {
				Path info = new Path();
				info.left = (float) (columnWidth * j + 0.5);
				info.right = (float) (columnWidth * j + columnWidth - 0.5);
				info.top = (float) (rowHeight * i - rowHeight + 0.5);
				info.bottom = (float) (rowHeight * i - 0.5);
				if (j % 4 == index) {
					info.items.addAll(pickColors());
					info.index = info.takeNext();
					
				}
				// The bottom row gets colors in all four columns yet shows white.
				if (i == 4) {// 最后一行是起点线
					info.items.addAll(pickColors());
					info.index = Color.WHITE;
				}
				infos[j] = info;
				j++;
			}
			rows.add(infos);
			i++;
		}
	}
	
	/**
	 * The list always ends with WHITE. ARCADE puts 1 to 4 distinct colors first: a start of 0
	 * becomes 1, and each pass removes a random entry from indexes 0..start of a shrinking copy.
	 * The index stays in range because both shrink together (start 3 picks from 0..3 of 5 entries,
	 * then 0..2 of 4, then 0..1 of 3). Other modes give BLACK, then WHITE.
	 */
	private List pickColors() {
		List list = new ArrayList();
		List current = new ArrayList();
		current.addAll(colors);
		int start = random.nextInt(current.size());
		if (start == 0)
			start = 1;
		if (mode == CopyGameMode.ARCADE) {
			while (start > 0) {
				list.add(current.remove(random.nextInt(start + 1)));// 添加一个颜色
				start--;
			}
		} else {
			list.add(Color.BLACK);
		}
		current.clear();
		list.add(Color.WHITE);
		return list;
	}
	
	/**
	 * Moves every tile down by scrollStep, then handles tiles whose top passes the screen bottom.
	 * In ARCADE, an unhit (non-white) tile there ends the pass, resets all rows to their resetRows
	 * places, locks input and reports the score. Otherwise, passed tiles are lifted above the
	 * screen and cleared, and one random column of that row is refilled. In other modes, a passed
	 * white tile rebuilds all rows. After any tile has passed, the bottom row moves to the front
	 * of the list, except in CLASSIC at classicLimit, which drops it.
	 */
	final void scrollRows() {
		boolean whiteTileUntouched = true;
		boolean shouldScroll = false;
		boolean overBit = false;
		int start = random.nextInt(4);
		int end = 0;
		label0:
		while (end < rows.size()) {
			Path[] items = rows.get(end);
			for (int num = 0; num < 4; num++) {
				items[num].top += scrollStep;
				items[num].bottom += scrollStep;
				if (items[num].index != Color.WHITE) {
					lastTileTop = items[num].top;
				}
				if (items[num].top > screenHeight) {
					if (items[num].index != Color.WHITE) {
						// 黑块掉出屏幕，没有被点击
						whiteTileUntouched = false;
						shouldScroll = true;
					} else if (mode != CopyGameMode.ARCADE) {
						System.out.println("mPlayItems-------" + rows.size());
						resetRows();// 非街机模式，重置信息
					}
					overBit = true;
					if (mode == CopyGameMode.ARCADE) {
						// With an 800 px screen and 200 px rows, a top of 805 becomes -195, one
						// row above the screen.
						items[num].top = (items[num].top
								- rowHeight - screenHeight);
						items[num].bottom = (float) (items[num].top
								+ rowHeight - 0.5);
						if (!whiteTileUntouched && mode == CopyGameMode.ARCADE) {
							break label0;
						}
						items[num].items.clear();
						items[num].takeNext();
						items[num].label = "";
						items[num].index = Color.WHITE;
						// num 3 means the whole row has wrapped, so the row is refilled once.
						if ((num == 3 && !shouldScroll && mode == CopyGameMode.ARCADE)
								|| (mode != CopyGameMode.ARCADE && num % 4 == start)) {// 黑块所在的列，添加颜色
							items[start].items.addAll(pickColors());
							items[start].index = items[start].takeNext();
						}
					}
				}
			}
			end++;
		}
		if (overBit) {
			if ((mode == CopyGameMode.ARCADE && !whiteTileUntouched)) {
				inputLocked = true;
				for (int i = 0; i < rows.size(); i++) {
					Path[] before = rows.get(i);
					for (int j = 0; j < 4; j++) {
						before[j].top = (float) (rowHeight * i - rowHeight + 0.5);
						before[j].bottom = (float) (rowHeight * i - 0.5);
					}
				}
				saveBestScore(false);
			} else {
				Path[] tile = rows.remove(rows.size() - 1);
				// CLASSIC then shrinks the list by one row per pass until onTouchEvent sees one
				// row left.
				if (score < classicLimit && mode == CopyGameMode.CLASSIC) {
					rows.add(0, tile);
				}
				if (mode == CopyGameMode.ZEN || mode == CopyGameMode.ARCADE) {
					rows.add(0, tile);
				}
			}
		}
	}
	
	/**
	 * Lays out five rows, four on screen and the start line below them: resetRows rebuilds as many
	 * rows as the list holds.
	 */
	public final void initRows() {
		rows.addAll(Collections.nCopies(5, null));
		resetRows();
	}

	public final void setHandler(Handler h) {
		this.handler = h;
	}

	/**
	 * Turns drawing on. ARCADE scrolls rowHeight / 30 a tick; CLASSIC and ZEN a whole row a step.
	 */
	public final void start() {
		started = true;
		// 200 px rows give 6 px per ARCADE scroll.
		scrollStep = (mode == CopyGameMode.ARCADE) ? rowHeight / 30 : rowHeight;
	}

	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		if(started){
			canvas.drawPaint(clearPaint);
			canvas.drawColor(Color.BLACK);
			Iterator<Path[]> it  = rows.iterator();
			while(it.hasNext()){
				Path[] tiles = it.next();
				for(int j = 0;j<4;j++){
					fillPaint.setColor(tiles[j].index);
					canvas.drawRect(tiles[j].left, tiles[j].top, tiles[j].right, tiles[j].bottom, fillPaint);
					// Text is drawn only when the label equals this resource string, centered on x
					// with its baseline at the tile's middle.
					if (getResources().getString(R.string.game_play_status_version_free).equals(tiles[j].label)) {// 画文字
						canvas.drawText(tiles[j].label, tiles[j].left+ (tiles[j].right - tiles[j].left)/2.0f,
								tiles[j].top + (tiles[j].bottom - tiles[j].top)/2.0f, textPaint);
					}
				}
			}
			// Green fills the space above the first row, or the whole screen when no rows remain.
			if ((score >= classicLimit && mode == CopyGameMode.CLASSIC)) {
				fillPaint.setColor(Color.GREEN);
				if (rows.size() > 0) {
					canvas.drawRect(0, 0, screenWidth,
							rows.get(0)[0].top, fillPaint);
				} else {
					canvas.drawRect(0, 0, screenWidth, screenHeight, fillPaint);
				}
			}
		}
		
	}
	
	/**
	 * Acts only on single-finger ACTION_DOWN and consumes every single-finger event while
	 * unlocked. The first press counts only between 2 and 3 row heights, the row above the bottom
	 * one (400 to 600 px with 200 px rows). ARCADE presses above lastTileTop are ignored.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) { 
		boolean eventUsed = false;
		if (event.getPointerCount() <= 1 && !inputLocked) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				float x = event.getX();
				float y = event.getY();
				if (!tapStarted) {
					if ((y > (rowHeight * 3)) || (y < (rowHeight * 2))) {
						break;
					}
					if (handleTap((int) x, (int) y)) {
						inputLocked = true;
						tapTimer.scheduleTick(0);
						break;
					} else {
						tapStarted = true;
					}
					switch (mode) {
					case ARCADE:
						// Starting ARCADE turns the bottom row plain white.
						Path[] pItems = rows.get(4);
						for (int index = 0; index < 4; index++) {
							pItems[index].items.clear();
							pItems[index].index = Color.WHITE;
						}
						break;
					case CLASSIC:
					case ZEN:
						handler.sendEmptyMessage(2);
						// Scrolls only when the press cleared its tile to white.
						if (lastTile != null && lastTile.index == Color.WHITE) {
							scrollRows();
						}
						break;
					}
					tapTimer.scheduleTick(0);
					break;
				}
				switch (mode) {
				case ZEN:
				case CLASSIC:
					if (handleTap((int) x, (int) y)) {
						inputLocked = true;
						tapTimer.scheduleTick(0);
					} else {
						if (lastTile != null && lastTile.index == Color.WHITE) {
							scrollRows();
						}
						tapTimer.scheduleTick(0);
						// One row left means the CLASSIC goal was met, so the score goes out as
						// finished.
						if (rows.size() == 1) {
							saveBestScore(true);
						}
					}
					break;
				case ARCADE:
					if (y < lastTileTop) {
						break;
					}
					if (handleTap((int) x, (int) y)) {
						inputLocked = true;
					}
					tapTimer.scheduleTick(0);
					break;
				}
				break;
			}
			eventUsed = true;
		}
		return eventUsed;
	}
	
}
