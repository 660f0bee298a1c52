/*
 * On pull-to-refresh, when online, marks the activity as reloading and calls loadBoards(false). No
 * page or offset is passed, unlike the paged lists. Offline it only shows the network error toast.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

/**
 * 邻里公告板列表的刷新事件处理器
 * 
 */
class NeighborhoodLoadMoreListener implements RefreshListener {
	
	final NeighborhoodActivity activity;

	NeighborhoodLoadMoreListener(NeighborhoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (NetworkUtil.isNetworkAvailable()) {
			activity.reloading = true;
			activity.loadBoards(false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(), activity
					.getResources().getString(R.string.dkz_network_error_tip));
		}
	}
}
