/*
 * Lists everyone's recommendations from the local database, ordered by sortIndex, and asks the
 * server for pages as the list is pulled. Each row is a RecommendCardView, which is bound to the
 * recommendation's bean, the shared clickedHearts list and this activity. onCreate starts the
 * loader and requests offset 0, and onDestroy releases the loader.
 */
package com.e1858.mall.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.card.RecommendCardView;
import com.e1858.mall.entity.MallPersonRecommendEntity;
import com.e1858.mall.protocol.packet.MallGetPersonRecommendRequest;
import com.e1858.mall.protocol.packet.MallGetPersonRecommendResp;
import com.e1858.utils.ApiClient;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.wuye.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hg.android.ormlite.extra.OrmLiteIteratorAdapterExt;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Everyone's recommendations, paged by pulling; each can get a heart or a comment.
 */
public class MallPersonRecommActivity extends BaseActionBarActivity {
	/**
	 * Static, so it is shared by every instance of this activity. onCreate replaces it and
	 * onDestroy sets it back to null.
	 */
	static OrmLiteIteratorAdapterExt<MallPersonRecommendEntity> adapter;
	PullToRefreshListView refreshView;
	/**
	 * The same list is passed to every card on bind, so all cards see one set of entries for the
	 * life of the activity.
	 */
	List<String> clickedHearts = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_pulltorefresh_listview);
		refreshView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshView.setOnRefreshListener(new PersonRecommRefreshListener(this));
		adapter = new OrmLiteIteratorAdapterExt<MallPersonRecommendEntity>(this) {
			@Override
			public View newView(Context context, MallPersonRecommendEntity item, ViewGroup parent) {
				// bindView gets the card back from view.getTag(), so the view returned by
				// detachView must carry its RecommendCardView as its tag.
				return new RecommendCardView(context, null).detachView();
			}

			@Override
			public void bindView(View view, Context context, MallPersonRecommendEntity item, int position) {
				((RecommendCardView) view.getTag()).bindRecommend(item.getBean(), clickedHearts,
						MallPersonRecommActivity.this);
			}

			@Override
			public void configureQuery(QueryBuilder<MallPersonRecommendEntity, ?> query) {
				// Rows come back by ascending sortIndex rather than in table order.
				query.orderBy("sortIndex", true);
			}
		};
		refreshView.setAdapter(adapter);
		adapter.startLoading(getSupportLoaderManager(), SqliteOpenHelper.class, MallPersonRecommendEntity.class);
		// The loader shows rows already stored while this request fetches the first page from the
		// server.
		loadPage(0);
	}

	@Override
	public void onDestroy() {
		adapter.releaseLoader();
		adapter = null;
		super.onDestroy();
	}

	void loadPage(int offset) {
		MallGetPersonRecommendRequest request = new MallGetPersonRecommendRequest();
		request.setOffset(offset);
		ApiClient.send(request, MallGetPersonRecommendResp.class, new PersonRecommCallback(this, offset), true);
	}
}
