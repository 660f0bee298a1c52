/*
 * Starts the APK download when the upgrade button is pressed. It disables the button, clears the
 * shared cancelled flag, shows the progress bar and hands the result to a DownloadCallback.
 */
package com.teldalia.kt.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.androidquery.AQuery;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final String url;
    private final Button button;
    final UpdateChecker updater;

    DownloadClickListener(UpdateChecker updater, Button button, String url,
                          ProgressBar progressBar, Dialog dialog) {
        this.updater = updater;
        this.button = button;
        this.url = url;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        updater.setButtonEnabled(button, false);

        Logger.info("test", "下载：" + url);
        // Reset here so that a cancel pressed during an earlier attempt does not cause this
        // download to be discarded.
        updater.cancelled = false;
        // Always the same name in the app's files directory, so each download overwrites the
        // previous file.
        File target = new File(updater.context.getFilesDir(), "f.apk");
        progressBar.setVisibility(View.VISIBLE);

        AQuery aq = updater.query.progress(progressBar);
        aq.download(url, target, new DownloadCallback(this, button, dialog));
    }
}
