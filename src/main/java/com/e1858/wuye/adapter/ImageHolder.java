/*
 * Pairs an ImageView with the BitmapGalleryAdapter that created the holder.
 */
package com.e1858.wuye.adapter;

import android.widget.ImageView;

class ImageHolder {
	final BitmapGalleryAdapter owner;
	ImageView imageView;
	
	ImageHolder(BitmapGalleryAdapter owner) {
		this.owner = owner;
	}
}
