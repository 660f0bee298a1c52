/*
 * Click handler for a message row outside editing mode. It marks the message read, refreshes the
 * list and opens the detail screen with the message attached.
 */
package com.teldalia.kt.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teldalia.kt.MessageDetailsActivity;
import com.teldalia.kt.MyMessageActivity;

import java.io.Serializable;

class ReadClickListener implements View.OnClickListener {

    final PushMessageAdapter adapter;
	private final int position;

	ReadClickListener(PushMessageAdapter adapter, int position) {
	    this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// Repeats the editing check because a recycled row can keep this listener after editing
		// mode is switched on.
		if (!MyMessageActivity.editing) {
			// Changes only the object in the adapter's list; the refresh then repaints the title
			// grey.
			adapter.messages.get(position).setHasRead(1);
			adapter.notifyDataSetChanged();
			Intent intent = new Intent(adapter.context, MessageDetailsActivity.class);
			Bundle bundle = new Bundle();
			// The cast fails at runtime unless the PushMessageText instance is Serializable; the
			// detail screen reads it under the key "messageText".
			bundle.putSerializable("messageText", (Serializable) adapter.messages.get(position));
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
		}
	}

}
