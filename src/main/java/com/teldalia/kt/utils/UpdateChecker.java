/*
 * Drives the in-app update flow. checkUpdate puts the installed versionCode into a URL template
 * and requests JSON through AQuery. VersionCheckCallback parses the reply and calls
 * handleVersionInfo, which either reports that no update is needed or opens an upgrade dialog. The
 * dialog's listeners and DownloadCallback share this object's query, context, listener, cancelled
 * and forceUpdate fields. A finished download reaches installApk, which starts the system
 * installer only when the APK's package name and signatures match the installed app.
 */
package com.teldalia.kt.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.teldalia.kt.beens.VersionInfo;
import com.teldalia.kt.ui.ConfirmDialog;
import com.e1858.wuye.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;

public class UpdateChecker {

    AQuery query;
    Context context;
    UpdateListener listener;
    /**
     * Set by the cancel button and cleared when a download starts; DownloadCallback reads it to
     * discard a download that finishes after a cancel.
     */
    boolean cancelled;
    /**
     * When true, an up-to-date result shows the current version in a dialog instead of reporting
     * status 1, and a cancel always reports status 3.
     */
    boolean forceUpdate;
    AlertDialog dialog = null;

    public UpdateChecker(Context context, UpdateListener listener, boolean forceUpdate) {
        query = new AQuery(context);
        this.context = context;
        this.listener = listener;
        this.forceUpdate = forceUpdate;
    }

    public void checkUpdate(String url) {
        // Without network the listener gets status 0 and no request is made.
        if (AppUtil.isNetworkUnavailable(context)) {
            listener.onUpdateStatus(false, 0);
            Logger.info("tag", "没有网络");
        } else {
            // Stays 0 if the package lookup fails, and 0 is then put into the URL.
            int vc = 0;

            try {
                PackageInfo pi = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                vc = pi.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // The template needs one integer placeholder; for example, "check?v=%d" with
            // versionCode 12 becomes "check?v=12".
            url = String.format(url, vc);

            query.ajax(url, JSONObject.class, new VersionCheckCallback(this));
            Logger.info("tag", url);
        }
    }

    private void showCurrentVersion(PackageInfo info, boolean forceUpdate) {
        String vn = info.versionName;
        ConfirmDialog confirm = new ConfirmDialog(context);
        confirm.showOkMessage(String.format(context.getString(R.string.head_version), vn), context.getString(R.string.btn_upgrade), null).show();
    }

    void setButtonEnabled(Button btn, boolean enabled) {
        btn.setEnabled(enabled);
        btn.setClickable(enabled);
    }

    void handleVersionInfo(VersionInfo data) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Logger.info("text", pi.versionCode + "");

            // For example, latestver 15 against installed versionCode 12 opens the upgrade dialog;
            // a value of 12 or less goes to the else branch.
            if (data.code > pi.versionCode) {
                showUpgradeDialog(data);
            } else {
                if (forceUpdate) {
                    showCurrentVersion(pi, forceUpdate);
                } else {
                    listener.onUpdateStatus(true, 1);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            listener.onUpdateStatus(true, 2);
        }
    }

    void installApk(File apk) {
        // An APK that is unreadable or does not match is not installed; the listener gets status
        // 4, the same as for a failed download.
        if (!isSignedAsInstalledApp(apk)) {
            listener.onUpdateStatus(true, 4);
            return;
        }
        try {
            // The file sits in the app's private files directory; mode 644 makes it readable by
            // the package installer process.
            Runtime.getRuntime().exec("chmod 644 " + apk.getAbsolutePath());
        } catch (IOException e) {
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private boolean isSignedAsInstalledApp(File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects archives that cannot be parsed, that carry no signatures, or that declare a
        // different package name.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Set comparison ignores order and duplicates, so the APK passes only if both hold
            // exactly the same signatures.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void showUpgradeDialog(VersionInfo data) {
        // BlockingDialog swallows the back key and setCancelable(false) below blocks outside
        // touches, so the dialog closes only through its buttons or after a download.
        final Dialog dialog = new BlockingDialog(this, context);

        View view = LayoutInflater.from(context).inflate(R.layout.check_version, null);

        TextView tvPrompt = (TextView) view.findViewById(R.id.textView3);
        tvPrompt.setText(data.prompt);
        tvPrompt.setMovementMethod(ScrollingMovementMethod.getInstance());

        ProgressBar pbWait = (ProgressBar) view.findViewById(R.id.pbDownload);
        final String url = data.uri;
        final Button btnUpgrade = (Button) view.findViewById(R.id.btnUpgrade);
        btnUpgrade.setOnClickListener(new DownloadClickListener(this, btnUpgrade, url,
                pbWait, dialog));

        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        // The cancel listener gets btnUpgrade, not btnCancel, so cancelling re-enables the upgrade
        // button.
        btnCancel.setOnClickListener(new CancelClickListener(this, btnUpgrade, dialog,
                data));

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        AppUtil.setDialogWidth(layoutParams, context, 0.95d);
        dialog.setCancelable(false);

        dialog.show();

        Logger.info("text", "dialog.show");
    }
}
