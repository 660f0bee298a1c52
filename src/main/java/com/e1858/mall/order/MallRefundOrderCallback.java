/*
 * Receives the order behind the refund screen. On a response that passes ResponseChecker, it shows
 * the order on the activity and also stores it in the entity cache.
 */
package com.e1858.mall.order;

import com.e1858.mall.entity.MallOrderEntity;
import com.e1858.mall.protocol.packet.MallGetOrderResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.entitycache.EntityCacheManager;

class MallRefundOrderCallback extends ProgressCallback<MallGetOrderResponse> {
    final MallOrderRefundActivity activity;

    MallRefundOrderCallback(MallOrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(MallGetOrderResponse response, String message) {
        if (ResponseChecker.check(response, message)) {
            activity.setOrder(response.getOrder());
            EntityCacheManager.getInstance().putEntity(MallOrderEntity.class, response.getOrder());
        }
    }
}
