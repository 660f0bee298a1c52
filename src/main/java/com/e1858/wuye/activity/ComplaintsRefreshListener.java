/*
 * The pull-to-refresh handler for ComplaintsActivity.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

class ComplaintsRefreshListener implements RefreshListener {

	final ComplaintsActivity activity;
	
	ComplaintsRefreshListener(ComplaintsActivity complaintsactivity) {
		super();
		activity = complaintsactivity;
	}
	
	@Override
	public void onRefresh() {
		// With a network, it sets pageType to 1 and reloads complaints from offset 0. Without one,
		// it only shows the no-network toast and leaves the list unchanged.
		if (NetworkUtil.isNetworkAvailable()) {
			activity.pageType = 1;
			activity.loadComplaints(activity.pageType, 0,
					false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(),
					activity.getResources().getString(R.string.no_network));
		}
	}

}
