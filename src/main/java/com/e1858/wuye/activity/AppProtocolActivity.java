/*
 * Shows the app protocol page: HTML taken from a string resource is loaded into a WebView, with
 * AppProtocolWebClient as its client.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.wuye.R;

/**
 * The app protocol page, shown in a WebView.
 */
public class AppProtocolActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_protocol);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.app_protocol));
		WebView webView = (WebView) findViewById(R.id.app_protocol_webview);
		webView.setWebViewClient(new AppProtocolWebClient(this));
		// The page is resource text rather than a fetched address, so no base URL is given and it
		// is read as UTF-8 HTML.
		webView.loadDataWithBaseURL(null, getResources().getString(R.string.app_protocol_html), "text/html", "utf-8", null);
	}
}
