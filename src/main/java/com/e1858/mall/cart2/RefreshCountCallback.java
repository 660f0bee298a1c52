/*
 * Stores the server's cart count under CartProductCount on success; commit notifies the registered
 * change listeners, which refresh the badges. A failed or null response leaves the old count.
 */
package com.e1858.mall.cart2;

import android.content.SharedPreferences;

import com.e1858.mall.protocol.packet.MallGetCartProductCountResponse;
import com.e1858.utils.ProgressCallback;

final class RefreshCountCallback extends
		ProgressCallback<MallGetCartProductCountResponse> {
	@Override
	public void onStart() {
	}

	@Override
	public void onResult(MallGetCartProductCountResponse response,
			String error) {
		if (response != null && response.isSuccess()) {
			SharedPreferences prefs = MallPrefs.getPrefs();
			prefs.edit().putInt("CartProductCount", response.getCount())
					.commit();
		}
	}
}
