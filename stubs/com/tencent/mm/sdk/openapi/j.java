/*
 * Stand-in for the WeChat SDK's send request (WeChat share is outside code): a is the
 * transaction, b the message and c_3 the scene (0 friend, 1 moments).
 */
package com.tencent.mm.sdk.openapi;

public class j {
	public String a;
	public WXMediaMessage b;
	public int c_3;
}
