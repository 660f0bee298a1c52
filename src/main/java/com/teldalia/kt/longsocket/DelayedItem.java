/*
 * A java.util.concurrent.Delayed entry that holds a key, a value, an absolute expiry time in epoch
 * milliseconds and an optional ExpiryListener. It can sit in a DelayQueue. Items are ordered by
 * remaining delay, and fire runs the listener once the holder decides the item has expired.
 */
package com.teldalia.kt.longsocket;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class DelayedItem implements Delayed {

	private ExpiryListener callback;
	private long expireAt;
	private String key;
	private String value;

	public DelayedItem(long duration, String key, String value,
			ExpiryListener callback) {
		// System.currentTimeMillis() means 1970 to now
		expireAt = System.currentTimeMillis() + duration;
		this.key = key;
		this.value = value;
		this.callback = callback;

	}

	/**
	 * Expires at construction time and has no value and no callback, so fire on this item does
	 * nothing.
	 */
	public DelayedItem(String key) {
		expireAt = System.currentTimeMillis();
		this.key = key;
	}

	public DelayedItem(String key, ExpiryListener callback) {
		// Defaults to 60 seconds (60 * 1000 ms) with an empty value.
		this(60 * 1000, key, "", callback);

	}

	public DelayedItem(String key, String value, ExpiryListener callback) {
		this(60 * 1000, key, value, callback);

	}

	@Override
	public long getDelay(TimeUnit unit) {
		// Milliseconds left until expireAt. This becomes negative once the time has passed.
		return (expireAt - System.currentTimeMillis());
	}

	@Override
	public int compareTo(Delayed o) {
		return this.compareDelay(o);

	}

	public int compareDelay(Delayed delayed) {

		// Earlier expiry sorts first. For example, 2000 ms left against 5000 ms left gives 2000 -
		// 5000 = -3000, so this item comes before the other. The long difference is narrowed to
		// int.
		return Long.valueOf(getDelay(TimeUnit.MILLISECONDS)
				- delayed.getDelay(TimeUnit.MILLISECONDS)).intValue();

	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * A null callback is skipped without error.
	 */
	public void fire() {
		if (callback != null) {
			callback.onExpire();
		}
	}
}
