/*
 * SDK outcome callbacks; MessageHandler and RegisterCallback call only onSuccess and onError.
 */
package com.sdk.love.api;

public interface ResultListener {
	void onStart();
	
	void onSuccess();
	
	void onError(int code, String msg);
	
	void onCancel();
	
	void onComplete();
}
