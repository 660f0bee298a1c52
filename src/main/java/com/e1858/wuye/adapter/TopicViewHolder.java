/*
 * Holds the time, title and comment-count text views of one topic row, created by TopicListAdapter
 * for the item layout.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class TopicViewHolder {
	
	final TopicListAdapter owner;
	
	TextView timeText,titleText,commentCountText;

	TopicViewHolder(TopicListAdapter owner){
		this.owner = owner;
	}
}
