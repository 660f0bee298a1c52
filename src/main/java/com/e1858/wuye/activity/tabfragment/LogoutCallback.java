/*
 * Finishes a logout request by showing a progress message on start, then clearing the session and
 * switching the fragment to its logged-out layout.
 */
package com.e1858.wuye.activity.tabfragment;

import android.view.View;

import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.LogoutResp;

class LogoutCallback extends ProgressCallback<LogoutResp>{
	final LogoutClickListener listener;
	
	LogoutCallback(LogoutClickListener clickListener){
		listener = clickListener;
	}
	
	@Override
	public void onStart(){
		showProgress(listener.fragment.getActivity(), "正在退出登录");
	}
	
	/**
	 * Runs the same way whether or not error is set; the user id of 0 makes MineFragment's
	 * getUserId()>0 checks treat the user as logged out.
	 */
	@Override
	public void onResult(LogoutResp resp, String error){
		hideProgress();
		ToastUtils.showToast(listener.fragment.getActivity(), "已退出登录");
		UserSession.setKey("");
		UserSession.setUserId(0);
		listener.fragment.loginPromptRow.setVisibility(View.VISIBLE);
		listener.fragment.profileRow.setVisibility(View.GONE);
		listener.fragment.logoutButton.setVisibility(View.GONE);
	}
	
}
