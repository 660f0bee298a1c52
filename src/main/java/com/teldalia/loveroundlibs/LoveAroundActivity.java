/*
 * Activity that points the SDK at a server address, initializes it, and logs in the user id passed
 * in its intent. login shows a progress dialog and calls LoveSdk.register; on success it opens the
 * SDK's main screen and finishes. Error code 105 leads to register, which creates the user through
 * registerUser with a LoginCallback. On success that callback calls login again, so a new user
 * needs two round trips.
 */
package com.teldalia.loveroundlibs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.e1858.wuye.R;
import com.sdk.love.api.LoveSdk;
import com.sdk.love.api.ResultListener;
import com.teldalia.kt.ui.CustomProgressDialog;

public class LoveAroundActivity extends Activity {

    /**
     * Set to this activity in onCreate and null before then. The toast tasks read it through
     * LoginCallback.
     */
    public Context context;


    public void login(final String userId) {
        final CustomProgressDialog progressDialog = new CustomProgressDialog(context).showLoading(R.drawable.refresh_normal);
        progressDialog.show();
        Log.i("tag", "智能手环 开始登陆");
        LoveSdk.register(context, userId, new ResultListener() {
            @Override
            public void onSuccess() {
                Log.i("tag", "智能手环 登陆成功");
                progressDialog.dismiss();
                LoveSdk.openMainScreen(context);
                finish();
            }

            @Override
            public void onStart() {
                Log.i("tag", "智能手环 开始授权");
            }

            @Override
            public void onError(int errCode, String message) {
                progressDialog.dismiss();
                Toast.makeText(context, "errCode=" + errCode + ";" + message, Toast.LENGTH_SHORT).show();
                Log.i("tag", "errCode==" + errCode + "/" + message);
                // Only code 105 leads to registration. The dialog is already dismissed and the
                // toast has been shown before this call.
                if (errCode == 105) register(userId);
            }

            @Override
            public void onCancel() {
                progressDialog.dismiss();
                Toast.makeText(context, " 注册超时！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                // Finishes the activity whatever result came before.
                finish();
            }
        });
    }

    /**
     * 注册用户
     *
     * @param userId
     */
    public void register(final String userId) {
        LoveSdk.registerUser(context, userId, new LoginCallback(this, userId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
// 设置服务器地址
        LoveSdk.setServerUrl(getApplicationContext(), System.getProperty("tracker.server", "203.0.113.10"));
// 初始化
        LoveSdk.initialize(this);

        if (getIntent() != null) {
            // getStringExtra returns null when the intent has no user_id, and login then passes
            // null on to the SDK.
            String userId = getIntent().getStringExtra("user_id");
            login(userId);
        }
    }
}
