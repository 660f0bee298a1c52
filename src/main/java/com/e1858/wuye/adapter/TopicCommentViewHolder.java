/*
 * Caches the avatar, nickname, time and content views of one comment row in the topic detail list.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

import com.teldalia.kt.ui.CircularImage;

class TopicCommentViewHolder {
	final TopicDetailAdapter adapter;
	CircularImage avatar;
	TextView nickname, createTime, content;
	
	
	TopicCommentViewHolder(TopicDetailAdapter adapter) {
		this.adapter = adapter;
	}
}
