/*
 * Carries out a voice-message delete confirmed from ChatItemDialog. The work runs in onCancel,
 * while onOk does nothing. It sets the message's auto-delete value to 2 and asks the data store to
 * save it, and DeleteUpdateCallback removes the row when the store answers.
 */
package com.teldalia.kt;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.ui.ConfirmCallback;

class DeleteConfirmListener2 implements ConfirmCallback {

	final ChatItemDialog chatItemDialog;
	private final ChatBean bean;

	DeleteConfirmListener2(ChatItemDialog chatItemDialog, ChatBean currentBean) {
		this.chatItemDialog = chatItemDialog;
		this.bean = currentBean;
	}

	@Override
	public void onOk() {
		
	}

	@Override
	public void onCancel() {
		bean.setDelAuto(2);
		LoveAroundDataStore dataStore = LoveAroundDataStore.getInstance(chatItemDialog.activity);
		dataStore.updateVoiceDelAuto(bean, new DeleteUpdateCallback(this));
	}
}
