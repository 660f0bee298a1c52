/*
 * Finishes a voice-message delete when the data store answers. Integer values show an update-error
 * toast, and object values remove the message at the dialog's position and redraw the list.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.dbs.ValueHandler;

class DeleteUpdateCallback implements ValueHandler {
	final DeleteConfirmListener2 parent;
	DeleteUpdateCallback(DeleteConfirmListener2 parenta){
		parent = parenta;
	}

	@Override
	public void onIntValues(int... values) {
		Toast.makeText(parent.chatItemDialog.activity, "update error", 2000).show();
	}

	@Override
	public void onObjectValues(Object... values) {
		parent.chatItemDialog.activity.chatMessages.remove(parent.chatItemDialog.position);
		parent.chatItemDialog.activity.chatAdapter.notifyDataSetChanged();
	}
}
