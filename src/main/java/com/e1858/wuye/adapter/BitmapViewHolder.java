/*
 * Caches the single ImageView of a bitmap page so recycled pages skip findViewById.
 */
package com.e1858.wuye.adapter;

import android.widget.ImageView;

class BitmapViewHolder {
	ImageView imageView;
}
