/*
 * Listener for the SDK's user registration. On success it goes back to LoveAroundActivity.login
 * with the same user id. On start, error or cancel it posts a toast task to the UI thread and then
 * finishes the activity.
 */
package com.teldalia.loveroundlibs;

import com.sdk.love.api.ResultListener;

class LoginCallback implements ResultListener {
    LoveAroundActivity activity = null;
    String userId = null;
    LoginCallback(LoveAroundActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onStart() {  // 注册异常
        activity.runOnUiThread(new NetworkErrorToastTask(this));
        activity.finish();
    }

    @Override
    public void onSuccess() {  // 注册成功
        // Registration succeeded, so login runs again, creating a new progress dialog and a new
        // listener.
        activity.login(userId);
    }

    @Override
    public void onError(int errCode, String s) {
        activity.runOnUiThread(new ErrorToastTask(this, errCode, s));
        activity.finish();
    }

    @Override
    public void onCancel() {    //超时，没连接服务器
        activity.runOnUiThread(new TimeoutToastTask(this));
        activity.finish();
    }

    @Override
    public void onComplete() {
        // Finishes the activity whichever result came before.
        activity.finish();
    }

}
