/*
 * Caches the avatar, nickname, house-count and topic-count views of the header row that
 * TopicListAdapter shows at position 0.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

import com.teldalia.kt.ui.CircularImage;

class TopicHeaderViewHolder {

	final TopicListAdapter owner;
	
	CircularImage avatarView;
	TextView nicknameView;
	TextView houseCountView;
	TextView topicCountView;
	
	TopicHeaderViewHolder(TopicListAdapter owner){
		this.owner = owner;
	}
}
