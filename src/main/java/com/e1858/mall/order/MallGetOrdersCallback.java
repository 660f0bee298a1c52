/*
 * Loads one page of orders for the list fragment. The fragment's loading indicator turns on when
 * the request starts. On any result the indicator turns off and the pull-to-refresh gesture ends,
 * and the orders are cached on success.
 */
package com.e1858.mall.order;

import com.e1858.mall.entity.MallOrderEntity;
import com.e1858.mall.protocol.packet.MallGetOrdersResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.util.CollectionUtils;
import com.hg.android.entitycache.EntityCacheManager;

class MallGetOrdersCallback extends ProgressCallback<MallGetOrdersResponse> {
    final MallOrderListFragment fragment;
    /**
     * List offset the page was requested for: 0 on pull-down, the adapter's count on pull-up.
     */
    final int position;

    MallGetOrdersCallback(MallOrderListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onStart() {
        fragment.updateLoading(true, false);
    }

    @Override
    public void onResult(MallGetOrdersResponse response, String message) {
        // The second argument is true when nothing came back, whether the request failed or the
        // page was empty.
        fragment.updateLoading(false, response == null || CollectionUtils.isEmpty(response.getOrders()));
        fragment.pullToRefresh.onRefreshComplete();

        if (ResponseChecker.check(response, message)) {
            EntityCacheManager.getInstance().putEntities(MallOrderEntity.class, response.getOrders(), position);
        }
    }
}
