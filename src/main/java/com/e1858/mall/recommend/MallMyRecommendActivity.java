/*
 * Lists the user's recommendations from the local database and refreshes them from the server.
 * onCreate puts a header with heart and comment counts above the list and lets it be pulled at
 * both ends. It then starts the adapter's loader on the MallMyRecommendEntity table. Each onResume
 * requests the first page again, and MyRecommendCallback is given the offset it was sent with. The
 * menu opens MallAddNewRecommActivity, and onDestroy releases the loader.
 */
package com.e1858.mall.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.entity.MallMyRecommendEntity;
import com.e1858.mall.protocol.packet.MallGetMyRecommendRequest;
import com.e1858.mall.protocol.packet.MallGetMyRecommendResp;
import com.e1858.utils.ApiClient;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.wuye.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The user's own recommendations, with the hearts and comments they have had; the menu adds one.
 */
public class MallMyRecommendActivity extends BaseActionBarActivity {
	PullToRefreshListView refreshView;
	MallGetMyRecommendResp myRecommendResp;
	TextView heartCountView;
	TextView commentCountView;
	MyRecommendListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_pulltorefresh_listview);
		refreshView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		View head = View.inflate(this, R.layout.mall_recommend_head_item, null);
		heartCountView = (TextView) head.findViewById(R.id.mall_recommend_head_tv_heartnum);
		commentCountView = (TextView) head.findViewById(R.id.mall_recommend_head_tv_commnum);
		// The header is added before setAdapter, which older ListView versions require.
		refreshView.getRefreshableView().addHeaderView(head);
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshView.setOnRefreshListener(new MyRecommendRefreshListener(this));
		adapter = new MyRecommendListAdapter(this, this);
		refreshView.setAdapter(adapter);
		// Rows are read through SqliteOpenHelper, whose getDao creates the entity's table on first
		// use, so loading works before any reply has been stored.
		adapter.startLoading(getSupportLoaderManager(), SqliteOpenHelper.class, MallMyRecommendEntity.class);
	}

	/** Loaded again on return, as a new recommendation may have been added. */
	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so this call is the first load as well as the
		// reload after returning from adding a recommendation.
		loadPage(0);
	}

	@Override
	public void onDestroy() {
		adapter.releaseLoader();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu reuses R.menu.mall_address, but only its mall_action_new item is handled here;
		// any other item goes to the superclass.
		getMenuInflater().inflate(R.menu.mall_address, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mall_action_new) {
			startActivity(new Intent(this, MallAddNewRecommActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	void loadPage(int offset) {
		MallGetMyRecommendRequest request = new MallGetMyRecommendRequest();
		request.setOffset(offset);
		ApiClient.send(request, MallGetMyRecommendResp.class, new MyRecommendCallback(this, offset), true);
	}
}
