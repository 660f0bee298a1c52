/*
 * Links an AppProtocolActivity's loading dialog to its WebView. Each page start shows the dialog
 * with a loading message, and each page finish dismisses it.
 */
package com.e1858.wuye.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AppProtocolWebClient extends WebViewClient {
	final AppProtocolActivity activity;

	AppProtocolWebClient(AppProtocolActivity appprotocolactivity) {
		super();
		activity = appprotocolactivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The dialog is dismissed after the superclass finishes its work, so a dialog opened on
		// start is always closed here.
		super.onPageFinished(view, url);
		activity.dismissLoadingDialog();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.showLoadingDialog("加载中...");
	}

	/**
	 * Loads every requested url inside the same WebView.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells the WebView that the url was handled here. The loadUrl call above
		// does the navigation and fires onPageStarted again for the new page.
		return true;
	}
}
