/*
 * A row tap either toggles that row's delete mark, in multi-select mode, or plays that row's voice
 * message.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.AdapterView;

class ChatItemClickListener implements AdapterView.OnItemClickListener {
   final ActivityChat  chatActivity;
   
	ChatItemClickListener(ActivityChat activity){
	   this.chatActivity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// In multi-select mode a tap only flips isMultiDel and redraws; it never plays.
		if (chatActivity.multiSelectMode) {
			chatActivity.chatMessages.get(position).isMultiDel = !chatActivity.chatMessages.get(position).isMultiDel;
			chatActivity.chatAdapter.notifyDataSetChanged();
			return;
		}
		chatActivity.playRecord(position);
	}

}
