/*
 * Collects a complaint's text and posts it with the session's community ID, key and key-derived
 * token; unlike a commission, no district is sent. The reply goes to
 * AddCommissionActivity.submitted, so success closes the screen and failure shows a toast.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.HouseAddressUtil;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.AddComplaint;

/**
 * 新建投诉: the complaint's text, sent for the user's house on record.
 */
public class AddComplaintActivity extends BaseActivity implements View.OnClickListener {
	private EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_complaint);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(R.string.manger_complaint);
		findViewById(R.id.bar_right_btn).setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.input_complaint);
		findViewById(R.id.row_address).setOnClickListener(new AddComplaintSwitchAddressListener(this));
		((TextView) findViewById(R.id.address)).setText(HouseAddressUtil.getHouseAddress(true));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When request 101 returns, the address line is re-read from the house on record.
		if (requestCode == 101) {
			((TextView) findViewById(R.id.address)).setText(HouseAddressUtil.getHouseAddress(true));
		}
	}

	@Override
	public void onClick(View v) {
		String content = contentEdit.getText().toString().trim();
		// Text of only spaces is refused before any loading dialog appears.
		if (content.length() == 0) {
			ToastUtils.showToast(this, "请输入投诉内容");
			return;
		}
		showLoadingDialog("提交中...");
		AddComplaint request = new AddComplaint();
		request.setContent(content);
		request.setCommunityID(UserSession.getCommunity().getID());
		request.setKey(UserSession.getKey());
		request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		// This message code must match the one checked in handleMessage; otherwise the reply is
		// never handled and the loading dialog stays open.
		NetUtil.postPacketWithHandler("http://api.service.example/api/service", request, handler, 80000029);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 80000029) {
			AddCommissionActivity.submitted(this, msg.obj);
		}
		return super.handleMessage(msg);
	}
}
