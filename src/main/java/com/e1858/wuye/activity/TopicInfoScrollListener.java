/*
 * Forwards list scroll events to the activity's own scroll listener and adds load-more: when the
 * footer is the last visible row and scrolling stops, it fetches further comments.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AbsListView;

import com.e1858.wuye.R;

class TopicInfoScrollListener implements AbsListView.OnScrollListener {
	
	private final TopicInfoActivity activity;

	TopicInfoScrollListener(TopicInfoActivity t) {
		this.activity = t;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.scrollListener.onScrollStateChanged(view, scrollState);
		
		if (!activity.comments.isEmpty()){
			boolean isLastItemVisible = false;
			// Any exception here leaves the flag false, so no load is started.
			try {
				isLastItemVisible = (view.getPositionForView(activity.footerView) == view.getLastVisiblePosition());
			} catch (Exception e) {}
			
			// 滚动到底部时加载更多, 不足一页则表示已全部加载
			if (isLastItemVisible && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !activity.loadingMore){
				// A list of 10 or more rows requests the next batch from offset comments.size();
				// fewer rows shows the finished message and stops the spinner.
				if (view.getCount() >= 10){
					activity.footerText.setText(R.string.loading);
					activity.footerProgress.setVisibility(View.VISIBLE);
					activity.loadMode = 2;		
				    // loadingMore blocks repeat requests from further idle scrolls while it is
				    // set.
				    activity.loadingMore = true;
				    activity.loadComments(activity.loadMode, activity.comments.size(), false);
		        }else{
		    		activity.footerProgress.setVisibility(View.GONE);
		    		activity.footerText.setText(activity.getResources().getString(R.string.load_comment_finished));
		    		}
			}
		}
	}

}
