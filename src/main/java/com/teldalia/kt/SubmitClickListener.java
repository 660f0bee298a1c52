/*
 * Click handler that calls changePassword on the ChangePasswordActivity.
 */
package com.teldalia.kt;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    SubmitClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.changePassword();
    }
}
