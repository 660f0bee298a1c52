/*
 * Sends a failed voice message again after the data store has saved its send state as 0. It passes
 * the recording file and the recording time of the message at the dialog's position to
 * SocketClient. It then marks that list entry as sending and redraws the list, so the row shows
 * the progress bar.
 */
package com.teldalia.kt;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.longsocket.SocketClient;

import java.io.File;

/**
 * 重发回调函数
 */
class ResendCallback implements ValueHandler {

	/**
	 * 父类
	 */
	final ChatItemDialog chatItemDialog;
	private final ChatBean bean;
	private final File file;

	ResendCallback(ChatItemDialog chatItemDialog, ChatBean currentBean, File recordeFile) {
		this.chatItemDialog = chatItemDialog;
		this.bean = currentBean;
		this.file = recordeFile;
	}

	@Override
	public void onIntValues(int... values) {

	}

	@Override
	public void onObjectValues(Object... values) {
		SocketClient.sendVoice(bean, file, chatItemDialog.activity.chatMessages
				.get(chatItemDialog.position).getRecordeTime());
		chatItemDialog.activity.chatMessages.get(chatItemDialog.position).setSendState(0);
		chatItemDialog.activity.chatAdapter.notifyDataSetChanged();
	}
}
