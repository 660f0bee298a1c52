/*
 * Relays ViewPager page events to the strip: it records position and offset, moves and redraws the
 * indicator, then forwards each event to the strip's optional pageListener.
 */
package com.e1858.widget;

import android.support.v4.view.ViewPager;

class PagerStripPageListener implements ViewPager.OnPageChangeListener {
	private final PagerStrip strip;

	PagerStripPageListener(PagerStrip paramPagerStrip) {
		this.strip = paramPagerStrip;
	}

	@Override
	public void onPageScrollStateChanged(int paramInt) {
		// Scroll state 0 is idle, so the indicator snaps to the current item with no offset.
		if (paramInt == 0)
			strip.moveIndicator(strip.viewPager.getCurrentItem(), 0);
		if (strip.pageListener != null)
			strip.pageListener.onPageScrollStateChanged(paramInt);
	}

	@Override
	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
		this.strip.currentPage = paramInt1;
		this.strip.positionOffset = paramFloat;
		// The pixel offset is the fraction times the current tab's width, e.g. 0.5 across a
		// 200-pixel tab gives 100.
		this.strip.moveIndicator(paramInt1, (int) (paramFloat * strip.tabContainer
				.getChildAt(paramInt1).getWidth()));
		this.strip.refreshIndicator();
		this.strip.invalidate();
		if (strip.pageListener != null)
			strip.pageListener.onPageScrolled(paramInt1, paramFloat, paramInt2);
	}

	@Override
	public void onPageSelected(int paramInt) {
		if (strip.pageListener != null)
			strip.pageListener.onPageSelected(paramInt);
	}
}
