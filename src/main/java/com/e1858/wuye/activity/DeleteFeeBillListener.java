/*
 * Confirms deletion of the shown bill. It closes the prompt dialog, then, if online, shows a
 * loading dialog and posts a DeleteFeeBill request for the session's community and this bill, with
 * the reply sent to the activity's handler. Offline it only shows the network error toast.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.view.View;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.DeleteFeeBill;

/**
 * 删除账单的事件处理器
 * 
 */
class DeleteFeeBillListener implements View.OnClickListener {
	
	final PaymentRecordDetailActivity activity;
	
	final Dialog dialog;

	DeleteFeeBillListener(PaymentRecordDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Closed before the network check, so the prompt goes away whether or not a request is
		// sent.
		dialog.dismiss();
		if (NetworkUtil.isNetworkAvailable()) {
			// 显示进度对话框
			activity.showLoadingDialog("删除中...");
			// 发送HTTP请求
			DeleteFeeBill request = new DeleteFeeBill();
			request.setCommunityID(UserSession.getCommunity().getID());
			request.setKey(UserSession.getKey());
			request.setToken(CryptoUtil.md5(UserSession.getKey()
					+ "APP_SECRET_PLACEHOLDER"));
			request.setID(activity.bill.getID());
			NetUtil.postPacketWithHandler(
					"http://api.service.example/api/endpoint", request, activity.handler, 800000126);
		} else {
			ToastUtils.showToast(activity, activity.getResources().getString(
					R.string.dkz_network_error_tip));
		}

	}
}
