/*
 * Handles a tap in the share grid. It closes the popup, then sends the title, summary, saved
 * screenshot path and a fixed target link to WeChat, QQ or the system share sheet, depending on
 * the tapped position.
 */
package com.talravo.game.donottapintowhite.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.talravo.game.donottapintowhite.R;

import java.util.ArrayList;

final class ShareMenuClickListener implements AdapterView.OnItemClickListener {
	final ScreenshotSaver owner;
	private final PopupWindow window;
	private final String title;
	private final String summary;
	private final String imageUrl;
	
	ShareMenuClickListener(ScreenshotSaver owner, PopupWindow window, String title, String summary, String imageUrl){
		this.owner = owner;
		this.window = window;
		this.title = title;
		this.summary = summary;
		this.imageUrl = imageUrl;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Dismissed first, so the menu is gone whatever the chosen target does.
		window.dismiss();
		// Every target receives this same link.
		String targetUrl = "http://fusion.qq.com/cgi-bin/qzapps/unified_jump?appid=YOUR_QQ_APP_ID&from=singlemessage&isTimeline=false&actionFlag=0&params=pname%3Dcom.example.game.donottapintowhite%26versioncode%3D1%26actionflag%3D0%26channelid%3D&isappinstalled=1";
		switch(position){
		case 0://朋友圈
			// Position 0 posts to the WeChat timeline; imageUrl here is the local file path that
			// WeChatShare decodes for the thumbnail.
			WeChatShare.getInstance(owner.context).shareToTimeline(
					title,
					summary,
					imageUrl,
					targetUrl);
			break;
		case 1://QQ空间
			{
				QqAuthManager manager = QqAuthManager.getInstance(owner.context);
				Bundle params = new Bundle();
				// The zone share gets the path inside a one-element ArrayList under imageUrl,
				// while the QQ friend share below gets it as a single string.
				params.putInt("req_type", 1);
				params.putString("title", title);
				params.putString("summary", summary);
				params.putString("targetUrl", targetUrl);
				ArrayList<String> imageUrls = new ArrayList<String>();
				imageUrls.add(imageUrl);
				params.putStringArrayList("imageUrl", imageUrls);
				// The SDK call runs on a new thread, so this click handler returns at once.
				new Thread(new QqZoneTask(manager, params)).start();
				break;
			}
		case 2://QQ好友
			{
				QqAuthManager manager = QqAuthManager.getInstance(owner.context);
				// Built with the QQ token from the shared QQAuth instance; QqShareTask makes the
				// call on it.
				com.tencent.connect.b.a_2 shareApi = new com.tencent.connect.b.a_2(manager.context, manager.qqAuth.getQQToken());
				Bundle params = new Bundle();
				params.putString("title", title);
				params.putString("imageUrl", imageUrl);
				params.putString("targetUrl", targetUrl);
				params.putString("summary", summary);
				// The app's own package name is sent as appName.
				params.putString("appName", manager.context.getPackageName());
				params.putInt("req_type", 1);
				params.putInt("cflag", 0);
				new Thread(new QqShareTask(manager, shareApi, params)).start();
				break;
			}
		case 3://微信好友
			WeChatShare.getInstance(owner.context).shareToSession(
					title,
					summary,
					imageUrl,
					targetUrl);
			break;
		case 4://系统分享
			{
				Context context = owner.context;
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, title);
				// The summary and the link are joined with no separator.
				intent.putExtra(Intent.EXTRA_TEXT, summary + targetUrl);
				// NEW_TASK lets startActivity work even when the context is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share)));
				break;
			}
		// Any position beyond 4 does nothing.
		default: break;
		}
	}
}
