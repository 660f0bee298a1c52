/*
 * Closes the login activity's find-password dialog if it is showing, then shows the stored message
 * as a long toast; the dialog reference itself is kept.
 */
package com.teldalia.kt;

import android.widget.Toast;

class DismissToastRunnable implements Runnable {
    final LogInActivity activity;
    private final String message;

    DismissToastRunnable(LogInActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (activity.findPassDialog != null && activity.findPassDialog.isShowing()) {
            activity.findPassDialog.dismiss();
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
