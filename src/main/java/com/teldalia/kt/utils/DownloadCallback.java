/*
 * Receives the finished APK download started by DownloadClickListener and re-enables the upgrade
 * button. It then either reports failure or passes the file to UpdateChecker.installApk, and
 * finally dismisses the upgrade dialog.
 */
package com.teldalia.kt.utils;

import android.app.Dialog;
import android.widget.Button;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.io.File;

class DownloadCallback extends AjaxCallback<File> {
    final DownloadClickListener parent;
    private final Button button;
    private final Dialog dialog;

    DownloadCallback(DownloadClickListener parent, Button button, Dialog dialog) {
        this.parent = parent;
        this.button = button;
        this.dialog = dialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void callback(String url, File object, AjaxStatus status) {
        Object object2 = object;
        onDownloadComplete(url, (File) object2, status);
    }

    public void onDownloadComplete(String url, File file, AjaxStatus status) {
        Logger.logInfo("tag", "loading------  status.getCode()==" + status.getCode() + "  status.getError()==" + status.getError());
        parent.updater.setButtonEnabled(button, true);

        // A null file means the download failed; cancelled is true when cancel was pressed after
        // the download began. Both give status 4 and no install.
        if (file == null || parent.updater.cancelled) {
            parent.updater.listener.onUpdateStatus(true, 4);
        } else {
            Logger.info("test", "下载完成");
            parent.updater.installApk(file);
        }

        // Runs in both branches, so the dialog also closes once the installer is launched.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
