/*
 * Counts idle ticks in activity.idleTime and, exactly when the count reaches 10, posts a
 * DisconnectAlertRunnable to the UI thread; ticks after 10 post nothing unless idleTime is reset.
 */
package com.teldalia.kt;

import java.util.TimerTask;

/**
 * 超时任务（计数达到10次时提示断开）
 */
class BleTimeoutTask extends TimerTask {
    final ActivityShowBleInfo activity;

    BleTimeoutTask(ActivityShowBleInfo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.idleTime++;
        if (activity.idleTime == 10 && activity != null) {
            activity.runOnUiThread(new DisconnectAlertRunnable(BleTimeoutTask.this));
        }
    }
}
