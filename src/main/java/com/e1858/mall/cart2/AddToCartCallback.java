/*
 * Result handler for an add-to-cart request: when the response passes ResponseChecker it shows a
 * success toast and requests a fresh cart count, which then updates the badges.
 */
package com.e1858.mall.cart2;

import android.widget.Toast;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.protocol.packet.MallAddCartProductResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;

final class AddToCartCallback extends
		ProgressCallback<MallAddCartProductResponse> {
	@Override
	public void onStart() {
	}

	@Override
	public void onResult(MallAddCartProductResponse response, String error) {
		if (ResponseChecker.check(response, error)) {
			Toast.makeText(BaseApplication.getInstance(), "成功加入购物车",
					Toast.LENGTH_SHORT).show();
			CartService.refreshCartCount();
		}
	}
}
