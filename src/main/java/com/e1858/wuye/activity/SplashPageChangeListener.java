/*
 * Swaps the splash screen's controls as pages change. On the last page the indicator hides and the
 * enter button shows; on any other page it is the reverse, so swiping back from the last page
 * restores the indicator.
 */
package com.e1858.wuye.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class SplashPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final SplashActivity activity;
	
	SplashPageChangeListener(SplashActivity activity)
	{
		this.activity=activity;
	}

	/**
	 * Only page selection matters here; this callback and the next one do nothing.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (position == activity.pagerAdapter.getCount() - 1)
     	{
     		activity.indicatorView.setVisibility(View.GONE);
     		activity.enterButton.setVisibility(View.VISIBLE);
     	}
     	else
     	{
     		activity.indicatorView.setVisibility(View.VISIBLE);
     		activity.enterButton.setVisibility(View.GONE);
     	}
	}

}
