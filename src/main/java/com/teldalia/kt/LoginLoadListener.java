/*
 * On the login screen, a dismissed update prompt sends message 0 to the activity's errorHandler;
 * status updates are ignored.
 */
package com.teldalia.kt;

import com.teldalia.kt.utils.UpdateListener;

class LoginLoadListener implements UpdateListener {
    final LogInActivity activity;

    LoginLoadListener(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateDismissed() {
        activity.errorHandler.sendEmptyMessage(0);
    }

    @Override
    public void onUpdateStatus(boolean forced, Object message) {
    }
}
