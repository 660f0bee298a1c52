/*
 * Drives paging for the user's recommendations. Pulling down reloads from offset 0. Pulling up
 * requests the page that starts at the number of rows the adapter already shows, or 0 if there is
 * no adapter yet.
 */
package com.e1858.mall.recommend;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyRecommendRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
    final MallMyRecommendActivity activity;
    MyRecommendRefreshListener(MallMyRecommendActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPage(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPage(activity.adapter == null ? 0 : activity.adapter.getCount());
    }
}
