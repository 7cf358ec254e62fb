/*
 * Runs once a screenshot is saved. It builds a bottom-anchored popup holding a grid of share
 * options and wires each click to ShareMenuClickListener with the title, the summary and the saved
 * file path.
 */
package com.talravo.game.donottapintowhite.support;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.talravo.game.donottapintowhite.R;

final class ShareMenuCallback implements ScreenshotCallback {
	final ScreenshotSaver owner;
	private final View anchorView;
	private final String title;
	private final String summary;

	ShareMenuCallback(ScreenshotSaver owner, View anchorView, String title,
			String summary) {
		this.owner = owner;
		this.anchorView = anchorView;
		this.title = title;
		this.summary = summary;
	}

	/**
	 * 截图保存后，在底部弹出分享菜单
	 */
	@Override
	public void onFileSaved(String path) {
		// The popup and its views are created anew for each saved screenshot, using the owner's
		// context for inflation and for the adapter.
		PopupWindow popupWindow = new PopupWindow(owner.context);
		View menuView = LayoutInflater.from(owner.context).inflate(R.layout.share_popup, null);
		GridView gridView = menuView.findViewById(R.id.share_grid);
		gridView.setAdapter(new ShareMenuAdapter(owner, owner.context));
		popupWindow.setContentView(menuView);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		gridView.setOnItemClickListener(new ShareMenuClickListener(owner, popupWindow, title, summary, path));
		// Focus and touch are set before showAtLocation, because PopupWindow applies such changes
		// only on the next show or update.
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		// Shown at the bottom of the window that contains anchorView, full width and as tall as
		// its content.
		popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
	}
}
