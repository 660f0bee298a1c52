/*
 * Shows the user agreement from an HTML file bundled in the app's assets, inside a WebView, with a
 * loading dialog started before the page is requested. The back row listener and the WebView
 * client are each built with this activity. When AppUtil.isChinese reports Chinese,
 * agreement_cn.html is loaded.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

public class ActivityUserAgreement extends Activity {

    private WebView agreementWebView;
    private LinearLayout backLayout;
    CustomProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_agreement);

        backLayout = (LinearLayout) findViewById(R.id.user_agreement_back);
        backLayout.setOnClickListener(new UserAgreementBackListener(this));

        // loadingDialog is package-visible, so classes that hold this activity, such as the
        // WebView client, can reach it.
        loadingDialog = new CustomProgressDialog(this);
        loadingDialog.showLoading(R.drawable.refresh_normal);
        loadingDialog.setMessage(getString(R.string.loading));

        agreementWebView = (WebView) findViewById(R.id.user_agreenment);
        // Pages are decoded as UTF-8 when they declare no charset of their own.
        agreementWebView.getSettings().setDefaultTextEncodingName("utf-8");
        agreementWebView.setWebViewClient(new UserAgreementWebViewClient(this));

        if ("sdk".equals("lebanon")) {
            agreementWebView.loadUrl("file:///android_asset/agreement_lebanon.html");
        } else {
            if (AppUtil.isChinese(this)) {
                agreementWebView.loadUrl("file:///android_asset/agreement_cn.html");
            }else if("sdk".equals("Mongolia")){

                agreementWebView.loadUrl("file:///android_asset/agreement_mongolia.html");
            } else {
                agreementWebView.loadUrl("file:///android_asset/agreement_abroad.html");
            }
        }

    }

}
