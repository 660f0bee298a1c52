/*
 * The pull-to-refresh handler for KangelRecordsActivity.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

class KangelRecordsRefreshListener implements RefreshListener {

	final KangelRecordsActivity activity;
	
    KangelRecordsRefreshListener(KangelRecordsActivity kangelrecordsactivity) {
		super();
		activity = kangelrecordsactivity;
    }
	
	@Override
	public void onRefresh() {
		// With a network, it sets pageMode to 1 and reloads records from offset 0. Without one, it
		// only shows the no-network toast and leaves the list unchanged.
		if (NetworkUtil.isNetworkAvailable()) {
			activity.pageMode = 1;
			activity.loadKangelRecords(activity.pageMode, 0, false);
		} else {
			ToastUtils.showToast(activity.getApplicationContext(),
					activity.getResources().getString(R.string.no_network));
		}
	}

}
