/*
 * Searches communities by the keyword in the search box and shows them in a list that can be
 * pulled from both ends. onCreate and every text change call loadCommunities(0). loadCommunities
 * records the offset in loadingOffset and posts a GetCommunities request, passing the handler from
 * replies.next() and the reply code 800000140. handleMessage then replaces the list for offset 0
 * and appends for any other offset. Clearing the box, pulling and tapping a row are handled by
 * listener classes that are given this activity.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Community;
import com.e1858.wuye.protocol.http.GetCommunities;
import com.e1858.wuye.protocol.http.GetCommunitiesResp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every community whose name holds the typed keyword, paged by pulling the list; a tapped
 * community becomes the user's.
 */
public class SelectCommunityNewActivity extends BaseActivity {
	/**
	 * Each request asks for at most 20 communities, so the next page starts 20 further on.
	 */
	private static final int PAGE = 20;

	CommunityAdapter communityAdapter;
	String keyword;
	int mode;
	EditText searchEdit;
	Community selectedCommunity;
	private PullToRefreshListView listView;
	private final List<Community> communities = new ArrayList<Community>();
	/**
	 * Offset of the latest request. handleMessage reads it to choose between replacing the list
	 * (0) and appending to it.
	 */
	private int loadingOffset;
	private final LatestReplies replies = new LatestReplies(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community_select);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.text_manual_select_community));
		// -1 when the extra is absent.
		mode = getIntent().getIntExtra("fromPage", -1);
		searchEdit = (EditText) findViewById(R.id.editText);
		findViewById(R.id.delete_btn).setOnClickListener(new SearchClearListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new CommunityRefreshListener(this));
		communityAdapter = new CommunityAdapter(this, this, communities);
		listView.setAdapter(communityAdapter);
		listView.setOnItemClickListener(new CommunityItemClickListener2(this));
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit starts again from the first page, so the reply replaces the list
				// instead of growing it.
				loadCommunities(0);
			}
		});
		loadCommunities(0);
	}

	/** Loads a page of the communities matching the search box, from offset on. */
	void loadCommunities(int offset) {
		loadingOffset = offset;
		// The text is trimmed, so a box holding only spaces sends an empty keyword.
		keyword = searchEdit.getText().toString().trim();
		GetCommunities request = new GetCommunities();
		request.setKeyword(keyword);
		request.setOffset(offset);
		request.setCount(PAGE);
		NetUtil.postPacketWithHandler(LocationCommunityActivity.URL, request, replies.next(), 800000140);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 800000140:
			// The pull indicator stops whether or not the reply turns out usable.
			listView.onRefreshComplete();
			GetCommunitiesResp resp = GsonUtils.fromJson((String) msg.obj, GetCommunitiesResp.class);
			if (ResponseChecker.check(resp, "服务连接失败,请稍后尝试！")) {
				// Example: a reply to offset 0 replaces the list, while a reply to offset 20 is
				// added after the first 20 rows.
				if (loadingOffset == 0) {
					communities.clear();
				}
				communities.addAll(resp.getCommunities());
				communityAdapter.notifyDataSetChanged();
			}
			return true;
		// Replies with code 80000007 are handed to LocationCommunityActivity.communityChanged.
		case 80000007:
			LocationCommunityActivity.communityChanged(msg);
			return true;
		// A failed request (300) only stops the indicator here, then falls through to the base
		// handler.
		case 300:
			listView.onRefreshComplete();
			break;
		}
		return super.handleMessage(msg);
	}
}
