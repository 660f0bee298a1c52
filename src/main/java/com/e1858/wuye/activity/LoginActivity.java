/*
 * Logs the user in with a mobile number and password, both prefilled from UserSession. The login
 * button checks the fields, shows the loading dialog and hands the request to ApiRequests.login
 * with this screen's handler. The reply (80000002) stores the key, user id and mobile number,
 * flags the application for refresh and closes the current screen. The other two buttons open the
 * password reset and registration screens.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.common.ApiRequests;
import com.e1858.common.app.AppManager;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.LoginResp;

/**
 * 登录: mobile number and password; opens registration and the password reset.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
	private EditText usernameInput;
	private EditText passwordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.login));
		usernameInput = (EditText) findViewById(R.id.input_userName);
		passwordInput = (EditText) findViewById(R.id.input_password);
		usernameInput.setText(UserSession.getUsername());
		passwordInput.setText(UserSession.getPassword());
		findViewById(R.id.login_btn).setOnClickListener(this);
		findViewById(R.id.forget_password).setOnClickListener(this);
		findViewById(R.id.jump_register).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			String username = usernameInput.getText().toString().trim();
			// The password is not trimmed, so its spaces count and a password of spaces alone
			// passes the check below. The number is trimmed.
			String password = passwordInput.getText().toString();
			if (StringUtils.isBlank(username) || StringUtils.isEmpty(password)) {
				ToastUtils.showToast(this, "请输入手机号和密码");
				return;
			}
			showLoadingDialog("登录中...");
			ApiRequests.login((MainApplication) getApplication(), handler, username, password);
			break;
		case R.id.forget_password:
			startActivity(new Intent(this, GetPasswordActivity.class));
			break;
		case R.id.jump_register:
			startActivity(new Intent(this, RegisterActivity.class));
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 80000002) {
			dismissLoadingDialog();
			LoginResp resp = GsonUtils.fromJson((String) msg.obj, LoginResp.class);
			// With no parsable reply, the dialog is already closed and the screen stays open
			// without a message.
			if (resp == null) {
				return true;
			}
			if (resp.getRet() == 0) {
				UserSession.setKey(resp.getKey());
				UserSession.setUserId(resp.getUserID());
				// The mobile number saved is the trimmed field, not a value from the reply.
				UserSession.saveMobile(usernameInput.getText().toString().trim());
				((MainApplication) getApplication()).setNeedsRefresh(true);
				ToastUtils.showToast(this, "登录成功");
				// Closes the current activity through AppManager rather than calling finish()
				// here.
				AppManager.getInstance().finishCurrentActivity();
			} else {
				ToastUtils.showToast(this, resp.getError());
			}
			return true;
		}
		// 300 and 302 failures go to BaseActivity, which closes the dialog and shows the reason.
		return super.handleMessage(msg);
	}
}
