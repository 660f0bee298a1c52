/*
 * Handles the chat screen's back and multi-delete buttons. Back finishes the activity. Delete asks
 * for confirmation through ConfirmDialog and hands the deletion to DeleteConfirmListener, unless a
 * voice message is playing, in which case a toast is shown instead.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.Toast;

import com.teldalia.kt.audio.AudioRecorder;
import com.teldalia.kt.ui.ConfirmDialog;
import com.e1858.wuye.R;

class ChatClickListener implements View.OnClickListener {
final ActivityChat chatActivity;
	
    ChatClickListener(ActivityChat activity) {
    this.chatActivity = activity;
   }


	@Override
	public void onClick(View v) {

		int id = v.getId();

		if (id == R.id.line_chat_main_back) {
			chatActivity.finish();
		} else if (id == R.id.tv_chat_main_multi_del) {
			// Deleting is refused during playback.
			if (!AudioRecorder.getInstance(chatActivity.getApplicationContext()).isPlaying()) {
				new ConfirmDialog(chatActivity).showMessage(chatActivity.getString(R.string.text_del_recorde), chatActivity.getString(R.string._delete),
                       new DeleteConfirmListener(this)).show();
			} else {
				Toast.makeText(chatActivity, "播放状态中！不能删除。", 2000).show();
			}
		}
	}
}
