// Stand-in for com.three.widget.RecyclingPagerAdapter (a published package of no Maven
// coordinates): a PagerAdapter that builds its pages with getView, handing it a page removed
// earlier to reuse, as a ListView adapter does.
package com.three.widget;

import java.util.ArrayDeque;
import java.util.Deque;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
	private final Deque<View> scrap = new ArrayDeque<View>();

	public abstract View getView(int position, View convertView, ViewGroup parent);

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = getView(position, scrap.poll(), container);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		scrap.push(view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
