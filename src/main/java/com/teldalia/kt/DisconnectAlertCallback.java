/*
 * Callback handed to the disconnect warning dialog; both handlers are empty, so neither choice
 * triggers any work here.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.ConfirmCallback;

class DisconnectAlertCallback implements ConfirmCallback {
    final DisconnectAlertRunnable vibrateTask;

    DisconnectAlertCallback(DisconnectAlertRunnable vibrateTask) {
        this.vibrateTask = vibrateTask;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {
    }
}
