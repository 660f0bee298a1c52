/*
 * Draws an ImagesGridView's URL list as grid cells. Each cell is an ImageView inside a
 * ScaleFrameLayout whose height follows the grid's item height scale. The cell count comes from
 * the grid and can be larger than the URL list. Extra positions get no URL and show the
 * add-picture drawable.
 */
package com.hg.android.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.e1858.wuye.resources.DrawableIds;
import com.nostra13.universalimageloader.core.ImageLoader;

class ImageGridAdapter extends BaseAdapter {
	final ImagesGridView gridView;

	ImageGridAdapter(ImagesGridView gridView) {
		this.gridView = gridView;
	}

	/**
	 * Returns null for positions past the list, such as the add cell at index size().
	 */
	public String getUrl(int index) {
		return (gridView.imageUrls != null && gridView.imageUrls.size() > index) ? gridView.imageUrls
				.get(index) : null;
	}

	@Override
	public int getCount() {
		return gridView.getAdapterCount();
	}

	@Override
	public Object getItem(int position) {
		return getUrl(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused: its ImageView is child 0, and its click listener is already
		// attached.
		ScaleFrameLayout rootView = (ScaleFrameLayout) convertView;
		ImageView imageView = null;
		if (rootView == null) {
			rootView = new ScaleFrameLayout(gridView.getContext());
			imageView = new ImageView(gridView.getContext());
			imageView.setBackgroundResource(DrawableIds.hg_sl_menuitem_bg);
			imageView.setOnClickListener(gridView.itemClickListener);
			rootView.addView(imageView, new android.widget.AbsListView.LayoutParams(-1, -1));
			convertView = rootView;
		} else {
			imageView = (ImageView) rootView.getChildAt(0);
		}
		ImageView.ScaleType scaleType = gridView.getScaleType();
		imageView.setScaleType(scaleType);
		// GridItemClickListener reads this position tag to tell image cells apart from the add
		// cell.
		imageView.setTag(position);
		rootView.setHeightScale(gridView.getItemHeightScale());
		String url = getUrl(position);
		if (!TextUtils.isEmpty(url)) {
			// Clearing the image first stops a recycled cell from showing its old picture while
			// the new one loads.
			imageView.setImageDrawable(null);
			ImageLoader.getInstance().displayImage(gridView.resolveUrl(url), imageView, gridView.displayOptions);
		} else {
			ImageLoader.getInstance().displayImage(null, imageView);
			imageView.setImageDrawable(gridView.getContext().getResources()
					.getDrawable(DrawableIds.hg_add_picture2));
		}
		return convertView;
	}

}
