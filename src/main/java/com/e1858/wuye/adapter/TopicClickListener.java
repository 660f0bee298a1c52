/*
 * Opens TopicInfoActivity with the tapped topic passed whole as a Serializable under "TOPIC_INFO".
 * Positions include TopicListAdapter's header row, so the topic is read at position minus one:
 * tapping position 3 sends topics.get(2).
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.TopicInfoActivity;

import java.io.Serializable;

class TopicClickListener implements View.OnClickListener{

	final TopicListAdapter adapter;
	final int position;
	
	TopicClickListener(TopicListAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, TopicInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("TOPIC_INFO", (Serializable) adapter.topics.get(position-1));
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}	
}
