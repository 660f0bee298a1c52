/*
 * Lists the communities of one city and lets the user switch to one of them. onCreate settles the
 * city, falling back to the saved community's city, and requests that city's communities
 * (800000140). The reply fills the list. A ChangeCommunity reply (80000007) goes to the static
 * communityChanged, which saves the new community, sets the refresh flag and closes whichever
 * screen is current through AppManager.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.app.AppManager;
import com.e1858.common.app.BaseApplication;
import com.e1858.net.NetUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.CommunityAdapter;
import com.e1858.wuye.protocol.http.ChangeCommunityResp;
import com.e1858.wuye.protocol.http.GetCommunities;
import com.e1858.wuye.protocol.http.GetCommunitiesResp;

/**
 * The communities of the current city (the one passed as "CurrentCity", else the user's
 * community's city). A tapped community becomes the user's; the city button switches the city and
 * the manual button searches every community.
 */
public class LocationCommunityActivity extends BaseActivity {
	/**
	 * Endpoint of the community list request.
	 */
	static final String URL = "http://api.service.example/api/endpoint";

	ListView listView;
	/**
	 * Taken from "fromPage", or -1 when absent. It is passed unchanged to
	 * SelectCommunityNewActivity.
	 */
	int entryType;
	String currentCity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_community);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.text_bar_switchCommunity));
		entryType = getIntent().getIntExtra("fromPage", -1);
		currentCity = getIntent().getStringExtra("CurrentCity");
		// A null or empty extra falls back to the saved community's city.
		if (StringUtils.isEmpty(currentCity)) {
			currentCity = UserSession.getCommunity().getCity();
		}
		TextView cityView = (TextView) findViewById(R.id.currentCity);
		// When neither source has a city, the label prompts the user to pick one.
		cityView.setText(StringUtils.isEmpty(currentCity) ? "选择城市" : currentCity);
		cityView.setOnClickListener(new SwitchCityClickListener(this));
		findViewById(R.id.switch_community).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LocationCommunityActivity.this, SelectCommunityNewActivity.class);
				intent.putExtra("fromPage", entryType);
				startActivity(intent);
			}
		});
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(new CommunityItemClickListener(this));
		GetCommunities request = new GetCommunities();
		// The request is sent with whatever city was settled, even an empty one.
		request.setCity(currentCity);
		NetUtil.postPacketWithHandler(URL, request, handler, 800000140);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 800000140:
			GetCommunitiesResp resp = GsonUtils.fromJson((String) msg.obj, GetCommunitiesResp.class);
			// The adapter is set only when the check passes. Otherwise the list stays as it was.
			if (ResponseChecker.check(resp, "服务连接失败,请稍后尝试！")) {
				listView.setAdapter(new CommunityAdapter(this, resp.getCommunities()));
			}
			return true;
		case 80000007:
			communityChanged(msg);
			return true;
		}
		return super.handleMessage(msg);
	}

	/** Stores the community a ChangeCommunity reply names as the user's and closes the screen. */
	static void communityChanged(Message msg) {
		ChangeCommunityResp resp = GsonUtils.fromJson((String) msg.obj, ChangeCommunityResp.class);
		if (ResponseChecker.check(resp, "服务连接失败,请稍后尝试！")) {
			UserSession.saveCommunity(resp.getCommunity());
			// Screens that check this flag on resume, such as the order list, reload for the new
			// community.
			NetworkUtil.setNeedRefresh(true);
			ToastUtils.showToast(BaseApplication.getInstance(), "已切换到" + resp.getCommunity().getName());
			AppManager.getInstance().finishCurrentActivity();
		}
	}
}
