/*
 * Confirms logout by closing the dialog and posting a Logout request that carries the session's
 * community, key and a derived token; a LogoutCallback handles the reply.
 */
package com.e1858.wuye.activity.tabfragment;

import android.view.View;

import com.e1858.utils.ApiClient;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.Logout;
import com.e1858.wuye.protocol.http.LogoutResp;

class LogoutClickListener implements View.OnClickListener {
	
	final MineFragment fragment;

	LogoutClickListener(MineFragment owner) {
		fragment = owner;
	}

	@Override
	public void onClick(View view) {
		this.fragment.logoutDialog.dismiss();
		Logout req = new Logout();
		req.setCommunityID(UserSession.getCommunity().getID());
		req.setKey(UserSession.getKey());
		// The token is the MD5 of the session key plus a fixed suffix, the same scheme as
		// MineFragment's profile request.
		req.setToken(CryptoUtil.md5(UserSession.getKey()+"YOUR_TOKEN_SALT"));
		
		ApiClient.post(req, LogoutResp.class, 
				new LogoutCallback(this));
	}
}
