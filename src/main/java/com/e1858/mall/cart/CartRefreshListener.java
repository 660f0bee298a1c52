/*
 * Maps pull gestures to cart loads. Pulling down reloads from offset 0, and pulling up loads from
 * the number of shops the adapter already holds, or from 0 before the adapter exists.
 */
package com.e1858.mall.cart;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CartRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final MallCartActivity activity;

	CartRefreshListener(MallCartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadProducts(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Load the next page, starting after the items already shown
		activity.loadProducts(activity.adapter == null ? 0
				: activity.adapter.getCount());
	}

}
