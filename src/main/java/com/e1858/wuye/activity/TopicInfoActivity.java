/*
 * Shows a topic and its comments in a pull-to-refresh list with a footer for loading more.
 * onCreate reads the topic, builds the list and loads the first page. loadComments posts a request
 * for ten comments from an offset. handleMessage takes reply 80000013 and replaces the list when
 * loadMode is 1, otherwise appends. loadMode and loadingMore are package fields that the scroll
 * and refresh listener classes can set; handleMessage clears loadingMore on every message.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.TopicDetailAdapter;
import com.e1858.wuye.protocol.http.BbsComments;
import com.e1858.wuye.protocol.http.BbsTopic;
import com.e1858.wuye.protocol.http.GetBbsComments;
import com.e1858.wuye.protocol.http.GetBbsCommentsResp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A topic ("TOPIC_INFO", from the topic lists) above its comments, ten a page: pull down to
 * reload, scroll to the end for more.
 */
public class TopicInfoActivity extends BaseActivity {
	PullToRefreshListView listView;
	AbsListView.OnScrollListener scrollListener;
	List<BbsComments> comments = new ArrayList<BbsComments>();
	View footerView;
	/**
	 * Cleared at the top of handleMessage for any message, failures included.
	 */
	boolean loadingMore;
	TextView footerText;
	ProgressBar footerProgress;
	/**
	 * 1 means the next reply replaces the list; any other value appends. It starts at 1 for the
	 * first load.
	 */
	int loadMode = 1;
	private BbsTopic topic;
	private TopicDetailAdapter adapter;

	void loadComments(int mode, int offset, boolean fromCache) {
		GetBbsComments req = new GetBbsComments();
		req.setCommunityID(UserSession.getCommunity().getID());
		req.setKey(UserSession.getKey());
		// The token is the MD5 of the session key and a salt. The offset counts comments, so the
		// second page starts at 10.
		req.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		req.setTopicID(topic.getID());
		req.setOffset(offset);
		req.setCount(10);
		NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", req, handler, 80000013);
	}

	@Override
	public boolean handleMessage(Message msg) {
		loadingMore = false;
		if (msg.what == 300) {
			// On a failed request (300) the header is reset and the footer spinner hidden, and the
			// base class still gets the message.
			listView.resetHeader();
			footerProgress.setVisibility(View.GONE);
		} else if (msg.what == 80000013) {
			GetBbsCommentsResp resp = GsonUtils.fromJson((String) msg.obj, GetBbsCommentsResp.class);
			footerProgress.setVisibility(View.GONE);
			// A null or failed reply leaves the list as it was and shows the server's error when
			// there is one.
			if (resp == null || resp.getRet() != 0) {
				listView.resetHeader();
				if (resp != null) {
					ToastUtils.showToast(this, resp.getError());
				}
				return true;
			}
			if (loadMode == 1) {
				comments.clear();
				// Only a full reload updates the time in the header.
				listView.showMessage(getString(R.string.last_refresh_text) + new Date().toLocaleString());
			}
			comments.addAll(resp.getBbsComments());
			adapter.notifyDataSetChanged();
			// Fewer than 10 comments means the end was reached. Example: 7 shows the finished
			// text, while exactly 10 shows the has-more text.
			footerText.setText(resp.getBbsComments().size() < 10 ? R.string.load_comment_finished
					: R.string.news_listview_footer_hasmore);
			return true;
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic_detail);
		// The topic must come as a Serializable BbsTopic. If the extra is missing, getTitle below
		// throws.
		topic = (BbsTopic) getIntent().getSerializableExtra("TOPIC_INFO");
		backButton = (Button) findViewById(R.id.bt_back);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(topic.getTitle());
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		// Keeps the list view's own scroll handling reachable after setOnScrollListener installs
		// TopicInfoScrollListener.
		scrollListener = listView;
		footerView = getLayoutInflater().inflate(R.layout.list_footer_view, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		// The footer is added before setAdapter, which older ListView versions require.
		listView.addFooterView(footerView);
		adapter = new TopicDetailAdapter(this, (MainApplication) getApplication(), topic, comments);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new TopicInfoScrollListener(this));
		listView.setOnRefreshListener(new TopicInfoRefreshListener(this));
		loadComments(loadMode, 0, false);
	}
}
