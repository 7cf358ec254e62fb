/*
 * Saves the openid, the access token and an absolute expiry time from a successful QQ login
 * response through PrefsHelper.
 */
package com.talravo.game.donottapintowhite.support;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ登录监听，登录成功后保存相关信息，供后续用
 */
final class QqLoginListener extends BaseQqListener {

	QqLoginListener(QqAuthManager manager) {
		super(manager);
	}

	@Override
	protected void onJsonComplete(JSONObject response) {
		if (null == response) {
			return;
		}
		try {
			// All three getString calls run before any write, so a missing field throws
			// JSONException and nothing is saved.
			String openId = response.getString("openid");
			String accessToken = response.getString("access_token");
			String expiresIn = response.getString("expires_in");
			System.out.println("openId:" + openId + "        expiresIn:" + expiresIn);
			PrefsHelper.getInstance(owner.context).putString("openid", openId);
			PrefsHelper.getInstance(owner.context).putString("access_token", accessToken);
			// expires_in counts seconds from now; for example, 3600 stores the current millis plus
			// 3,600,000.
			PrefsHelper.getInstance(owner.context).putLong("expires_in", System.currentTimeMillis() + response.optLong("expires_in") * 1000);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
