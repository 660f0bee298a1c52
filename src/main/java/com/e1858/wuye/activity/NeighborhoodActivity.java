/*
 * Lists the community's discussion boards in a pull-to-refresh list, first from a file cache kept
 * per user and then from the server. loadBoards posts the cached boards to the handler as message
 * 0 with arg1 set to 1. It sends a request whose reply returns under code 80000011. handleMessage
 * replaces the boards list, rewrites the cache and sets a new BoardAdapter whenever the reply
 * holds boards. reloadBoards lets NeighborhoodLoadMoreListener run loadBoards.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.FileStorage;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.BoardAdapter;
import com.e1858.wuye.protocol.http.BbsBoard;
import com.e1858.wuye.protocol.http.GetBbsBoards;
import com.e1858.wuye.protocol.http.GetBbsBoardsResp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NeighborhoodActivity extends BaseActivity {
	private PullToRefreshListView listView;
	private String cacheKey;
	private List<BbsBoard> boards = new ArrayList<BbsBoard>();

	/**
	 * Decides how an empty server reply is handled: true clears the list and cache to match the
	 * reply, and false keeps what is already shown.
	 */
	boolean reloading = false;
	
	void loadBoards(boolean fromCache) {

		if(fromCache){
	        GetBbsBoardsResp response = (GetBbsBoardsResp) FileStorage.readFromFile(cacheKey);
	        // Both the response and its list are checked, because a missing cache file or one
	        // without boards gives nothing to show.
	        if(response!=null && response.getBbsBoards()!=null){
	        	// This appends to the shared list, which is still empty when onCreate makes this
	        	// call.
	        	this.boards.addAll(response.getBbsBoards());
	        	Message msg = handler.obtainMessage(0,this.boards);
				msg.arg1 = 1;
				msg.sendToTarget();
	        }
		}
		
		if (NetworkUtil.isNetworkAvailable()) {
			GetBbsBoards getBoards = new GetBbsBoards();
			getBoards.setKey(UserSession.getKey());
			// As on the maintenance screen, the token is the MD5 of the session key followed by a
			// fixed app string.
			String tokenStr = UserSession.getKey() + "YOUR_APP_SECRET";
			String token = CryptoUtil.md5(tokenStr);
			getBoards.setToken(token);
			getBoards.setCommunityID(UserSession.getCommunity().getID());

			NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", getBoards,
					handler, 80000011);
		} else {
			String text = getResources().getString(R.string.no_network_alert);
			ToastUtils.showToast(this, text);
		}
	}

	// Lets the refresh listener trigger a reload.
	static void reloadBoards(NeighborhoodActivity activity, boolean fromCache) {
		activity.loadBoards(fromCache);
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// A null payload dismisses any loading dialog, resets the pull header and stops the
		// message here.
		if (msg.obj == null) {
			dismissLoadingDialog();
			listView.resetHeader();
			return true;
		}
		switch (msg.what) {
		case 0:
			if(msg.arg1 == 1){
				listView.setAdapter(new BoardAdapter(this, this.boards));
			}
			break;
		case 80000011:
			String boardRespString = (String) msg.obj;
			if (boardRespString == null) {
				break;
			}
			GetBbsBoardsResp getBbsBoardsResp = GsonUtils
					.fromJson(boardRespString, GetBbsBoardsResp.class);
			if(getBbsBoardsResp==null){
				break;
			}
			
			if (getBbsBoardsResp.getRet() == 0) {
				if (getBbsBoardsResp.getBbsBoards() == null
						|| getBbsBoardsResp.getBbsBoards().size() == 0) {
					// With reloading set, an empty reply empties the list and is saved to the
					// cache; otherwise only the last-refresh time shown in the header changes.
					if (reloading) {
						boards.clear();
						if (getBbsBoardsResp.getBbsBoards() != null) {
							boards.addAll(getBbsBoardsResp.getBbsBoards());
						}
						FileStorage.writeToFile(getBbsBoardsResp, cacheKey);
						listView.setAdapter(new BoardAdapter(
								this, boards));
						listView.showMessage(getString(R.string.last_refresh_text)+new Date().toLocaleString());
					} else {
						listView.showMessage(getString(R.string.last_refresh_text)+new Date().toLocaleString());
					}
				} else {
					// A non-empty reply replaces the whole list and the cache, so boards never
					// pile up across refreshes.
					boards.clear();
					boards.addAll(getBbsBoardsResp.getBbsBoards());
					FileStorage.writeToFile(getBbsBoardsResp, cacheKey);
					listView.setAdapter(new BoardAdapter(this, boards));
					listView.showMessage(getString(R.string.last_refresh_text)+new Date().toLocaleString());
				}
			} else {
				ToastUtils.showToast(this, getBbsBoardsResp.getError());
			}
			msg.obj = null;
			break;
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.neighborhood_main);
		// The cache key joins the class name and the user ID with an underscore.
		cacheKey= NeighborhoodActivity.class.getSimpleName() + "_" + UserSession.getUserId();
		backButton = (Button) findViewById(R.id.bt_back);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		backButton.setVisibility(View.VISIBLE);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(getResources().getString(R.string.neighborhood));
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		listView.setOnRefreshListener(new NeighborhoodLoadMoreListener(this));
		loadBoards(true);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Every resume fetches from the server without reading the cache, so returning to this
		// screen refreshes the boards.
		loadBoards(false);
	}
}
