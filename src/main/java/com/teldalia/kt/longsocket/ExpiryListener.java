/*
 * Single-method callback run when a delayed item expires.
 */
package com.teldalia.kt.longsocket;

/**
 * 延迟包到期时的回调（DelayedItem.fire）
 */
public interface ExpiryListener {
	void onExpire();
}
