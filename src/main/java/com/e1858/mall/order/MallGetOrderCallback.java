/*
 * Fetches one order for the order list and shows a progress dialog while the request runs. On a
 * response that passes ResponseChecker, the order is written into the entity cache rather than
 * handed to the fragment directly.
 */
package com.e1858.mall.order;

import android.content.Context;

import com.e1858.mall.entity.MallOrderEntity;
import com.e1858.mall.protocol.packet.MallGetOrderResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.entitycache.EntityCacheManager;

class MallGetOrderCallback extends ProgressCallback<MallGetOrderResponse> {
    final MallOrderListFragment fragment;

    MallGetOrderCallback(MallOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The cast selects the Context overload; getActivity() returns null once the fragment is
        // detached.
        showProgress((Context) fragment.getActivity(), (CharSequence) "正在处理");
    }

    @Override
    public void onResult(MallGetOrderResponse response, String message) {
        hideProgress();

        if (ResponseChecker.check(response, message)) {
            EntityCacheManager.getInstance().putEntity(MallOrderEntity.class, response.getOrder());
        }
    }
}
