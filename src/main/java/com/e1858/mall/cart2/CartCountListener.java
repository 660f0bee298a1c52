/*
 * Preference listener that refreshes its badge only when the CartProductCount key changes,
 * ignoring other keys in the file.
 */
package com.e1858.mall.cart2;

import android.content.SharedPreferences;

class CartCountListener implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	final CartBadge owner;

	CartCountListener(CartBadge owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if ("CartProductCount".equals(key)) {
			owner.refreshCount();
		}
	}
}
