/*
 * Sign-up screen that checks four form fields and posts them to the server's registration API.
 * submitRegistration first checks the network, then checks name, password, confirmation and email
 * in that order. The first failure shows one toast and stops. If every check passes, it builds a
 * parameter map with a clientId from AppUtil.getServerPrefix, shows a progress dialog, and passes
 * both to HttpHelper.postJsonSilent. RegisterSignSuccessCallback receives the result. onCreate
 * wires the click listeners that trigger submission, agreement display and closing.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.http.HttpHelper;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

import java.util.HashMap;
import java.util.Map;

/**
 * name: RegisterActivity
 * package : com.teldalia.kt
 * TODO: 注册界面
 */
public class RegisterActivity extends Activity {

    Button registerButton;
    boolean agreed;

    String loginName;
    String password;
    private String confirmPassword;
    private String email;

    private EditText nameEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private EditText emailEdit;

    CustomProgressDialog progressDialog;

    /**
     * 注册事件
     */
    final void submitRegistration() {
        // The network is checked before any field, so an offline user gets this one toast and no
        // validation messages.
        if (AppUtil.isNetworkUnavailable(this)) {
            Toast.makeText(this, getString(R.string.no_net_no_register),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Each field is trimmed before its check. A name of "a@b" fails here, before the password
        // fields are read.
        loginName = nameEdit.getText().toString().trim();
        if ("".equals(loginName)) {
            Toast.makeText(this, getString(R.string.name_not_null),
                    Toast.LENGTH_SHORT).show();
            return;
        } else if (loginName.contains("@")) {
            Toast.makeText(this, getString(R.string.name_not_content),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        password = passwordEdit.getText().toString().trim();
        if ("".equals(password)) {
            Toast.makeText(this, getString(R.string.password_not_null),
                    Toast.LENGTH_SHORT).show();
            return;
        } else if (!AppUtil.isValidLength(password)) {
            Toast.makeText(this, getString(R.string.password_length_err),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        confirmPassword = confirmEdit.getText().toString().trim();
        if ("".equals(confirmPassword)) {
            Toast.makeText(this, getString(R.string.password_confrim_not_null),
                    Toast.LENGTH_SHORT).show();
            return;
        } else if (!password.equals(confirmPassword)) {
            Toast.makeText(this, getString(R.string.password_not_equals_confrim),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        email = emailEdit.getText().toString().trim();
        if ("".equals(email)) {
            Toast.makeText(this, getString(R.string.email_not_null),
                    Toast.LENGTH_SHORT).show();
            return;
        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(this, getString(R.string.email_err),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        String clientId = AppUtil.getServerPrefix();
        // Server path plus "/api/registration". String.valueOf turns a null path into the text
        // "null", so the URL is always built.
        String url = new StringBuilder(String.valueOf(AppUtil.getServerPath(this))).append("/api/registration").toString();
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginName", loginName);
        params.put("password", password);
        params.put("confirmPassword", confirmPassword);
        params.put("email", email);
        params.put("clientId", clientId);
        // The dialog is shown before the request starts and is passed into postJsonSilent along
        // with the callback.
        progressDialog = new CustomProgressDialog(this).showLoading(R.drawable.refresh_normal);
        progressDialog.setMessage(getString(R.string.dialog_message_signing));
        progressDialog.show();

        if("sdk".equals("coastline")){
            url = "http://" + System.getProperty("tracker.server", "203.0.113.10") + "/tracker-site/api/registration";
        }


        HttpHelper.postJsonSilent(url, params, this, progressDialog, new RegisterSignSuccessCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);

        nameEdit = (EditText) findViewById(R.id.rl_name);
        if("sdk".equals("coastline")) {
            nameEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        passwordEdit = (EditText) findViewById(R.id.rl_pass);
        passwordEdit.setTypeface(Typeface.SANS_SERIF);
        confirmEdit = (EditText) findViewById(R.id.rl_confirm_passcon);
        confirmEdit.setTypeface(Typeface.SANS_SERIF);
        emailEdit = (EditText) findViewById(R.id.rl_email);
        // A later setOnClickListener on this same view replaces this listener, so
        // RegisterCloseClickListener is the one that handles title taps.
        findViewById(R.id.rl_title).setOnClickListener(new RegisterBackClickListener(this));
        TextView textView = (TextView) findViewById(R.id.rl_agreement);
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.setOnClickListener(new RegisterAgreementClickListener(this));
        registerButton = (Button) findViewById(R.id.rl_reg_);
        registerButton.setOnClickListener(new RegisterSubmitClickListener(this));

        // The agreement starts out accepted each time the screen is created.
        agreed = true;
        final ImageView radioView = (ImageView) findViewById(R.id.rl_radio);
        // The listener gets the image view itself, so it can change that view when tapped.
        radioView.setOnClickListener(new PasswordVisibilityToggleListener(this, radioView));
        findViewById(R.id.rl_title).setOnClickListener(new RegisterCloseClickListener(this));

        if ("sdk".equals("nologo") || "sdk".equals("ironworks")) {
            findViewById(R.id.line_regist_agree).setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
