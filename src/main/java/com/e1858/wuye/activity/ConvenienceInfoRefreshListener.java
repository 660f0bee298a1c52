/*
 * The pull-to-refresh handler for ConvenienceInfoActivity.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

class ConvenienceInfoRefreshListener implements RefreshListener {

	final ConvenienceInfoActivity activity;
	
	ConvenienceInfoRefreshListener(ConvenienceInfoActivity convenienceinfoactivity) {
		super();
		activity = convenienceinfoactivity;
	}
	
	@Override
	public void onRefresh() {
		// With a network, it sets pageType to 1 and reloads from offset 0 for the current typeId.
		// Without one, it only shows the no-network toast.
		if (NetworkUtil.isNetworkAvailable()) {
			activity.pageType = 1;
			activity.loadConveniences(activity.pageType, 0, false, activity.typeId);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(),
					activity.getResources().getString(R.string.no_network));
		}
	}

}
