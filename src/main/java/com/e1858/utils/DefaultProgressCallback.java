package com.e1858.utils;

/**
 * Keeps the reply and the message, for callers that read them once ApiClient.post returns.
 */
public class DefaultProgressCallback<T> extends ProgressCallback<T> {
	public T response;
	public String message;

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(T response, String message) {
		this.response = response;
		this.message = message;
	}
}
