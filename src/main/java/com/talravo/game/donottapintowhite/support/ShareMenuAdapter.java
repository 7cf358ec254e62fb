/*
 * Supplies the five share options of the popup grid. Each row pairs an icon with the label at the
 * same position in the menuName string array.
 */
package com.talravo.game.donottapintowhite.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talravo.game.donottapintowhite.R;

final class ShareMenuAdapter extends BaseAdapter {
	final ScreenshotSaver owner;
	/**
	 * Order matters, because ShareMenuClickListener's switch matches positions 0 to 4. Moments,
	 * qzone, qq, wechat and more must stay aligned with timeline, QQ zone, QQ friend, WeChat
	 * friend and system share.
	 */
	private Integer[] iconIds = new Integer[] { R.drawable.qqapi_share_moments,
				R.drawable.qqapi_share_qzone,
				R.drawable.qqapi_share_qq,
				R.drawable.qqapi_share_wechat, 
				R.drawable.qqapi_share_more 
			};
	private String[] labels;

	ShareMenuAdapter(ScreenshotSaver owner, Context context) {
		this.owner = owner;
		// The array must hold at least five labels, or getView will index past its end.
		labels = context.getResources().getStringArray(R.array.menuName);
	}

	@Override
	public int getCount() {
		// The count comes from the icons, not the labels.
		return iconIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, and a fresh row is inflated on every call.
		convertView = LayoutInflater.from(owner.context).inflate(R.layout.item_my_sharemenu, null);
		ImageView iv = (ImageView) convertView.findViewById(R.id.image);
		TextView tv = (TextView) convertView.findViewById(R.id.text);
		tv.setText(labels[position]);
		iv.setImageResource(iconIds[position]);
		return convertView;
	}
}
