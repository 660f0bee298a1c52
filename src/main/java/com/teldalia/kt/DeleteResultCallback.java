/*
 * Finishes a multi-delete once the store answers. A value result removes the selected messages,
 * leaves multi-select mode, hides the delete button and redraws; an int result shows an error
 * toast.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.Toast;

import com.teldalia.kt.dbs.ValueHandler;

import java.util.ArrayList;

class DeleteResultCallback implements ValueHandler {
final DeleteConfirmListener owner;
	
	private final ArrayList selectedList;
	DeleteResultCallback(DeleteConfirmListener owner , ArrayList selectedList){
	    this.owner = owner;
	    this.selectedList = selectedList;
	}
	


    @Override
    public void onObjectValues(Object... values) {
        owner.clickListener.chatActivity.chatMessages.removeAll(selectedList);
        owner.clickListener.chatActivity.multiSelectMode = false;
        owner.clickListener.chatActivity.multiDeleteText.setVisibility(View.GONE);
        owner.clickListener.chatActivity.chatAdapter.notifyDataSetChanged();
    }
	
 
	@Override
	public void onIntValues(int... values) {
		// On failure the messages stay listed and still marked, and multi-select mode stays on.
		Toast.makeText(owner.clickListener.chatActivity, "update error", 2000).show();
	}
}
