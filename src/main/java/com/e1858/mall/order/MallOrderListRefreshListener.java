/*
 * Maps pull-to-refresh gestures onto order loading: a pull down reloads from offset 0, and a pull
 * up asks for the page after the rows already shown.
 */
package com.e1858.mall.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MallOrderListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MallOrderListFragment fragment;

    MallOrderListRefreshListener(MallOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadOrders(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Before the adapter exists the list is empty, so 0 is used; with 20 loaded rows the
        // offset is 20.
        fragment.loadOrders(fragment.adapter == null ? 0 : fragment.adapter.getCount());
    }
}
