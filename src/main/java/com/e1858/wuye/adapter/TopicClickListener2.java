/*
 * Opens TopicInfoActivity for the clicked topic, put in the extras under "TOPIC_INFO". The topic
 * is cast to Serializable, so BbsTopic must implement it, and it is fetched from the adapter's
 * list at click time using the captured position.
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.TopicInfoActivity;

import java.io.Serializable;

class TopicClickListener2 implements View.OnClickListener {
	final BbsTopicAdapter adapter;
	final int position;
	
	TopicClickListener2(BbsTopicAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, TopicInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("TOPIC_INFO", (Serializable) adapter.topics.get(position));
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
