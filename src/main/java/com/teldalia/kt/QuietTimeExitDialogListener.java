/*
 * Confirm-dialog callback for leaving the quiet-time screen: OK does nothing, while cancel drops
 * the time lists and finishes the activity.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.ConfirmCallback;

class QuietTimeExitDialogListener implements ConfirmCallback {
    final QuietTimeBackClickListener listener;

    QuietTimeExitDialogListener(QuietTimeBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {
        listener.activity.timeItems = null;
        listener.activity.summaries = null;
        listener.activity.finish();
    }
}
