/*
 * On pull-to-refresh of the notice list, resets page to 1 and reloads from offset 0 when online;
 * offline it only shows the network error toast.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

/**
 * 物业公告列表的刷新事件处理器
 * 
 */
class NoticesRefreshListener implements RefreshListener {
	
	final NoticesActivity activity;

	NoticesRefreshListener(NoticesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (NetworkUtil.isNetworkAvailable()) {
			activity.page = 1;
			activity.loadNotices(activity.page, 0, false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(), activity
					.getResources().getString(R.string.dkz_network_error_tip));
		}
	}
}
