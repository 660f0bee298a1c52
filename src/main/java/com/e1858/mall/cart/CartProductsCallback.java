/*
 * Handles the response to a cart-products request for one page. It ends the pull-to-refresh
 * animation, and when ResponseChecker accepts the response it stores the returned cart shops in
 * the entity cache at the page offset given at construction.
 */
package com.e1858.mall.cart;

import com.e1858.mall.entity.MallCartShopEntity;
import com.e1858.mall.protocol.packet.MallGetCartProductsResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.entitycache.EntityCacheManager;

class CartProductsCallback extends
		ProgressCallback<MallGetCartProductsResponse> {
	final MallCartActivity activity;
	final int pageIndex;

	CartProductsCallback(MallCartActivity activity, int pageIndex) {
		super();
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(MallGetCartProductsResponse api, String json) {
		// This runs before the response check, so the refresh indicator stops even when the
		// request fails.
		activity.loadingView.onRefreshComplete();
		if (ResponseChecker.check(api, json)) {
			EntityCacheManager.getInstance().putEntities(
					MallCartShopEntity.class, api.getCartShops(), pageIndex);
		}
	}
}
