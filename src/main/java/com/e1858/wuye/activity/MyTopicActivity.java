/*
 * Lists the topics the user posted, asked from the server ten at a time and shown through
 * TopicListAdapter, which also gets the user's house and topic counts. onCreate sets up the
 * pull-to-refresh list and its footer, then loads the first batch. The reply comes back to
 * handleMessage under code 80000015. There it replaces the list while the page field is 1 and is
 * appended otherwise. The footer text then tells whether more topics may follow.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.TopicListAdapter;
import com.e1858.wuye.protocol.http.BbsTopic;
import com.e1858.wuye.protocol.http.GetMyBbsTopics;
import com.e1858.wuye.protocol.http.GetMyBbsTopicsResp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The topics the user posted (from the Mine tab), under a header with the user's topic and house
 * counts; ten a page, pull down to reload, scroll to the end for more. The header changes the
 * user's house.
 */
public class MyTopicActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	PullToRefreshListView listView;
	View footerView;
	/**
	 * Reset to false at the start of every handleMessage call, whatever the message code.
	 */
	boolean loadingMore;
	TextView loadMoreText;
	View loadMoreView;
	List<BbsTopic> topics = new ArrayList<BbsTopic>();
	/**
	 * Chooses in handleMessage whether a reply replaces the list (1) or is appended (any other
	 * value); it starts at 1 so the first reply builds the adapter.
	 */
	int page = 1;
	private TopicListAdapter adapter;

	/**
	 * Posts a GetMyBbsTopics request for up to 10 topics from the given offset, signed with the
	 * MD5 of the session key plus a fixed suffix; the reply reaches the activity handler as code
	 * 80000015.
	 */
	void loadTopics(int page, int offset, boolean fromCache) {
		GetMyBbsTopics req = new GetMyBbsTopics();
		req.setCommunityID(UserSession.getCommunity().getID());
		req.setKey(UserSession.getKey());
		req.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		req.setOffset(offset);
		req.setCount(10);
		NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", req, handler, 80000015);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Cleared before any branch, so the flag is false after any message, including ones passed
		// on to the superclass.
		loadingMore = false;
		// Code 300 only resets the pull header and hides the footer progress view, leaving the
		// topics as they were.
		if (msg.what == 300) {
			listView.resetHeader();
			loadMoreView.setVisibility(View.GONE);
		} else if (msg.what == 80000015) {
			GetMyBbsTopicsResp resp = GsonUtils.fromJson((String) msg.obj, GetMyBbsTopicsResp.class);
			loadMoreView.setVisibility(View.GONE);
			// A reply that does not parse, or has a non-zero ret, leaves the list unchanged; only
			// the second case shows the server's error text.
			if (resp == null || resp.getRet() != 0) {
				listView.resetHeader();
				if (resp != null) {
					ToastUtils.showToast(this, resp.getError());
				}
				return true;
			}
			// On page 1 the adapter is rebuilt, so this reply's house and topic counts replace the
			// old ones; later pages only append and keep the counts of the first reply.
			if (page == 1) {
				topics.clear();
				topics.addAll(resp.getBbsTopics());
				adapter = new TopicListAdapter((MainApplication) getApplication(), this, topics,
						resp.getHouseCount(), resp.getTopicCount());
				listView.setAdapter(adapter);
				listView.showMessage(getString(R.string.last_refresh_text) + new Date().toLocaleString());
			} else {
				topics.addAll(resp.getBbsTopics());
				adapter.notifyDataSetChanged();
			}
			// A batch shorter than the 10 asked for means no more: 7 topics show the no-more-data
			// text, 10 show the has-more text.
			loadMoreText.setText(resp.getBbsTopics().size() < 10 ? R.string.dkz_no_more_data
					: R.string.news_listview_footer_hasmore);
			return true;
		}
		return super.handleMessage(msg);
	}

	/** The header row (the list's row 1, under the pull header) changes the user's house. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 1) {
			// Posted to the handler rather than run at once, so it runs after this click has
			// returned.
			handler.post(new OpenResidentAddressRunnable(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On request code 101 the rows are redrawn from the topics already held, with no new
		// request; before the first reply there is no adapter to redraw.
		if (requestCode == 101 && adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_topic);
		backButton = (Button) findViewById(R.id.bt_back);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("我的话题");
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		footerView = getLayoutInflater().inflate(R.layout.list_footer_view, null);
		loadMoreView = footerView.findViewById(R.id.progress);
		loadMoreText = (TextView) footerView.findViewById(R.id.footer_text);
		listView.addFooterView(footerView);
		listView.setOnScrollListener(new MyTopicScrollListener(this));
		listView.setOnRefreshListener(new MyTopicLoadMoreListener(this));
		listView.setOnItemClickListener(this);
		// The first load starts at offset 0 with page still 1, so its reply builds the adapter.
		loadTopics(page, 0, false);
	}
}
