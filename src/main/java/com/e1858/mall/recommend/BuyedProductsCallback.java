/*
 * Appends one page of bought products to the activity's list and refreshes its adapter. The
 * pull-to-refresh spinner is stopped first, so it ends whether or not the response passes the
 * check.
 */
package com.e1858.mall.recommend;

import com.e1858.mall.protocol.packet.MallGetProductAlreadyResp;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;

class BuyedProductsCallback extends ProgressCallback<MallGetProductAlreadyResp> {
    final MallBuyedActivity activity;
    BuyedProductsCallback(MallBuyedActivity activity){
        this.activity =activity;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onResult(MallGetProductAlreadyResp response, String errorMessage) {
        activity.refreshView.onRefreshComplete();
        if(ResponseChecker.check(response, errorMessage)){
            activity.products.addAll(response.getMallRCProducts());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
