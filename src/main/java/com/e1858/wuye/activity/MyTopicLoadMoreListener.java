/*
 * On pull-to-refresh of the user's topic list, resets page to 1 and reloads from offset 0 when
 * online; offline it only shows the network error toast.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

/**
 * 我的主题列表的刷新事件处理器
 * 
 */
class MyTopicLoadMoreListener implements RefreshListener {
	
	final MyTopicActivity activity;

	MyTopicLoadMoreListener(MyTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (NetworkUtil.isNetworkAvailable()) {
			activity.page = 1;
			activity.loadTopics(activity.page, 0, false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(), activity
					.getResources().getString(R.string.dkz_network_error_tip));
		}
	}
}
