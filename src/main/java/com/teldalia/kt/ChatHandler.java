/*
 * Maps message codes 1–6 to voiceIcons[0..5] for the recording level and 0x2766 to a chat list
 * refresh; other codes are ignored.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

/**
 * Updates the recording level icon and refreshes the chat list
 */
class ChatHandler extends Handler {
final ActivityChat chatActivity;
	
    ChatHandler(ActivityChat activity) {
       this.chatActivity = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Level 5 selects voiceIcons[4].
		if (msg.what >= 1 && msg.what <= 6) {
			chatActivity.recordStateIcon.setBackgroundResource(ActivityChat.voiceIcons[msg.what - 1]);
		} else {
			switch (msg.what) {
			case 0x2766:
				chatActivity.chatAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	}

}
