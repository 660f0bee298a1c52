/*
 * Caches the header row's avatar, nickname, time, content, image container and image grid, found
 * once when the header layout is inflated.
 */
package com.e1858.wuye.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalia.kt.ui.CircularImage;
import com.hg.android.widget.ImagesGridViewSpecialOne;

class TopicHeaderViewHolder2 {
	final TopicDetailAdapter adapter;
	CircularImage avatar;
	TextView nickname, createTime, content;
	LinearLayout imageContainer;
	ImagesGridViewSpecialOne images;
	
	
	TopicHeaderViewHolder2(TopicDetailAdapter adapter) {
		this.adapter = adapter;
	}
}
