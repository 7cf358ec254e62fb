/*
 * Stand-in for the WeChat SDK's API interface (WeChat share is outside code).
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean registerApp(String appId);

	/** Sends a request to WeChat; true when WeChat took it. */
	boolean a(j request);
}
