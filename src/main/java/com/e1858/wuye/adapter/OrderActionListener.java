/*
 * Click handler bound to a dialog, an action code and an order uuid. It closes the dialog, then
 * posts a cancel request for action 1 or a delete request for actions 4 and 5. Both requests carry
 * the community id and key from SessionInfo, plus a token that is the MD5 of the key followed by a
 * fixed suffix. Both are posted with SessionInfo's handler.
 */
package com.e1858.wuye.adapter;

import android.app.Dialog;
import android.view.View;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.wuye.protocol.http.KangelCancelOrder;
import com.e1858.wuye.protocol.http.KangelDeleteOrder;

final class OrderActionListener implements View.OnClickListener{

	final Dialog dialog;
	final int action;
	final String uuid;
	
	OrderActionListener(Dialog dialog, int action, String uuid){		
		this.dialog = dialog;
		this.action = action;
		this.uuid = uuid;
	}
	
	@Override
	public void onClick(View v) {
		// The dialog is dismissed first, so it closes even for an action code that sends no
		// request.
		dialog.dismiss();
		
		if(action==1){//取消订单
			KangelCancelOrder cancelOrder = new KangelCancelOrder();
			cancelOrder.setCommunityID(SessionInfo.communityId);
			cancelOrder.setKey(SessionInfo.key);
			cancelOrder.setToken(CryptoUtil.md5(SessionInfo.key+"YOUR_TOKEN_SALT"));
			cancelOrder.setUuid(uuid);
			NetUtil.postPacketWithHandler("http://api.community-service.example/api/hxapi", cancelOrder, SessionInfo.handler,800000153);
		} else if(action==4 || action==5){
			KangelDeleteOrder deleteOrder = new KangelDeleteOrder();
			deleteOrder.setCommunityID(SessionInfo.communityId);
			deleteOrder.setKey(SessionInfo.key);
			deleteOrder.setToken(CryptoUtil.md5(SessionInfo.key+"YOUR_TOKEN_SALT"));
			deleteOrder.setUuid(uuid);
			// Built the same way as the cancel request, differing only in the packet type and in
			// the number passed last.
			NetUtil.postPacketWithHandler("http://api.community-service.example/api/hxapi", deleteOrder, SessionInfo.handler,800000154);
		}
	}
}
