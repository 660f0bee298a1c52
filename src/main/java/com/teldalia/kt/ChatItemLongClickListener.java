package com.teldalia.kt;

import android.view.View;
import android.widget.AdapterView;

class ChatItemLongClickListener implements AdapterView.OnItemLongClickListener {
   final ActivityChat chatActivity;
   ChatItemLongClickListener(ActivityChat activity){
	   this.chatActivity = activity;
   }
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		new ChatItemDialog(chatActivity, chatActivity, chatActivity.currentChild, position).show();
		// Returns true, so the long press is consumed and no normal item click follows.
		return true;
	}
	

}
