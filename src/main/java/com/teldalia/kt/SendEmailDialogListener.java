/*
 * Confirm-dialog callback for password reset where only the cancel choice acts. It turns the
 * find-password dialog into a loading view with a sending message, shows it, and starts a thread
 * that sends the reset request for the stored email; onOk does nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.ConfirmCallback;
import com.e1858.wuye.R;

class SendEmailDialogListener implements ConfirmCallback {
    private final String email;
    final LogInActivity activity;

    SendEmailDialogListener(LogInActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onOk() {
    }

    @Override
    public void onCancel() {
        activity.findPassDialog.showLoading(R.drawable.refresh_normal);
        activity.findPassDialog.setMessage(activity.getString(R.string.sending_email));
        activity.findPassDialog.show();
        new Thread(new SendEmailRunnable(this, email)).start();
    }
}
