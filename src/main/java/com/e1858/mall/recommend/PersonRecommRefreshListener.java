/*
 * Pages the list of other people's recommendations. Pull-down reloads from offset 0. Pull-up asks
 * for the page that starts after the rows already shown, reading the count from the activity's
 * static adapter, or using 0 when that adapter is null.
 */
package com.e1858.mall.recommend;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PersonRecommRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
    final MallPersonRecommActivity activity;

    PersonRecommRefreshListener(MallPersonRecommActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPage(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPage(MallPersonRecommActivity.adapter == null ? 0 : MallPersonRecommActivity.adapter.getCount());
    }
}
