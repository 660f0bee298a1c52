/*
 * A HashMap whose put only delegates to HashMap, carrying a separate package-visible headers map.
 */
package com.teldalia.kt.beens;

import java.util.HashMap;

public class RspHandler<K, V> extends HashMap<K, V> {
	HashMap<String, String> headers = new HashMap<String, String>();

	@Override
	public V put(K key, V value) {
		return super.put(key, value);
	}
}
