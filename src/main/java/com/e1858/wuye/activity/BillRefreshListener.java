/*
 * On pull-to-refresh of the bill list, reloads page 1 from offset 0 when a network is available;
 * offline it only shows the network error toast.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

/**
 * 账单列表刷新的事件处理器
 * 
 */
class BillRefreshListener implements RefreshListener {
	
	final PaymentRecordActivity activity;

	BillRefreshListener(PaymentRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (NetworkUtil.isNetworkAvailable()) {
			// 刷新列表时总是请求最新的数据
			activity.page = 1;
			activity.loadBills(activity.page, 0, false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(), activity
					.getResources().getString(R.string.dkz_network_error_tip));
		}
	}
}
