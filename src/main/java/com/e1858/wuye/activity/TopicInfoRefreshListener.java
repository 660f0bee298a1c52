/*
 * On pull-to-refresh, reloads the topic's comments from offset zero in load mode 1 when the
 * network is up; otherwise it shows the network-failure message.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

/**
 * 下拉刷新监听器
 * 
 */
class TopicInfoRefreshListener implements RefreshListener {
	
	private final TopicInfoActivity activity;

	TopicInfoRefreshListener (TopicInfoActivity t) {
		activity = t;
	}
	

	@Override
	public void onRefresh() {
		if (NetworkUtil.isNetworkAvailable()){
			// Mode 1 marks a refresh, while the scroll listener uses mode 2 to load more.
			activity.loadMode = 1;
			activity.loadComments(activity.loadMode, 0, false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.network_fail));
		}
	}

}
