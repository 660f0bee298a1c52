/*
 * Keeps ActivityChat.playingIndex and each row's isPlay flag in step with playback of the row at
 * position. isPlay false marks the row that is playing, and every change is followed by a 0x2766
 * refresh message to playHandler.
 */
package com.teldalia.kt;

import com.teldalia.kt.audio.PlaybackCallback;
import com.teldalia.kt.dbs.LoveAroundDataStore;

class VoicePlayCallback implements PlaybackCallback {

	private final int position;
    final ActivityChat chatActivity;
    VoicePlayCallback(ActivityChat activity,int position) {
        this.chatActivity = activity;
    	this.position = position;
    }
	

	@Override
	public void onCompletion() {
		// Completion resets the row at playingIndex, which onPrepared set to position.
		chatActivity.chatMessages.get(chatActivity.playingIndex).isPlay = true;
		chatActivity.playHandler.sendEmptyMessage(0x2766);
	}

	@Override
	public void onPrepared(int result) {
		// The check covers playingIndex only; a negative one skips the whole update.
		if (chatActivity.playingIndex >= 0 && chatActivity.playingIndex < chatActivity.chatMessages.size()) {

			// An incoming message that is still unread is marked read both in memory and in
			// LoveAroundDataStore.
			if(!chatActivity.chatMessages.get(position).getSourceSendBoolean() && chatActivity.chatMessages.get(position).getHasRead() == 0){
		        chatActivity.chatMessages.get(position).setHasRead(1);
		        LoveAroundDataStore.getInstance(chatActivity).markVoicePlayed(chatActivity.userId, chatActivity.chatMessages.get(position).getImei(), chatActivity.chatMessages.get(position).getId() + "",
				             new ReadStatusCallback(this));
			}
			
			// The order matters: the old row is cleared first, so when position equals
			// playingIndex it still ends false.
			chatActivity.chatMessages.get(chatActivity.playingIndex).isPlay = true;
			chatActivity.chatMessages.get(position).isPlay = false;
			chatActivity.playingIndex = position;
			chatActivity.playHandler.sendEmptyMessage(0x2766);
		}

	}

	@Override
	public void onError() {
		chatActivity.chatMessages.get(chatActivity.playingIndex).isPlay = true;
		chatActivity.playHandler.sendEmptyMessage(0x2766);
	}
}
