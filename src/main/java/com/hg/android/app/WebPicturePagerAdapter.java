/*
 * Pager adapter that shows one full-size, fit-centred ImageView per URL. The shared ImageLoader
 * fetches the image when the page is created, and the page is removed from the container when the
 * pager discards it.
 */
package com.hg.android.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * One ImageView page per URL, loaded through ImageLoader.
 */
class WebPicturePagerAdapter extends PagerAdapter {
	final List<String> urls;

	WebPicturePagerAdapter(List<String> urls) {
		this.urls = urls;
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(container.getContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		ImageLoader.getInstance().displayImage(urls.get(position), imageView);
		// The view itself is returned as the page key, which is why isViewFromObject compares by
		// identity and destroyItem casts the key back to a View.
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
