/*
 * Runnable that LoginCallback.onStart posts to the UI thread to show a short network-error toast
 * in the callback's activity.
 */
package com.teldalia.loveroundlibs;

import android.widget.Toast;

class NetworkErrorToastTask implements Runnable {
    LoginCallback callback = null;
    NetworkErrorToastTask(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity.context, "网络错误，请检查网络！", Toast.LENGTH_SHORT).show();
    }
}
