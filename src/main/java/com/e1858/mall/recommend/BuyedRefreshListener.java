/*
 * On refresh, loads the next page of bought products. The start offset is the adapter's current
 * row count, or 0 before an adapter exists.
 */
package com.e1858.mall.recommend;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class BuyedRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final MallBuyedActivity activity;
    BuyedRefreshListener(MallBuyedActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        activity.loadPage(activity.adapter == null? 0 : activity.adapter.getCount());
    }
}
