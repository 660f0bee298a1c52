/*
 * Closes ActivityUserInfoBack's submit dialog when a message with what equal to 1 arrives. Other
 * messages are ignored, as are a null dialog and one that is already hidden.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {

    final ActivityUserInfoBack userInfoBack;

    DismissHandler(ActivityUserInfoBack userInfoBack) {
        this.userInfoBack = userInfoBack;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && userInfoBack.submitDialog != null) {
            if (userInfoBack.submitDialog.isShowing()) {
                userInfoBack.submitDialog.dismiss();
            }
        }
    }
}
