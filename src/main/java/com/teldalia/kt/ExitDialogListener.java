/*
 * Callback for the exit prompt: onOk does nothing, while onCancel logs out, stops background work
 * and ends the process.
 */
package com.teldalia.kt;

import com.sdk.love.api.LoveSdk;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.services.ServiceController;
import com.teldalia.kt.ui.ConfirmCallback;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.NotificationHelper;

class ExitDialogListener implements ConfirmCallback {

    final ChildMenuClickListener menuListener;

    ExitDialogListener(ChildMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {
        // Steps run in this order: SDK logout, notifications cleared, tracking stopped,
        // notifications cleared again, socket active flag and AppUtil.enabled turned off, SAV
        // service stopped.
        LoveSdk.logout(menuListener.fragment.activity);
        if (NotificationHelper.notificationManager != null) {
            NotificationHelper.notificationManager.cancelAll();
        }
        ServiceController.stopTracking(menuListener.fragment.activity);
        if (NotificationHelper.notificationManager != null) {
            NotificationHelper.notificationManager.cancelAll();
        }
        SocketClient.active.set(false);
        AppUtil.enabled = false;
        WakeLockManager.stopSavService(menuListener.fragment.activity);
        // System.exit(0) ends the whole process, so it must stay the last step; nothing placed
        // after it would run.
        System.exit(0);
    }
}
