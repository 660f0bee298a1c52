/*
 * Loads the products that can be attached to a new recommendation into the activity's shared
 * recommProducts list. When that list ends up non-empty, the empty placeholder is swapped for the
 * product view.
 */
package com.e1858.mall.recommend;

import android.view.View;

import com.e1858.mall.protocol.packet.MallGetProductAlreadyResp;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.util.CollectionUtils;

class AlreadyProductsCallback extends ProgressCallback<MallGetProductAlreadyResp> {
    final MallAddNewRecommActivity activity;
    AlreadyProductsCallback(MallAddNewRecommActivity activity){
        this.activity = activity;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onResult(MallGetProductAlreadyResp response, String errorMessage) {
        if(ResponseChecker.check(response, errorMessage)){
            // Results are appended rather than replacing the list, so repeated loads add to what
            // it already holds.
            activity.recommProducts.addAll(response.getMallRCProducts());
            // The views only ever switch toward showing products. An empty list leaves them as
            // they were.
            if(!CollectionUtils.isEmpty(activity.recommProducts)){
                activity.productsView.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
            }
        }

    }
}
