/*
 * Draws the main menu as a grid of colored tiles and turns a press on a tile into that tile's
 * action. initItems fills items once from the display size: three quarter-screen tiles with
 * actions 0 to 2, and five strips in the bottom-right quarter with actions 3 to 7. onDraw paints
 * each tile with centered text. onTouchEvent finds the first tile containing a single-finger press
 * and runs its action, which can start a game mode, open other screens, share a screenshot or ask
 * for feedback.
 */
package com.talravo.game.donottapintowhite.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.talravo.game.donottapintowhite.R;
import com.talravo.game.donottapintowhite.activity.AboutActivity;
import com.talravo.game.donottapintowhite.activity.PlayActivity;
import com.talravo.game.donottapintowhite.app.Tile;
import com.talravo.game.donottapintowhite.support.DateUtil;
import com.talravo.game.donottapintowhite.support.GamePrefs;
import com.talravo.game.donottapintowhite.support.ScreenshotSaver;
import com.thirdparty.feedback.FeedbackPrompt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainView extends View {
    private Paint fillPaint; 
    private Paint clearPaint, textPaint; 
    private Paint.FontMetrics fontMetrics = null;

	/**
	 * Menu tiles in drawing and hit-test order; the first match wins a press.
	 */
	private List items = new ArrayList();
	private float screenWidth = 0;
	private float screenHeight = 0;

	private DisplayMetrics metrics;

	// 保存手指最后一次触摸屏幕的x,y
	private float touchX = 0;
	private float touchY = 0;
	/**
	 * Strip height is screenHeight / itemCount, and itemCount / 2 strips fill the bottom-right
	 * quarter.
	 */
	private int itemCount = 10;

	/**
	 * Strip labels from resources; this needs at least six entries, since strip 0 shows labels[0]
	 * or labels[5].
	 */
	private String[] labels = null;
	
	private Context context;
	public MainView(Context context) {
		this(context, null);
	}

	public MainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Runs before this.context is set, so initItems works from the parameter.
		initItems(context);// 提前初始化主界面的宫格

		if(DateUtil.isMoreThanOneDay()){
			com.umeng.update.c.a(context);
		}
		
		this.context = context;
	}

	private void initItems(Context context) {
		// Measures the window's display; the cast below requires an Activity context.
		metrics = new DisplayMetrics();	
		((Activity) context).getWindowManager().getDefaultDisplay()//
				.getMetrics(metrics);
		screenWidth = metrics.widthPixels;// 像素
		screenHeight = metrics.heightPixels;
		labels = getResources().getStringArray(R.array.game_main_item_labels);

		// Top-left quarter, action 0; its text size scales from a 480 px reference width, so 720
		// px gives 720 / 480 * 50 = 75.
		Tile start = new Tile();
		start.left = 0;
		start.right = screenWidth/2;
		start.top = 0;
		start.bottom = screenHeight/2;
		// 根据屏幕宽度调整字体大小，适应不同分辨率
		start.textSize = (int) (screenWidth  / 480 * 50);
		start.color =  getResources().getColor(R.color.Blue);
		start.text = getResources().getString(R.string.game_main_item_label_1);
		start.textColor  = Color.BLACK;
		start.action  = 0;
		items.add(start);
		
		
		Tile single = new Tile();
		single.left = screenWidth/2;
		single.right = screenWidth;
		single.top = 0;
		single.bottom = screenHeight/2;
		single.textSize = (int) (screenWidth/480 * 50);
		single.color = getResources().getColor(R.color.Grey);
		single.textColor = Color.WHITE;
		single.text = getResources().getString(R.string.game_main_item_label_2);
		single.action = 1;
		items.add(single);
		
		Tile multiple = new Tile();
		multiple.left = 0;
		multiple.right = screenWidth/2;
		multiple.top = screenHeight/2;
		multiple.bottom = screenHeight;
		multiple.textSize = (int) (screenWidth/480 * 50);
		multiple.color = getResources().getColor(R.color.Grey);
		multiple.textColor = Color.WHITE;
		multiple.text = getResources().getString(R.string.game_main_item_label_3);
		multiple.action = 2;
		items.add(multiple);
		
		// Five strips, actions 3 to 7, stacked down the bottom-right quarter. On an 800 px tall
		// screen each strip is 80 px, with strip i spanning 400 + 80i to 480 + 80i. They alternate
		// blue with black text and grey with white text.
		for (int i = 0; i < itemCount/2; i++) {
			Tile sound = new Tile();
			sound.action = 3 + i;
			sound.left = screenWidth/2;
			sound.right = screenWidth;
			sound.top = screenHeight/2+((screenHeight/itemCount))*(i);
			sound.bottom = sound.top+(screenHeight/itemCount);
			sound.textSize = (int) (30*(screenWidth/480));
			sound.color = i%2==0?getResources().getColor(R.color.Blue):getResources().getColor(R.color.Grey);// 蓝灰相间
			sound.textColor = i%2==0?Color.BLACK:Color.WHITE;
			// Strip 0 shows labels[5] when the stored tip setting is 0 and labels[0] otherwise,
			// matching the toggle in onTouchEvent.
			sound.text = i==0?(GamePrefs.getTip(context)==0L?labels[5]:labels[i]):labels[i];
			items.add(sound);
		}

		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Style.FILL);
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Align.CENTER);
		fontMetrics = textPaint.getFontMetrics();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);		
		
		// Clears the whole canvas, so every tile is repainted each time.
		canvas.drawPaint(clearPaint);// 清除所有内容
		
		Iterator iterator = items.iterator();// 得到迭代器对象
		while (iterator.hasNext()) {
			Tile tile = (Tile) iterator.next();
			
			 fillPaint.setColor(tile.color);
			 canvas.drawRect( tile.left,  tile.top,  tile.right,  tile.bottom,
					 fillPaint); 
			 
			 textPaint.setColor( tile.textColor);
			 textPaint.setTextSize( tile.textSize);
			  // Text x is the tile center, given the centered align; y, the baseline, is the
			  // vertical middle, so glyphs sit above center.
			  canvas.drawText( tile.text, tile.left + ( tile.right - tile.left) / 2, tile.top //
			  + (tile.bottom - tile.top) / 2 , textPaint); 
		}
	}

	/**
	 * Multi-finger events go to View's default handling. Every single-finger event is consumed,
	 * but only ACTION_DOWN acts. Edges count as inside, and the loop stops at the first tile hit.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {  
		boolean eventUsed = false;
		if (event.getPointerCount() > 1) {
			eventUsed = super.onTouchEvent(event);
		} else {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchX = event.getX();
				touchY = event.getY();

				// 只处理第一个被点中的块
				for (Iterator itemsIt = items.iterator(); itemsIt.hasNext();) {
					Tile tile = (Tile) itemsIt.next();
					
					if ((tile.left <= touchX && tile.right >= touchX //
							&& touchY >= tile.top && touchY <= tile.bottom)) {
						
						switch (tile.action) {
						case 0:
						case 1:
						case 2:
							// Actions 0 to 2 pass the tile's action as the "status" extra to
							// PlayActivity, then finish this Activity.
							Intent intent = new Intent(getContext(),PlayActivity.class);
							intent.putExtra("status", tile.action);// 游戏模式
						// 启动游戏界面
							((Activity) getContext()).startActivity(intent);
						// 关闭现在的主界面
							((Activity) getContext()).finish();
						break;
						case 3:// 切换提示
							// Toggles strip 0 between labels[0] and labels[5] and stores 1 for
							// labels[0] and 0 otherwise, so the next launch shows the same label;
							// invalidate redraws it.
							if (tile.text.equals(labels[0])) {
								tile.text = labels[5];
							} else {
								tile.text = labels[0];
							}
							if (tile.text.equals(labels[0])) {
								GamePrefs.setTip(getContext(), 1L);
							} else {
								GamePrefs.setTip(getContext(), 0L);
							}
							invalidate();
							break;
						case 4:
							((Activity) getContext()).startActivity(new Intent(getContext(),AboutActivity.class));break;
						case 5:
							// Opens this package's store page through a market: URI.
							Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
							Intent it = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(it);
							break;
						case 6:
							// Saves a screenshot of this view for sharing, with title and text
							// taken from resources.
							ScreenshotSaver.getInstance(context).saveScreenshot(MainView.this,getResources().getString(R.string.share_title),getResources().getString(R.string.share_content_1)+"http://dd.myapp.com/16891/20ECAD03DEE25A8FB980D91C2197F855.apk?fsname=com%2Ecoolsoft%2Egame%2Edonottapintowhite%5F1%2E0%2E2%5F1.apk");
							break;
						case 7:
							new FeedbackPrompt(context).show();
							break;
						default:break;
						}
						break;
					}
				}

				break;
			}
			eventUsed = true;
		}
		return eventUsed;
	}
}
