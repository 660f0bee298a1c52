/*
 * Click handler that dismisses and clears the progress dialog of the ChangePasswordActivity if it
 * is showing, then finishes that activity.
 */
package com.teldalia.kt;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    DismissDialogClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
        activity.finish();
    }
}
