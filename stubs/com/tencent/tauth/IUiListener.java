/*
 * Stand-in for the QQ SDK's callback interface (QQ share is outside code).
 */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError e);

	void onCancel();
}
