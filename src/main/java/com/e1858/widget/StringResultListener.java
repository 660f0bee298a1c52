/*
 * Declares a callback that receives a single String result.
 */
package com.e1858.widget;

public interface StringResultListener {
	public void onResult(String data);
}
