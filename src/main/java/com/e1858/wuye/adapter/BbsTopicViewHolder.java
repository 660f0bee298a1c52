/*
 * Holds the views of one topic row, found once when the row is inflated and reused on recycling,
 * together with the owning adapter.
 */
package com.e1858.wuye.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalia.kt.ui.CircularImage;
import com.hg.android.widget.ImagesGridViewSpecialOne;

class BbsTopicViewHolder {
	final BbsTopicAdapter adapter;
	CircularImage avatar;
	TextView title, content, createTime, viewCount, commentCount, nickname;
	LinearLayout imageContainer;
	ImagesGridViewSpecialOne images;
	
	BbsTopicViewHolder(BbsTopicAdapter adapter) {
	    this.adapter = adapter;
    }
}
