/*
 * Builds request packets for the app server and posts them through NetUtil.postPacketWithHandler,
 * passing the caller's Handler and a fixed message code so the reply reaches that handler under
 * that code. Each method fills one packet type and sends it.
 */
package com.e1858.common;

import android.os.Handler;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.UserSession;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.protocol.http.Login;
import com.e1858.wuye.protocol.http.SetGetuiClientId;

public class ApiRequests {
	
	public static void registerClientId(final Handler uiHandler,
			final int touchCommunityId, final String getuiClientID,
			final int userID, String key, String token) {
		SetGetuiClientId setGetuiClientIdRequest = new SetGetuiClientId();
		setGetuiClientIdRequest
				.setClientID(getuiClientID);
		setGetuiClientIdRequest.setDeviceToken("");
		setGetuiClientIdRequest.setDeviceType(1);
		setGetuiClientIdRequest.setCommunityID(touchCommunityId);
		// The user ID is set only when positive, so a zero or negative value leaves the field
		// unset.
		if (userID > 0) {
			setGetuiClientIdRequest.setUserID(userID);
		}
		setGetuiClientIdRequest
				.setKey(key);
		setGetuiClientIdRequest.setToken(token);
		NetUtil.postPacketWithHandler("http://api.service.example/api/app",
				setGetuiClientIdRequest, uiHandler,
				800000107);
	}
	
	public static void login(MainApplication mApplication,
			final Handler uiHandler,
			final String username, final String password) {
			Login loginRequest = new Login();
			// Reads the community from UserSession, so the session must hold one before login is
			// called.
			loginRequest.setCommunityID(UserSession.getCommunity().getID());
			loginRequest.setUsername(username);
			// The password is sent only as its MD5 hash.
			loginRequest.setPassword(CryptoUtil.md5(password));
			// The token is the MD5 of the username, then the MD5 of the password, then a fixed
			// suffix, joined in that order.
			loginRequest.setToken(CryptoUtil.md5(username + CryptoUtil.md5(password) + "TOKEN_SALT_PLACEHOLDER"));
			NetUtil.postPacketWithHandler("http://api.service.example/api/app", loginRequest, uiHandler, 80000002);
	}
	
}
