/*
 * Shows one pushed message. onCreate reads the PushMessageText from the intent, inflates the
 * layout and loads the message text into a WebView as HTML. The activity adds itself to
 * ActivityPager.activityStack on create and removes itself on destroy, and the back key steps back
 * through the WebView's history before leaving.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teldalia.kt.beens.PushMessageText;
import com.teldalia.kt.ui.WebPageLoadProgressDialog;
import com.e1858.wuye.R;

public class MessageDetailsActivity extends Activity {
	private PushMessageText message;

	private WebView webView;

	WebPageLoadProgressDialog loadingDialog;

	/**
	 * Installed by loadHtml after the HTML load has been started.
	 */
	WebViewClient webViewClient = new MessageDetailsWebViewClient(this);

	@SuppressLint("SetJavaScriptEnabled")
	private void loadMessage() {
		loadingDialog = new WebPageLoadProgressDialog(this).showLoading(R.drawable.refresh_normal);
		webView = (WebView) findViewById(R.id.webView_detail_message);
		// The message text is treated as a complete HTML document.
		String messageText = message.getMessage();
		loadHtml(webView, messageText);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	private void loadHtml(final WebView webView, final String htmlString) {
		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("UTF-8");
		// An empty base URL and history URL are used. The load runs asynchronously, so the dialog
		// dismissed just below closes before the page has drawn.
		webView.loadDataWithBaseURL("", htmlString, "text/html", "UTF-8", "");
		webView.setWebViewClient(webViewClient);
		loadingDialog.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be read before loadMessage, which uses message.
		message = (PushMessageText) getIntent().getSerializableExtra("messageText");
		setContentView(R.layout.detail_message);
		loadMessage();
		ActivityPager.activityStack.add(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityPager.activityStack.remove(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// webView is set in loadMessage during onCreate, so it exists by the time any key arrives.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { // 表示按返回键
			webView.goBack(); // 后退
			return true; // 已处理
		}
		return super.onKeyDown(keyCode, event);
	}
}
