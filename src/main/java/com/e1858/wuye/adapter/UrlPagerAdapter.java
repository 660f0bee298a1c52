/*
 * Pages through image URLs, loading each page through the ImageLoader singleton with white shown
 * while loading, for empty URIs and on failure. setInfinite makes getCount report
 * Integer.MAX_VALUE, and toRealPosition wraps the page index by modulo, so with 4 URLs page 10
 * shows the URL at index 2.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.e1858.wuye.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.three.widget.RecyclingPagerAdapter;

import java.util.List;

public class UrlPagerAdapter extends RecyclingPagerAdapter {
	private List<String> urls;
	private Context context;
	private DisplayImageOptions options;
	private boolean infinite;

	public UrlPagerAdapter(Context context, List<String> urls) {
		this.context = context;
		this.urls = urls;
		// Memory and disk caching stop revisited pages from downloading again, and RGB_565 halves
		// per-pixel bitmap memory compared with ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	private int toRealPosition(int position) {
		return infinite ? position % urls.size() : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UrlImageViewHolder imageViewHolder = null;
		if (convertView == null) {
			imageViewHolder = new UrlImageViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.abs_item, null);
			imageViewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.abs__imageview);
			convertView.setTag(imageViewHolder);
		}

		imageViewHolder = (UrlImageViewHolder) convertView.getTag();

		// Runs on every bind, so a recycled page swaps its previous image for the placeholder
		// until the new URL loads.
		ImageLoader.getInstance().displayImage(
				urls.get(toRealPosition(position)), imageViewHolder.imageView,
				options);

		return convertView;
	}

	/**
	 * 循环滚动(滚动两边无次数限制)
	 */
	public UrlPagerAdapter setInfinite(boolean infinite) {
		// Returns this for chaining; changing the mode after the pager is attached needs
		// notifyDataSetChanged so the count is read again.
		this.infinite = infinite;
		return this;
	}

	@Override
	public int getCount() {
		return infinite ? Integer.MAX_VALUE : urls.size();
	}
}
