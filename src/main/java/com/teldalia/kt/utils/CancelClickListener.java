/*
 * Handles the upgrade dialog's cancel button. It marks the shared UpdateChecker as cancelled,
 * re-enables the upgrade button, closes the dialog and reports the outcome to the listener.
 */
package com.teldalia.kt.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.teldalia.kt.beens.VersionInfo;

class CancelClickListener implements View.OnClickListener {

    private final Dialog dialog;
    private final Button button;
    private final VersionInfo info;
    final UpdateChecker updater;

    CancelClickListener(UpdateChecker updater, Button button, Dialog dialog,
                        VersionInfo info) {
        this.updater = updater;
        this.button = button;
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Set first so that a download still running is discarded by DownloadCallback instead of
        // installed.
        updater.cancelled = true;
        updater.setButtonEnabled(button, true);
        if (dialog != null) {
            dialog.cancel();
        }
        // With ismust "2" and forceUpdate false, the listener gets onUpdateDismissed; any other
        // ismust value, or forceUpdate true, gives status 3.
        if (updater.forceUpdate || !"2".equals(info.forceVersion)) {
            updater.listener.onUpdateStatus(true, 3);
        } else {
            updater.listener.onUpdateDismissed();
        }
    }
}
