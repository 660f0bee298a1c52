/*
 * When a community row is tapped, builds a ChangeCommunity request for that community and posts
 * it, with the reply going to the activity's handler under a fixed message code. The session key,
 * and a token hashed from the key plus a fixed string, are sent only when entryType is 1 and the
 * user id is above 0. Every other case sends only the fixed string's hash as the token.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.ChangeCommunity;
import com.e1858.wuye.protocol.http.Community;

/**
 * 小区列表项的单击事件处理器
 * 
 */
class CommunityItemClickListener implements AdapterView.OnItemClickListener {
	
	final LocationCommunityActivity activity;

	CommunityItemClickListener(LocationCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Community community = (Community) activity.listView.getAdapter().getItem(position);

		ChangeCommunity request = new ChangeCommunity();
		// Example: entryType 1 with user id 0 takes the inner else branch and sends no key.
		if (activity.entryType == 1)
		{
			if (UserSession.getUserId() > 0)
			{
				request.setKey(UserSession.getKey());
				request.setToken(CryptoUtil.md5(UserSession.getKey()+"APP_SECRET_PLACEHOLDER"));
			}
			else
			{
				request.setToken(CryptoUtil.md5("APP_SECRET_PLACEHOLDER"));
			}
		}
		else		
		{
			request.setToken(CryptoUtil.md5("APP_SECRET_PLACEHOLDER"));
		}
		request.setCommunityID(community.getID());		
		// 发送HTTP请求
		NetUtil.postPacketWithHandler("http://api.service.example/api/endpoint", request, activity.handler, 80000007);		
	}
}
