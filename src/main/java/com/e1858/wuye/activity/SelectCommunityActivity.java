/*
 * Loads the communities in the current community's city with GetCommunities and lists them through
 * CommunityAdapter, with taps handed to CommunitySelectListener. The list reply arrives under code
 * 800000140 and is shown only if ResponseChecker accepts it. A reply under 80000007 is handed to
 * LocationCommunityActivity.communityChanged.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.CommunityAdapter;
import com.e1858.wuye.protocol.http.Community;
import com.e1858.wuye.protocol.http.GetCommunities;
import com.e1858.wuye.protocol.http.GetCommunitiesResp;

/**
 * The plain community list of the user's city; a tapped community becomes the user's.
 */
public class SelectCommunityActivity extends BaseActivity {

	ListView communityListView;
	/**
	 * The intent's "fromPage" extra, or -1 when it is missing.
	 */
	int mode;
	Community selectedCommunity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_community);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.text_bar_switchCommunity));
		mode = getIntent().getIntExtra("fromPage", -1);
		communityListView = (ListView) findViewById(R.id.listview);
		communityListView.setOnItemClickListener(new CommunitySelectListener(this));
		GetCommunities request = new GetCommunities();
		// A current community is required: its city picks the list.
		request.setCity(UserSession.getCommunity().getCity());
		NetUtil.postPacketWithHandler(LocationCommunityActivity.URL, request, handler, 800000140);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 800000140:
			GetCommunitiesResp resp = GsonUtils.fromJson((String) msg.obj, GetCommunitiesResp.class);
			// When the check fails, the list is left without an adapter.
			if (ResponseChecker.check(resp, "服务连接失败,请稍后尝试！")) {
				communityListView.setAdapter(new CommunityAdapter(this, resp.getCommunities()));
			}
			return true;
		case 80000007:
			LocationCommunityActivity.communityChanged(msg);
			return true;
		}
		return super.handleMessage(msg);
	}
}
