/*
 * Lazily created singleton that builds the QQ SDK entry objects from AppKeys.appId. It also keeps
 * the context that the share tasks and listeners later cast to Activity.
 */
package com.talravo.game.donottapintowhite.support;

import android.content.Context;

import com.talravo.game.donottapintowhite.app.AppKeys;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * QQ三方授权，设置基础信息，其他相关操作委托给qq api
 */
public final class QqAuthManager {
	static QqAuthManager instance;
	Context context;
	Tencent tencent;
	QQAuth qqAuth;
	/**
	 * Field initializers run before the constructor body, so the listener receives this before
	 * context is set. It reads owner.context only when a callback arrives.
	 */
	IUiListener listener = new QqLoginListener(this);
	
	private QqAuthManager(Context c){
		context = c;
		tencent = Tencent.createInstance(AppKeys.appId, context.getApplicationContext());
		qqAuth = QQAuth.createInstance(AppKeys.appId, context.getApplicationContext());
	}
	
	public static QqAuthManager getInstance(Context context){
		if(instance == null){
			// Only the first context is stored, and later calls return the same instance.
			instance = new QqAuthManager(context);
		}
		return instance;
	}
}
