/*
 * A click handler for an order dialog's action. It dismisses the dialog, then chooses a request
 * from the status of the first entry in the order's status list. Status 1 posts a cancel request,
 * 4 or 5 posts a delete request, and any other status sends nothing. Each request carries the
 * community ID, the session key, an MD5 token of the key plus a fixed suffix, and the order uuid.
 * The reply goes to the activity's handler with a separate code for each kind.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.view.View;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.KangelCancelOrder;
import com.e1858.wuye.protocol.http.KangelDeleteOrder;

class KangelOrderActionListener implements View.OnClickListener {

	final KangelRecordDetailActivity activity;
	final Dialog dialog;

	KangelOrderActionListener(
			KangelRecordDetailActivity kangelrecorddetailactivity, Dialog d) {
		activity = kangelrecorddetailactivity;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Only the first status entry is read. An empty status list would throw here.
		if (activity.detail.getOrderStatus().get(0).getStatus() == 1) {
			KangelCancelOrder cancelOrder = new KangelCancelOrder();
			cancelOrder.setCommunityID(UserSession.getCommunity().getID());
			cancelOrder.setKey(UserSession.getKey());
			cancelOrder.setToken(CryptoUtil.md5(UserSession.getKey()
					+ "YOUR_TOKEN_SECRET"));
			cancelOrder.setUuid(activity.detail.getUuid());

			NetUtil.postPacketWithHandler("http://api.service.example/api/orderapi", cancelOrder,
					activity.handler, 800000153);
		} else if (activity.detail.getOrderStatus().get(0).getStatus() == 4
				|| activity.detail.getOrderStatus().get(0).getStatus() == 5) {
			KangelDeleteOrder deleteOrder = new KangelDeleteOrder();
			deleteOrder.setCommunityID(UserSession.getCommunity().getID());
			deleteOrder.setKey(UserSession.getKey());
			deleteOrder.setToken(CryptoUtil.md5(UserSession.getKey()
					+ "YOUR_TOKEN_SECRET"));
			deleteOrder.setUuid(activity.detail.getUuid());

			NetUtil.postPacketWithHandler("http://api.service.example/api/orderapi", deleteOrder,
					activity.handler, 800000154);
		}
	}

}
