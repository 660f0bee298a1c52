/*
 * Supplies a list widget with one image row per bitmap in a linked list. Each inflated row keeps
 * its view holder in the view tag, so its ImageView is looked up only once. The count and items
 * come straight from the list, and an item's id is its position.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.e1858.wuye.R;

import java.util.LinkedList;

public class BitmapGalleryAdapter extends BaseAdapter{

	private Context context;
	private LinkedList<Bitmap> bitmaps;
	
	/**
	 * The list is stored as given, so later changes to it show up the next time rows are bound.
	 */
	public BitmapGalleryAdapter(Context context,LinkedList<Bitmap> bitmaps){
		this.context = context;
		this.bitmaps = bitmaps;
	}
	
	@Override
	public int getCount() {		
		return bitmaps.size();
	}

	@Override
	public Object getItem(int position) {			
		return bitmaps.get(position);
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageHolder viewHolder = null;
		// A null convertView means no row is free for reuse, so a new row is inflated and its
		// holder stored as the tag; otherwise the holder from that earlier inflation is read back.
		if(convertView == null){
			viewHolder = new ImageHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_line_image, null);
			viewHolder.imageView = (ImageView)convertView.findViewById(R.id.image);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ImageHolder)convertView.getTag();
		}		
		// LinkedList.get walks the list, so binding a row costs time in proportion to its
		// position.
		viewHolder.imageView.setImageBitmap(bitmaps.get(position));
		return convertView;
	}
}
