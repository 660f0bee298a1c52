/*
 * Binds a fixed tab index at construction; a click on that tab switches the strip's ViewPager to
 * the same page.
 */
package com.e1858.widget;

import android.view.View;

class PagerStripClickListener  implements View.OnClickListener {
	private final PagerStrip strip;
	private final int index;

	PagerStripClickListener(PagerStrip paramPagerStrip, int paramInt) {
		this.strip = paramPagerStrip;
		this.index = paramInt;
	}

	@Override
	public void onClick(View paramView) {
		strip.viewPager.setCurrentItem(this.index);
	}

}
