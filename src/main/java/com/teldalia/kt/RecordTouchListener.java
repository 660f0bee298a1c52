package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.e1858.wuye.R;

class RecordTouchListener implements View.OnTouchListener {
     final ActivityChat chatActivity;
	
	RecordTouchListener(ActivityChat activity){
	  this.chatActivity = activity;
	}
	
	/**
	 * Kept as a field so that ACTION_UP sees the value from the last ACTION_MOVE. With no move, it
	 * is 0, as it is set back to 0 after each ACTION_UP.
	 */
	float startY;
	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Acts only while isTalkCancelled is true. ACTION_UP sets it back to false.
		if (chatActivity.isTalkCancelled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				startY = -(event.getY() + chatActivity.recordButton.getY());
				// Above 200 counts as the cancel zone: recording is switched off and the cancel
				// icon and text are shown.
				if (startY > 200) {
					chatActivity.isRecording = false;
					chatActivity.recordStateIcon.setBackgroundResource(R.drawable.action_move_cancel_bg);
					chatActivity.noticeText.setText(chatActivity.getString(R.string.text_cancel_sending_record));
				} else {
					chatActivity.isRecording = true;
					chatActivity.noticeText.setText(chatActivity.getString(R.string.text_notice_sending_record));
				}

				break;
			case MotionEvent.ACTION_UP:
				chatActivity.isTalkCancelled = false;
				// The last startY decides whether the recording is sent, using the same threshold
				// of 200.
				chatActivity.finishRecording(chatActivity.userId, chatActivity.currentImei, startY < 200);
				startY = 0;
				break;
			default:
				break;
			}
		}
		// Returns false, so the touch is never consumed.
		return false;
	}

}
