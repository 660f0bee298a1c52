/*
 * Keeps link navigation inside the message details WebView and ties a loading dialog to page
 * loads: it shows when a page starts and is dismissed when it finishes.
 */
package com.teldalia.kt;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MessageDetailsWebViewClient extends WebViewClient {

	final MessageDetailsActivity activity;

	MessageDetailsWebViewClient(MessageDetailsActivity messagedetailsactivity) {
		super();
		activity = messagedetailsactivity;
	}

	@Override
	public void onPageFinished(WebView webview, String s) {
		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();
	}

	@Override
	public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
		// There is no null check here, so loadingDialog must exist before the first page starts.
		activity.loadingDialog.show();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String s) {
		// Returning true after loadUrl tells the WebView that the app handled the URL itself.
		webview.loadUrl(s);
		return true;
	}
}
