/*
 * Runs the same SDK login and registration outside an activity, holding the context and user id it
 * was built with. The constructor initializes the SDK. login shows a progress dialog, kept in a
 * field, and calls LoveSdk.register with a ManagerLoginCallback. register calls registerUser with
 * a ManagerRegisterCallback.
 */
package com.teldalia.loveroundlibs;

import android.content.Context;
import android.util.Log;

import com.e1858.wuye.R;
import com.sdk.love.api.LoveSdk;
import com.teldalia.kt.ui.CustomProgressDialog;

public class LoveAroundManager {

    public Context context;
    public String userId;
    CustomProgressDialog progressDialog;

    public LoveAroundManager(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        LoveSdk.initialize(context);
    }

    /**
     * Logs in with the user id given to the constructor.
     */
    public void autoLogin() {
        login(userId);
    }

    /**
     * 登陆
     *
     * @param userId
     */
    public void login(final String userId) {
        // Each call replaces this field, so a dialog from an earlier call can no longer be reached
        // through it.
        progressDialog = new CustomProgressDialog(context).showLoading(R.drawable.refresh_normal);
        progressDialog.show();
        Log.i("LoveAroundManager", "智能手环 开始登陆");
        LoveSdk.register(context, userId, new ManagerLoginCallback(this, userId));
    }

    /**
     * 注册用户
     *
     * @param userId
     */
    public void register(final String userId) {
        LoveSdk.registerUser(context, userId, new ManagerRegisterCallback(this, userId));
    }

}
