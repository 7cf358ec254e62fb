/*
 * Stand-in for the QQ SDK's token (QQ share is outside code): it holds the app id.
 */
package com.tencent.connect.auth;

public class QQToken {
	final String appId;

	QQToken(String appId) {
		this.appId = appId;
	}
}
