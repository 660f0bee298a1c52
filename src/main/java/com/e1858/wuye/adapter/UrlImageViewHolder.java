/*
 * Caches the single ImageView of a URL page for reuse on recycling.
 */
package com.e1858.wuye.adapter;

import android.widget.ImageView;

class UrlImageViewHolder {
	ImageView imageView;
}
