/*
 * On pull-to-refresh of the maintenance record list, sets pageMode to 1 and reloads from offset 0
 * when online. Offline it shows the network error toast and leaves the list as it is.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

/**
 * 维修记录列表的刷新事件处理器
 * 
 */
class MaintenancesLoadMoreListener implements RefreshListener {
	
	final MaintenancesActivity activity;

	MaintenancesLoadMoreListener(MaintenancesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (NetworkUtil.isNetworkAvailable()) {
			// 刷新列表时总是请求最新的数据
			activity.pageMode = 1;
			activity.loadMaintenances(activity.pageMode, 0, false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(), activity
					.getResources().getString(R.string.dkz_network_error_tip));
		}
	}
}
