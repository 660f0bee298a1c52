/*
 * Callback for a service-stopped prompt. onOk calls the activity's logoutAndRestart, and onCancel
 * starts tracking and then the SAV service again.
 */
package com.teldalia.kt;

import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.services.ServiceController;
import com.teldalia.kt.ui.ConfirmCallback;

class ServiceStopDialogListener implements ConfirmCallback {

    final BaseActivity activity;

    ServiceStopDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        activity.logoutAndRestart();
    }

    @Override
    public void onCancel() {
        ServiceController.startTracking(activity);
        WakeLockManager.startSavService(activity);
    }
}
