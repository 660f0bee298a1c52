/*
 * Forwards every scroll event to KangelRecordsActivity's list view and adds load-more paging when
 * the footer row is reached.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AbsListView;

import com.e1858.wuye.R;

class KangelRecordsScrollListener implements AbsListView.OnScrollListener {

	final KangelRecordsActivity activity;
	
    KangelRecordsScrollListener(KangelRecordsActivity kangelrecordsactivity) {
		super();
		activity = kangelrecordsactivity;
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
		if (!activity.records.isEmpty()) {
			boolean loadMore = false;
			// If an exception comes from this lookup, it is dropped, loadMore stays false, and no
			// page is requested.
			try {
				loadMore = view.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition();
			} catch (Exception localException) {
			}

			// A load starts only when scrolling has stopped, the footer is the last visible row,
			// and loadingMore is false.
			if (loadMore && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !activity.loadingMore) {
				// getCount includes header and footer rows. If it is below 10, for example 7, the
				// end of the data is assumed and the no-more-data text is shown instead.
				if (view.getCount() >= 10) {
					activity.footerText.setText(R.string.loading);
					activity.footerProgress.setVisibility(View.VISIBLE);
					activity.pageMode = 2;
					activity.loadingMore = true;
					// pageMode 2 uses the current record count as the offset. For example, 10
					// records request from offset 10. loadingMore is set before the call, so idle
					// events are ignored while it stays true.
					activity.loadKangelRecords(activity.pageMode, activity.records.size(), false);
				} else {
					// 隐藏 缓冲动画
					activity.footerProgress.setVisibility(View.GONE);
					activity.footerText.setText(activity.getResources().getString(
							R.string.no_more_data));
				}
			}
		}
	}

}
