/*
 * Android screen for resetting a forgotten password with a verification code sent to the user's
 * mobile number. The user enters a mobile number and taps the code button, which posts a code
 * request. The user then enters the code and the new password twice and submits, which posts a
 * reset request. Both requests go through NetUtil with a request code and this activity's handler,
 * and the JSON replies come back to handleMessage. On a code reply, handleMessage starts or
 * cancels the countdown. On a successful reset, it saves the mobile number and password to
 * UserSession and runs GetPasswordRunnable one second later.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.DeviceUtils;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.GetVerifyCode;
import com.e1858.wuye.protocol.http.GetVerifyCodeResp;
import com.e1858.wuye.protocol.http.ResetPass;
import com.e1858.wuye.protocol.http.ResetPassResp;

import java.util.regex.Pattern;

/**
 * Resets a forgotten password using a verification code sent to the mobile number.
 */
public class GetPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values are read from these inputs each time a request or reply is handled, so text edited
     * while a request is in flight is what a successful reset saves.
     */
    private EditText mobileInput, codeInput, passwordInput, confirmInput;

    private Button submitButton;

    Button getCodeButton;

    /**
     * Set to true when a reset starts or a code request is refused, and to false once a code is
     * issued.
     */
    boolean timerPaused = false;

    /**
     * Built in onCreate with a 90-second span and a 1-second tick; started when a code is issued
     * and cancelled when a code request fails.
     */
    GetPasswordCountDownTimer countDownTimer;
    //init views
    private void initViews() {

        // backButton and titleView are inherited fields; these lookups need the layout set by
        // setContentView first.
        backButton = (Button) findViewById(R.id.navigation_left_btn);
        backButton.setBackgroundResource(R.drawable.btn_back);
        titleView = (TextView) findViewById(R.id.navigation_text_tv);
        mobileInput = (EditText) findViewById(R.id.mobile_et);
        codeInput = (EditText) findViewById(R.id.code_et);
        passwordInput = (EditText) findViewById(R.id.password_et);
        confirmInput = (EditText) findViewById(R.id.confirm_et);
        getCodeButton = (Button) findViewById(R.id.get_code_btn);
        submitButton = (Button) findViewById(R.id.submit_btn);
        backButton.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.get_password));
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * reset password needs mobile、code、token、password
     */
    private void resetPassword() {
    	
    	// Returns without any toast or loading dialog when there is no network.
    	if(!NetworkUtil.isNetworkAvailable()){
    		return ;
    	}
    	
        try {
            ResetPass req = new ResetPass();
            timerPaused = true;
            showLoadingDialog("请稍候...");
            req.setCommunityID(UserSession.getCommunity().getID());
            req.setMobile(mobileInput.getText().toString());
            req.setVerify(codeInput.getText().toString());
            // The token is the MD5 of the mobile number, then the code, then the password digest,
            // then the fixed salt; for example, mobile 13912345678 with code 1234 gives
            // "139123456781234" followed by the digest and the salt.
            String token = mobileInput.getText().toString()
                    + codeInput.getText().toString()
                    + CryptoUtil.md5(passwordInput.getText().toString())
                    + "TOKEN_SALT_PLACEHOLDER";
            req.setToken(CryptoUtil.md5(token));
            // Only the digest of the password is sent, never the typed text.
            req.setPassword(CryptoUtil.md5(passwordInput.getText().toString()));
            // The reply reaches handleMessage with what = 80000005.
            NetUtil.postPacketWithHandler(
                    "http://api.service.example/api/hxapi", req, handler,
                    80000005);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            ToastUtils.showToast(GetPasswordActivity.this, "重置密码失败,请重试");
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        // A reply with no body only closes the dialog and returns true, without calling super.
        if (msg.obj == null) {
            dismissLoadingDialog();
        } else {
            switch (msg.what) {
                case 80000005:
                    if ((String) msg.obj == null)
                        break;
                    dismissLoadingDialog();
                    ResetPassResp resetPassResp = GsonUtils.fromJson((String) msg.obj, ResetPassResp.class);
                    if (resetPassResp == null)
                        break;
                    // A ret of 0 means the reset succeeded; any other value shows the server's
                    // error text.
                    if (resetPassResp.getRet() == 0) {
                        // Back is disabled so the screen cannot be left while the delayed runnable
                        // is pending.
                        backButton.setEnabled(false);
                        UserSession.saveMobile(mobileInput.getText().toString());
                        // This stores the typed password, not the digest that was sent.
                        UserSession.savePassword(passwordInput.getText().toString());
                        ToastUtils.showToast(GetPasswordActivity.this, "重置密码成功!");
                        new Handler().postDelayed(new GetPasswordRunnable(GetPasswordActivity.this), 1000);
                    } else {
                        ToastUtils.showToast(GetPasswordActivity.this, resetPassResp.getError());
                    }
                    // Clears the body before the message goes to super.handleMessage.
                    msg.obj = null;
                    break;
                case 80000004:
                    if ((String) msg.obj == null)
                        break;
                    dismissLoadingDialog();
                    GetVerifyCodeResp codeResp = GsonUtils.fromJson((String) msg.obj, GetVerifyCodeResp.class);
                    if (codeResp == null)
                        break;
                    if (codeResp.getRet() == 0) {
                        // The countdown starts only after the server confirms the code was sent;
                        // break skips clearing msg.obj.
                        countDownTimer.start();
                        timerPaused = false;
                        break;
                    }
                    timerPaused = true;
                    countDownTimer.cancel();
                    ToastUtils.showToast(GetPasswordActivity.this,
                            codeResp.getError());
                    msg.obj = null;
                    break;
            }
            // Both reply codes, and any other what value, are passed on to the base handler.
            return super.handleMessage(msg);
        }
        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.get_code_btn:/**get code*/
                if (StringUtils.isBlank(mobileInput.getText().toString())) {
                    ToastUtils.showToast(this, "手机号不能为空");
                    return;
                }
                // Eleven digits: a 1, then 3 to 9, then nine more digits; 13912345678 passes,
                // 12912345678 fails on the second digit.
                String mobileRegex = "^1[3456789][0-9]\\d{8}$";
                if (!Pattern.matches(mobileRegex, mobileInput.getText().toString())) {
                    ToastUtils.showToast(this, "请输入有效的手机号");
                    return;
                }
                GetVerifyCode getVerifyCode = new GetVerifyCode();
                
                
                // The code-request token is the MD5 of the mobile number followed by the salt,
                // with no code or password in it.
                String token = mobileInput.getText().toString() + "TOKEN_SALT_PLACEHOLDER";
                token = CryptoUtil.md5(token);
                
                
                getVerifyCode.setToken(token);
                getVerifyCode.setMobile(mobileInput.getText().toString());
                getVerifyCode.setDeviceToken(DeviceUtils.getDeviceId2(this));
                getVerifyCode.setActionType(2);
                NetUtil.postPacketWithHandler("http://api.service.example/api/hxapi",
                        getVerifyCode, handler, 80000004);
                break;
            case R.id.submit_btn:/**submit information*/
                if (StringUtils.isBlank(codeInput.getText().toString())) {
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
                if (StringUtils.isBlank(passwordInput.getText().toString())) {
                    ToastUtils.showToast(this, "请输入密码");
                    return;
                }
                // Both the pattern and the length2 bounds require 6 to 24 characters; "abc12"
                // fails with five, and "abc_123" fails on the underscore.
                String passwordRegex = "[a-zA-Z0-9]{6,24}";
                if (!Pattern.matches(passwordRegex, passwordInput.getText().toString())
                        || StringUtils.length2(passwordInput.getText().toString()) < 6
                        || StringUtils.length2(passwordInput.getText().toString()) > 24)
                {
                	ToastUtils.showToast(this, "请输入6-24位数字或字母");
                	return;
                	
                }
                
                
                if (StringUtils.isBlank(confirmInput.getText().toString())) {
                    ToastUtils.showToast(this, "请再次确认密码");
                    return;
                }
                // The compare runs only after the confirmation has passed the blank check.
                if (!StringUtils.equals(passwordInput.getText().toString(), confirmInput.getText().toString())) {
                    ToastUtils.showToast(this, "您输入的密码不一致,请重新输入");
                    return;
                }
                resetPassword();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpassword);
        getWindow().setSoftInputMode(
                android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // 90 * 1000 ms total with a 1000 ms tick; it is created before initViews, so the timer
        // already exists by the time any button can be clicked.
        countDownTimer = new GetPasswordCountDownTimer(this, 90 * 1000L, 1000L);
        initViews();
    }

}
