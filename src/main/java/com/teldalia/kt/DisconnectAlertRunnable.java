/*
 * Runs on the UI thread from BleTimeoutTask. It vibrates once and shows the activity's disconnect
 * warning dialog. The dialog is created on first use and reused afterwards.
 */
package com.teldalia.kt;

import android.os.Vibrator;

import com.teldalia.kt.ui.ConfirmDialog;
import com.e1858.wuye.R;

class DisconnectAlertRunnable implements Runnable {
    final BleTimeoutTask timerTask;

    DisconnectAlertRunnable(BleTimeoutTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // Any Throwable inside, for example from a null Vibrator, is discarded without a message.
        try {
            Vibrator vibrator = (Vibrator) timerTask.activity.getApplicationContext().getSystemService(timerTask.activity.VIBRATOR_SERVICE);
            // Android vibrate patterns alternate off and on durations in milliseconds, starting
            // with a 0 ms delay; repeat index -1 plays the pattern once, 1450 ms in total.
            long[] pattern = {0, 250, 200, 250, 150, 150, 75, 150, 75, 150};
            vibrator.vibrate(pattern, -1);

            // Reusing the stored dialog keeps repeated alerts from stacking copies; it is shown
            // again only if not already visible.
            if (timerTask.activity.dialog != null) {
                if (!timerTask.activity.dialog.isShowing()) {
                    timerTask.activity.dialog.show();
                }
            } else {
                timerTask.activity.dialog = new ConfirmDialog(timerTask.activity).showOkMessage(timerTask.activity.getString(R.string.blu_notify_dis), timerTask.activity.getString(R.string.title_warning), new DisconnectAlertCallback(DisconnectAlertRunnable.this));
                timerTask.activity.dialog.show();
            }
        } catch (Throwable local) {
        }
    }
}
