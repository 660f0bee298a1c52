/*
 * Runnable that LoginCallback.onCancel posts to the UI thread to show a short registration-timeout
 * toast in its activity's context.
 */
package com.teldalia.loveroundlibs;

import android.widget.Toast;

class TimeoutToastTask implements Runnable {
    LoginCallback loginCallback = null;
    TimeoutToastTask(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void run() {
        Toast.makeText(loginCallback.activity.context, " 注册超时！", Toast.LENGTH_SHORT).show();
    }
}
