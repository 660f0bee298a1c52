/*
 * Confirm callback in which neither onOk nor onCancel does anything, so either choice has no
 * effect beyond the dialog itself.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.ConfirmCallback;

class NoopDialogListener implements ConfirmCallback {

    final BaseActivity activity;

    NoopDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {

    }
}
