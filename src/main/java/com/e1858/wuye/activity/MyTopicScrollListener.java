/*
 * Forwards scroll events to the topic list view and runs load-more once scrolling is idle with the
 * footer as the last visible row. This needs at least one topic and no load already running.
 * Unlike the other lists, the footer's loadMoreView is shown while loading and hidden at the end,
 * and its text is still updated.
 */
package com.e1858.wuye.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.AbsListView;

import com.e1858.wuye.R;

/**
 * 我的主题列表的滚动事件处理器
 * 
 */
class MyTopicScrollListener implements AbsListView.OnScrollListener {
	
	final MyTopicActivity activity;

	MyTopicScrollListener(MyTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		if (!activity.topics.isEmpty()) {
			boolean isLast = false;
			// Any exception here is ignored and leaves isLast false, so no load is requested.
			try {
				isLast = (view.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition());
			} catch (Exception e) {
			}
			if (isLast && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !activity.loadingMore) {
				// With 10 or more rows, it sets page to 2 and marks loadingMore, then requests
				// topics from offset topics.size(), for example 10. Below 10 rows, the end of the
				// data is assumed.
				if (view.getCount() >= 10) {
					activity.loadMoreText.setText(R.string.dkz_loading_status);
					activity.loadMoreView.setVisibility(View.VISIBLE);
					activity.page = 2;
					activity.loadingMore = true;
					activity.loadTopics(activity.page, activity.topics.size(), false);
				} else {
					activity.loadMoreView.setVisibility(View.GONE);
					Resources res = activity.getResources();
					String s = res.getString(R.string.dkz_no_more_data);
					activity.loadMoreText.setText(s);
				}
			}
		}
	}
}
