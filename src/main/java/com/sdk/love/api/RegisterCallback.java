/*
 * Treats any registration result as success, calling onSuccess on the listener when one was given.
 */
package com.sdk.love.api;

import com.teldalia.kt.http.ResultCallback;

class RegisterCallback implements ResultCallback {
	private final ResultListener listener;

	RegisterCallback(ResultListener listener) {
		this.listener = listener;
	}
	@Override
	public void onResult(Object result) {
		if (listener != null) {
			listener.onSuccess();
		}
	}

}
