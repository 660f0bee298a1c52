/*
 * Puts a fixed HTML page from a string resource into a WebView under the shared title bar.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.wuye.R;

/**
 * The about us page, shown in a WebView.
 */
public class AboutUsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.about_us));
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new AboutUsWebClient(this));
		// The page is string data with no base or history address, read as UTF-8; link handling
		// goes to AboutUsWebClient.
		webView.loadDataWithBaseURL(null, getResources().getString(R.string.about_us_html), "text/html", "utf-8", null);
	}
}
