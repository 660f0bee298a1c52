/*
 * Thread body that calls sendResetRequest with the stored email and the trimmed text of the login
 * activity's name input.
 */
package com.teldalia.kt;

class SendEmailRunnable implements Runnable {
    private final String email;
    final SendEmailDialogListener listener;

    SendEmailRunnable(SendEmailDialogListener listener, String email) {
        this.listener = listener;
        this.email = email;
    }

    @Override
    public void run() {
        listener.activity.sendResetRequest(email, listener.activity.nameInput.getText().toString().trim());
    }
}
