/*
 * Lists the topics of one board with the same paging as the comment list. loadTopics posts a
 * request for ten topics from an offset. handleMessage takes reply 80000012 and replaces the list
 * when loadMode is 1, otherwise appends. Each full reload saves its reply to a file cache keyed by
 * board and user, and onCreate shows that cached page before the network reply replaces it. Adding
 * a topic needs a house: without one a runnable is posted, and onActivityResult with code 101
 * checks again. NetworkUtil's refresh flag makes onResume reload page one.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.FileStorage;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.BbsTopicAdapter;
import com.e1858.wuye.protocol.http.BbsTopic;
import com.e1858.wuye.protocol.http.GetBbsTopics;
import com.e1858.wuye.protocol.http.GetBbsTopicsResp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The topics of one board (from BoardClickListener: "detail_ID" the board, "detail_Title" its
 * name), ten a page: pull down to reload, scroll to the end for more; the title bar's button
 * posts a new topic.
 */
public class TopicsActivity extends BaseActivity implements View.OnClickListener {
	PullToRefreshListView listView;
	AbsListView.OnScrollListener scrollListener;
	List<BbsTopic> topics = new ArrayList<BbsTopic>();
	View footerView;
	/**
	 * Cleared at the top of handleMessage for any message, failures included.
	 */
	boolean loadingMore;
	TextView footerText;
	ProgressBar footerProgress;
	/**
	 * 1 makes the next reply replace the list and the cache; any other value appends.
	 */
	int loadMode = 1;
	private int boardId;
	/**
	 * Board and user in one key, so each user has a separate cache per board. Example: board 5 and
	 * user 42 give TopicsActivity_5_42.
	 */
	private String cacheKey;
	private BbsTopicAdapter adapter;

	void loadTopics(int mode, int offset, boolean fromCache) {
		if (fromCache) {
			// The cached first page shows at once. The network reply, arriving in mode 1, clears
			// it before adding fresh topics.
			GetBbsTopicsResp cached = (GetBbsTopicsResp) FileStorage.readFromFile(cacheKey);
			if (cached != null) {
				topics.addAll(cached.getBbsTopics());
				adapter.notifyDataSetChanged();
			}
		}
		// The network request goes out whether or not the cache held data.
		GetBbsTopics req = new GetBbsTopics();
		req.setCommunityID(UserSession.getCommunity().getID());
		req.setKey(UserSession.getKey());
		req.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		req.setBoardID(boardId);
		req.setOffset(offset);
		req.setCount(10);
		NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", req, handler, 80000012);
	}

	@Override
	public boolean handleMessage(Message msg) {
		loadingMore = false;
		if (msg.what == 300) {
			listView.resetHeader();
			// On a failed request (300) the header is reset and the footer spinner hidden, and the
			// base class still gets the message.
			footerProgress.setVisibility(View.GONE);
		} else if (msg.what == 80000012) {
			GetBbsTopicsResp resp = GsonUtils.fromJson((String) msg.obj, GetBbsTopicsResp.class);
			footerProgress.setVisibility(View.GONE);
			if (resp == null || resp.getRet() != 0) {
				listView.resetHeader();
				if (resp != null) {
					ToastUtils.showToast(this, resp.getError());
				}
				return true;
			}
			if (loadMode == 1) {
				topics.clear();
				// Only full reloads are cached, so the file holds the latest first page rather
				// than later pages.
				FileStorage.writeToFile(resp, cacheKey);
				listView.showMessage(getString(R.string.last_refresh_text) + new Date().toLocaleString());
			}
			topics.addAll(resp.getBbsTopics());
			adapter.notifyDataSetChanged();
			// Fewer than 10 topics means the end: 4 shows the finished text, and 10 the has-more
			// text.
			footerText.setText(resp.getBbsTopics().size() < 10 ? R.string.load_comment_finished
					: R.string.news_listview_footer_hasmore);
			return true;
		}
		return super.handleMessage(msg);
	}

	/** The title bar's button: a new topic on this board, once the user's house is known. */
	@Override
	public void onClick(View v) {
		if (UserSession.getUserHouse() == null) {
			// Without a house, choosing one comes first; onActivityResult handles request code 101
			// by checking the house again.
			handler.post(new TopicsSwitchAddressRunnable(this));
		} else {
			addTopic();
		}
	}

	private void addTopic() {
		Intent intent = new Intent(this, AddTopicActivity.class);
		// The board goes under the same "detail_ID" key this screen reads.
		intent.putExtra("detail_ID", boardId);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 101 means the user is back from choosing a house. The topic editor opens only if a
		// house is now set.
		if (requestCode == 101) {
			if (UserSession.getUserHouse() == null) {
				ToastUtils.showToast(this, "对不起,您还未选择房屋信息");
			} else {
				addTopic();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic);
		boardId = getIntent().getIntExtra("detail_ID", 0);
		cacheKey = TopicsActivity.class.getSimpleName() + "_" + boardId + "_" + UserSession.getUserId();
		backButton = (Button) findViewById(R.id.bt_back);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(getIntent().getStringExtra("detail_Title"));
		findViewById(R.id.bt_add).setOnClickListener(this);
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		scrollListener = listView;
		footerView = getLayoutInflater().inflate(R.layout.list_footer_view, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		listView.addFooterView(footerView);
		adapter = new BbsTopicAdapter((MainApplication) getApplication(), this, topics, boardId,
				ImageLoader.getInstance(), new DisplayImageOptions.Builder().cacheInMemory(true).build());
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new TopicsScrollListener(this));
		listView.setOnRefreshListener(new TopicsRefreshListener(this));
		// This first load stands for a pending refresh too: onResume asking again would bring a
		// second first page, which lands after a load-more has begun and is appended to the list.
		NetworkUtil.setNeedRefresh(false);
		loadTopics(loadMode, 0, true);
	}

	/** A topic posted from here (AddTopicRunnable sets the flag) shows when the list is back. */
	@Override
	protected void onResume() {
		super.onResume();
		if (NetworkUtil.needRefresh()) {
			NetworkUtil.setNeedRefresh(false);
			// loadMode 1 makes the reply replace the list rather than append to what is shown.
			loadMode = 1;
			loadTopics(loadMode, 0, false);
		}
	}
}
