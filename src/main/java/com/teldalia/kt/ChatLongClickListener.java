/*
 * Handles a long press on the chat activity's record button. It first flags the message at
 * playingIndex and notifies playHandler. It then tries to start an AudioRecorder session for the
 * current user and, on success, moves the activity into talk state.
 */
package com.teldalia.kt;

import android.view.View;

import com.teldalia.kt.audio.AudioRecorder;
import com.e1858.wuye.R;

class ChatLongClickListener implements View.OnLongClickListener {

    final ActivityChat activity;
    
    ChatLongClickListener(ActivityChat activity) {
        this.activity = activity;
    }

	@Override
	public boolean onLongClick(View view) {

		// Skips the playback step for a negative index, or for one at or past the end of
		// chatMessages.
		if (activity.playingIndex >= 0
				&& activity.playingIndex < activity.chatMessages.size()) {
			activity.chatMessages.get(activity.playingIndex).isPlay = true;
			activity.playHandler.sendEmptyMessage(10086);
		}

		// When startRecording returns false, the button text, recordState and recordStartTime stay
		// unchanged.
		if (AudioRecorder.getInstance(activity, activity.userId)
				.startRecording(new RecordInfoListener(this))) {
			AudioRecorder.getInstance(activity, activity.userId)
					.startRecorder();
			activity.recordState = "talk";
			activity.recordButton.setText(activity
					.getString(R.string.record_stoptalk));
			activity.recordStartTime = System.currentTimeMillis();
			activity.startRecording();
		}
		// Set whether or not recording started; returning false reports the long click as not
		// consumed.
		activity.isTalkCancelled = true;
		return false;
	}

}
