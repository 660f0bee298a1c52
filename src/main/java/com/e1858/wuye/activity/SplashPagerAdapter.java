/*
 * Supplies the splash pager with one full-screen image page for each drawable in imageResIds. Each
 * page is a new ImageView, created when the pager asks for it and removed when the pager discards
 * it; the view itself serves as the page's key object.
 */
package com.e1858.wuye.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.e1858.wuye.R;

class SplashPagerAdapter extends PagerAdapter {
	
	final SplashActivity activity;
	
	/**
	 * The page count is this array's length. Adding or removing a drawable changes the number of
	 * pages and which page SplashPageChangeListener treats as last.
	 */
	int[] imageResIds = { R.drawable.page_1, R.drawable.page_2,
			R.drawable.page_3, 
			R.drawable.page_4, R.drawable.page_5,
			R.drawable.page_6 };
	
	SplashPagerAdapter(SplashActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);
	}

	@Override
	public int getCount() {
		return imageResIds.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(activity);
	    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	    // -1 is MATCH_PARENT for both width and height; FIT_XY then stretches the image to fill
	    // that area without keeping its aspect ratio.
	    imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
	    imageView.setImageResource(this.imageResIds[position]);
	    container.addView(imageView);
	    return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the ImageView itself as the key.
		return view == object;
	}

}
