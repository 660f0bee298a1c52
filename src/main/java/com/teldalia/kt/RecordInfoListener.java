/*
 * Stops recording once MediaRecorder reports its maximum duration, passing true as
 * RecordTouchListener does when the finger lifts outside the cancel zone.
 */
package com.teldalia.kt;

import android.media.MediaRecorder;

class RecordInfoListener implements MediaRecorder.OnInfoListener {
      final ChatLongClickListener owner;
	
	RecordInfoListener(ChatLongClickListener owner){
	    this.owner = owner;
	}


	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
			owner.activity.finishRecording(owner.activity.userId, owner.activity.currentImei, true);
		}

	}
}
