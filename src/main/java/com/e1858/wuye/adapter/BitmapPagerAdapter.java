/*
 * Pages through an in-memory list of bitmaps, optionally as an endless carousel. With infinite
 * set, getCount reports Integer.MAX_VALUE and toRealPosition folds each page index back into the
 * list by modulo, so page 7 of a 3-bitmap list shows the bitmap at index 1. notifyDataSetChanged
 * marks pages for recreation through getItemPosition.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.e1858.wuye.R;
import com.three.widget.RecyclingPagerAdapter;

import java.util.LinkedList;

public class BitmapPagerAdapter extends RecyclingPagerAdapter {
	private Context context;
	private LinkedList<Bitmap> bitmaps;
	private boolean infinite;
	
	public BitmapPagerAdapter(Context context, LinkedList<Bitmap> bitmaps) {
		this.context = context;
		this.bitmaps = bitmaps;
	}
	
	private int toRealPosition(int position) {
        return infinite ? position % bitmaps.size() : position;
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BitmapViewHolder bitmapViewHolder = null;
		if (convertView == null) {
			bitmapViewHolder = new BitmapViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.abs_item, null);
			bitmapViewHolder.imageView = (ImageView) convertView.findViewById(R.id.abs__imageview);
			convertView.setTag(bitmapViewHolder);
		}
		
		bitmapViewHolder = (BitmapViewHolder)convertView.getTag();
		
		bitmapViewHolder.imageView.setImageBitmap(bitmaps.get(toRealPosition(position)));
		
		return convertView;
	}
	
	/**
	 * 循环滚动(滚动两边无次数限制)
	 */
	public BitmapPagerAdapter setInfinite(boolean infinite) {
        // Returns this so it can be chained after the constructor; changing the mode later needs
        // notifyDataSetChanged so the pager re-reads the count.
        this.infinite = infinite;
        return this;
    }
	
	@Override
	public int getCount() {
		return infinite ? Integer.MAX_VALUE : bitmaps.size();
	}
	// pages still to be recreated after the last notifyDataSetChanged()
	private int forceRefreshCount = 0;
    @Override
    public int getItemPosition(Object object) {
        // Each query uses up one unit of the counter and answers POSITION_NONE, so the pager
        // destroys and rebuilds that page rather than keeping its old bitmap; at zero the default
        // answer applies.
        if (forceRefreshCount > 0) {
            forceRefreshCount--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter is set before notifying because the pager asks getItemPosition for its pages
        // during the notify.
        forceRefreshCount = getCount();
        super.notifyDataSetChanged();
    }
}
