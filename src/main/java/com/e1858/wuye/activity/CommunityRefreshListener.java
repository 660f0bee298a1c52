package com.e1858.wuye.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CommunityRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	
	final SelectCommunityNewActivity activity;
	  
	CommunityRefreshListener(SelectCommunityNewActivity activity)
	{
		this.activity=activity;
	}

	// pull down: reload from the first item
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		 activity.loadCommunities(0);
	}

	// pull up: load more after the items already shown
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		 activity.loadCommunities(activity.communityAdapter == null ? 0 : activity.communityAdapter.getCount());
	}

}
