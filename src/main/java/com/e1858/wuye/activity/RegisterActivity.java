/*
 * Registers a new account with two server calls. The get-code button checks the mobile number and
 * asks for a verification code, answered under 80000004. The register button checks the code and
 * passwords before sending Register, answered under 80000003. When a code is sent, handleMessage
 * starts the 90-second countdown; a failed code request sets stopCountDown and cancels it. A
 * successful registration hands the mobile and password to the session and finishes the current
 * activity through AppManager.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.common.app.AppManager;
import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.DeviceUtils;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.GetVerifyCode;
import com.e1858.wuye.protocol.http.PacketResp;
import com.e1858.wuye.protocol.http.Register;

import java.util.regex.Pattern;

/**
 * 注册: a mobile number, the code the server sends to it, and a password.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	private EditText mobileInput, codeInput, passwordInput, confirmInput;
	Button getCodeButton;
	/**
	 * Package-visible flag: set when registration is submitted or a code request fails, cleared
	 * when a code is sent.
	 */
	boolean stopCountDown = false;
	VerifyCodeTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		// 90 seconds in one-second ticks; created once and started again for each code sent.
		countDownTimer = new VerifyCodeTimer(this, 90 * 1000L, 1000L);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.register));
		mobileInput = (EditText) findViewById(R.id.input_phone);
		codeInput = (EditText) findViewById(R.id.input_verify);
		passwordInput = (EditText) findViewById(R.id.input_password);
		confirmInput = (EditText) findViewById(R.id.input_confirm_password);
		getCodeButton = (Button) findViewById(R.id.get_verify_btn);
		getCodeButton.setOnClickListener(this);
		findViewById(R.id.regist_btn).setOnClickListener(this);
		findViewById(R.id.line_regist_agree).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String mobile = mobileInput.getText().toString();
		switch (v.getId()) {
		case R.id.get_verify_btn:
			// Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more, as in a
			// number starting 138; anything else, spaces included, stops here before any request.
			if (!Pattern.matches("^1[3456789][0-9]\\d{8}$", mobile)) {
				ToastUtils.showToast(this, "请输入有效的手机号");
				return;
			}
			GetVerifyCode getVerifyCode = new GetVerifyCode();
			// The code request's token is the MD5 of the mobile number followed by a fixed suffix.
			getVerifyCode.setToken(CryptoUtil.md5(mobile + "TOKEN_SALT_PLACEHOLDER"));
			getVerifyCode.setMobile(mobile);
			getVerifyCode.setDeviceToken(DeviceUtils.getDeviceId2(this));
			getVerifyCode.setActionType(1);
			NetUtil.postPacketWithHandler("http://api.service.example/api/hxapi", getVerifyCode, handler, 80000004);
			break;
		// The checks run in order and stop at the first failure: code not blank, password of 6 to
		// 24 letters or digits, confirmation equal to it.
		case R.id.regist_btn:
			String password = passwordInput.getText().toString();
			if (StringUtils.isBlank(codeInput.getText().toString())) {
				ToastUtils.showToast(this, "请输入验证码");
			} else if (!Pattern.matches("[a-zA-Z0-9]{6,24}", password)) {
				ToastUtils.showToast(this, "请输入6-24位数字或字母");
			} else if (!StringUtils.equals(password, confirmInput.getText().toString())) {
				ToastUtils.showToast(this, "您输入的密码不一致,请重新输入");
			} else {
				// The flag is raised as soon as registration is submitted, before any reply.
				stopCountDown = true;
				showLoadingDialog("请稍候...");
				Register req = new Register();
				req.setCommunityID(UserSession.getCommunity().getID());
				req.setMobile(mobile);
				req.setVerify(codeInput.getText().toString());
				// Only the MD5 of the password is sent; the token hashes the mobile, the code,
				// that MD5 and the fixed suffix, in that order.
				req.setPassword(CryptoUtil.md5(password));
				req.setToken(CryptoUtil.md5(mobile + codeInput.getText().toString() + CryptoUtil.md5(password)
						+ "TOKEN_SALT_PLACEHOLDER"));
				NetUtil.postPacketWithHandler("http://api.service.example/api/hxapi", req, handler, 80000003);
			}
			break;
		case R.id.line_regist_agree:
			startActivity(new Intent(this, AppProtocolActivity.class));
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only the two registration replies are handled here; other codes go to the superclass.
		if (msg.what != 80000004 && msg.what != 80000003) {
			return super.handleMessage(msg);
		}
		dismissLoadingDialog();
		PacketResp resp = GsonUtils.fromJson((String) msg.obj, PacketResp.class);
		// A reply that does not parse closes the dialog and does nothing else, so any countdown
		// keeps running.
		if (resp == null) {
			return true;
		}
		if (resp.getRet() != 0) {
			if (msg.what == 80000004) {
				stopCountDown = true;
				countDownTimer.cancel();
			}
			ToastUtils.showToast(this, resp.getError());
		} else if (msg.what == 80000004) {
			stopCountDown = false;
			countDownTimer.start();
		} else {
			UserSession.saveMobile(mobileInput.getText().toString());
			// The typed mobile and password go to the session before the screen closes.
			UserSession.savePassword(passwordInput.getText().toString());
			ToastUtils.showToast(this, "注册成功,请登录");
			AppManager.getInstance().finishCurrentActivity();
		}
		return true;
	}
}
