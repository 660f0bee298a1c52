/*
 * Single-method callback for a successful request: a JSONObject for JSON calls, a fixed string for
 * file transfers.
 */
package com.teldalia.kt.http;

public interface ResultCallback {
	void onResult(Object result);
}
