/*
 * Tracks the selected viewer page and shows it as position modulo imageCount plus one over the
 * count; for example, page 5 with 3 images shows 3/3.
 */
package com.e1858.wuye.activity;

import android.support.v4.view.ViewPager;

/**
 * 页码监听
 * 
 */
class ViewPagerPageCounterListener implements ViewPager.OnPageChangeListener {
	
	private final ViewPagerActivity activity;

	ViewPagerPageCounterListener(ViewPagerActivity t){
		activity = t;
	}
	
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		activity.currentIndex = arg0;
		activity.pageIndicator.setText((activity.currentIndex % activity.imageCount + 1) + "/" + activity.imageCount);
	}
}
