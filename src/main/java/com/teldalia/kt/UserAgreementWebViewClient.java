/*
 * Ties the agreement WebView's page loading to the activity's loadingDialog. The dialog is shown
 * when a page starts and dismissed when the page finishes or fails, with each event logged under
 * "tag". Resource loads are only logged.
 */
package com.teldalia.kt;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teldalia.kt.utils.Logger;

class UserAgreementWebViewClient extends WebViewClient {
    final ActivityUserAgreement activity;

    UserAgreementWebViewClient(ActivityUserAgreement activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        Logger.logInfo("tag", "onLoadResource");
    }

    /*
     * 加载完成调用
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.logInfo("tag", "onPageFinished");
        // The null and isShowing checks let both the error path and the finish path try to close
        // the dialog without harm.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

    }

    /*
     * 加载开始调用
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.logInfo("tag", "onPageStarted");
        // loadingDialog is used without a null check, so it must exist before the first page
        // starts loading.
        activity.loadingDialog.show();
        super.onPageStarted(view, url, favicon);
    }

    /*
     * 加载错误
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger.logInfo("tag", "onReceivedError");
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
