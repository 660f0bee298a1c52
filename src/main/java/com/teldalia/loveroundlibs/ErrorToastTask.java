/*
 * Runnable that LoginCallback.onError posts to the UI thread. It shows the SDK's error code and
 * message as a short toast and logs them, reading the context through the callback's activity.
 */
package com.teldalia.loveroundlibs;

import android.util.Log;
import android.widget.Toast;

class ErrorToastTask implements Runnable {
    int errCode;
    String message;
    LoginCallback loginCallback = null;
    ErrorToastTask(LoginCallback loginCallback, int errCode, String message) {
        this.loginCallback = loginCallback;
        this.errCode = errCode;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(loginCallback.activity.context, "errCode=" + errCode + ";" + message, Toast.LENGTH_SHORT).show();
        Log.i("tag", "errCode==" + errCode + "/" + message);
    }
}
