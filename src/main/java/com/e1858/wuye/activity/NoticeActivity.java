/*
 * Shows one notice fetched by its ID. onCreate sends a GetNoticeById request when a network is
 * available. handleMessage renders the reply's title, send time and content as HTML in the web
 * view, and any failure ends in a toast with the page left blank.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.DateUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.GetNoticeById;
import com.e1858.wuye.protocol.http.GetNoticeByIdResp;
import com.e1858.wuye.protocol.http.Notice;

/**
 * 公告详情: the notice given as "detail_ID", its title, time and text in a web view.
 */
public class NoticeActivity extends BaseActivity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_detail);
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		backButton.setBackgroundResource(R.drawable.title_bar_icon_back_bg);
		titleText = (TextView) findViewById(R.id.tvTitle);
		titleText.setText(R.string.notices);
		webView = (WebView) findViewById(R.id.notice_web);
		// Without a network no request is sent and no loading dialog is shown, so the web view
		// stays empty.
		if (NetworkUtil.isNetworkAvailable()) {
			showLoadingDialog("加载中...");
			GetNoticeById request = new GetNoticeById();
			request.setID(getIntent().getExtras().getInt("detail_ID"));
			request.setCommunityID(UserSession.getCommunity().getID());
			request.setKey(UserSession.getKey());
			// The token is the MD5 of the session key followed by a fixed suffix.
			request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_API_SECRET"));
			NetUtil.postPacketWithHandler("http://api.example/api/service", request, handler, 80000093);
		} else {
			ToastUtils.showToast(this, getString(R.string.no_internet));
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 80000093) {
			dismissLoadingDialog();
			// A null payload counts as a failed request and is reported below as a network
			// failure, as is a reply that does not parse.
			GetNoticeByIdResp resp = msg.obj == null ? null : GsonUtils.fromJson((String) msg.obj, GetNoticeByIdResp.class);
			if (resp == null) {
				ToastUtils.showToast(this, getString(R.string.network_fail));
			} else if (resp.getRet() != 0) {
				ToastUtils.showToast(this, resp.getError());
			} else {
				Notice notice = resp.getNotice();
				// The content is appended as raw HTML after a heading and a time line; with a null
				// base URL, relative links in it have no base to resolve against.
				webView.loadDataWithBaseURL(null, "<h3>" + notice.getTitle() + "</h3><p>"
						+ DateUtil.formatToMinute(notice.getSendTime()) + "</p>" + notice.getContent(),
						"text/html", "UTF-8", null);
			}
		}
		// The superclass still gets every message, including the handled notice reply.
		return super.handleMessage(msg);
	}
}
