/*
 * Validation callback whose OK sends the important message for the given IMEI through SocketClient
 * and then starts ActivityAddChild's countdown; cancel does nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ValidationCallback;

class ConfirmSendCallback implements ValidationCallback {
    final ActivityAddChild addChildActivity;
    private final String imei;

    ConfirmSendCallback(ActivityAddChild activity, String imei) {
        this.addChildActivity = activity;
        this.imei = imei;
    }

    @Override
    public void onOk() {
        SocketClient.sendImportantMessage(imei);
        addChildActivity.startCountdown();
    }

    @Override
    public void onCancel() {
        
    }
}
