/*
 * On a refresh request with a network available, reloads service phones at the activity's current
 * pageIndex, passing true. Without a network, it only shows the network_fail string as a toast.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ToastUtils;
import com.e1858.widget.RefreshListener;
import com.e1858.wuye.R;

class ServicePhoneCallback implements RefreshListener {

	final ServicePhoneActivity activity;
	
	ServicePhoneCallback(ServicePhoneActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onRefresh() {
		 if (NetworkUtil.isNetworkAvailable())
		 {
			 activity.loadServicePhones(activity.pageIndex, true);
		       return;
		    }
		ToastUtils.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.network_fail));
	}

}
