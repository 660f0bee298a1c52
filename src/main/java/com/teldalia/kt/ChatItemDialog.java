/*
 * Shows the action menu for one voice message in the chat screen: play, delete, resend and start
 * multi-select. The constructor looks up the message by its list position and disables actions
 * that cannot apply. Each click looks the message up again by the same position. It then hands the
 * work to the chat activity, a confirm dialog, or the data store with a callback, and closes the
 * menu. The position must still point to the same entry in the activity's chatMessages while the
 * dialog and its callbacks run.
 */
package com.teldalia.kt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.audio.AudioRecorder;
import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

import java.io.File;

/**
 * 点击列表对话框
 */
class ChatItemDialog extends Dialog implements android.view.View.OnClickListener {
	final ActivityChat activity;
	/**
	 * This index into activity.chatMessages is fixed at construction; DeleteUpdateCallback and
	 * ResendCallback read it later.
	 */
	int position = 0;
	TextView chatItemPlayButton;
	TextView chatItemDeleteButton;
	TextView chatItemResendButton;
	TextView chatItemDeleteMultiButton;

	public ChatItemDialog(ActivityChat activity, Context context, Child currentChild,final int pos) {
		super(context, R.style.CustomProgressDialog);
		this.activity = activity;
		position = pos;
		this.setCancelable(true);
		this.setContentView(R.layout.edit_chat_item_dialog);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// The window is sized from fractions of the screen through AppUtil.
		AppUtil.setDialogSize(layoutParams, context, 0.4, 0.8);

		TextView nameTextView = (TextView) findViewById(R.id.tv_edit_chat_time_dialog_name);
		nameTextView.setText(activity.currentChild.getName() + "");

		chatItemPlayButton = (TextView) findViewById(R.id.tv_edit_chat_time_dialog_play);
		chatItemDeleteButton = (TextView) findViewById(R.id.tv_edit_chat_time_dialog_delete);
		chatItemResendButton = (TextView) findViewById(R.id.tv_edit_chat_time_dialog_resend);
		chatItemDeleteMultiButton = (TextView)findViewById(R.id.tv_edit_chat_time_dialog_delete_multi);
		
		chatItemPlayButton.setOnClickListener(this);
		chatItemDeleteButton.setOnClickListener(this);
		chatItemResendButton.setOnClickListener(this);
		chatItemDeleteMultiButton.setOnClickListener(this);

		final ChatBean currentBean = activity.chatMessages.get(pos);

		File recordeFile = currentBean.getRecordeFile(activity);
		// Without the recorded file there is nothing to play or resend.
		if (!recordeFile.exists()) {
			chatItemPlayButton.setEnabled(false);
			chatItemResendButton.setEnabled(false);
		}

		// Resend is offered only for send state 1, the state the adapter marks with the send-fail
		// icon.
		if (currentBean.getSendState() != 1) {
			chatItemResendButton.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		ChatBean currentBean = activity.chatMessages.get(position);
		
		File recordeFile = currentBean.getRecordeFile(activity);
		switch (v.getId()) {
		case R.id.tv_edit_chat_time_dialog_play:
			activity.playRecord(position);
			break;
		case R.id.tv_edit_chat_time_dialog_delete:
			// Deleting is refused while the shared AudioRecorder is playing. Otherwise the confirm
			// dialog decides, and DeleteConfirmListener2 does the store update.
			if (!AudioRecorder.getInstance(activity.getApplicationContext()).isPlaying()) {
				new ConfirmDialog(activity).showMessage(
						activity.getString(R.string.text_del_recorde), activity.getString(R.string._delete),
						new DeleteConfirmListener2(this, currentBean)).show();
			} else {
				Toast.makeText(
						activity,
						"播放状态中！不能删除。", 2000).show();
			}
			break;
		case R.id.tv_edit_chat_time_dialog_resend:// 如果是发送失败的语音
			 
			// The file and state are checked again because they may have changed since the dialog
			// was built. The store first sets the send state to 0, and ResendCallback sends the
			// voice when the store calls its object callback.
			if (recordeFile.exists() && currentBean.getSendState() == 1) {
				LoveAroundDataStore dataStore = LoveAroundDataStore.getInstance(activity);
				dataStore.updateVoiceSendState(currentBean.getUser(), currentBean.getImei(),
						currentBean.getId() + "", 0, new ResendCallback(this, currentBean, recordeFile));
			}
			break;
		case R.id.tv_edit_chat_time_dialog_delete_multi:
			// With multi-select on, the adapter draws a selection mark on every row at the next
			// redraw.
			activity.multiSelectMode = true;
			activity.multiDeleteText.setVisibility(View.VISIBLE);
			activity.chatAdapter.notifyDataSetChanged();
			break;
		}
		// Every action, a refused delete included, closes the menu.
		dismiss();
	}
}
