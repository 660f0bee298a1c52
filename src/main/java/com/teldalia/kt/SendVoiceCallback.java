/*
 * Runs once the new voice message is stored. onObjectValues shows the stored bean, then sends the
 * constructor's bean and file with the activity's recordDuration. A failure result is ignored, so
 * nothing is shown or sent.
 */
package com.teldalia.kt;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.longsocket.SocketClient;

import java.io.File;

/**
 * Shows the stored voice message and sends it over the socket
 */
class SendVoiceCallback implements ValueHandler {
    final ActivityChat chatActivity;
	private final ChatBean chatBean;
	private final File chatVoice;


    SendVoiceCallback(ActivityChat activity, ChatBean chatBean, File chatVoice) {
        this.chatActivity = activity;
    	this.chatBean = chatBean;
		this.chatVoice = chatVoice;
    }


    @Override
    public void onIntValues(int... i) {
        // ignore
    }

    @Override
    public void onObjectValues(Object... values) {
        chatActivity.addMessage((ChatBean) values[0]);

        SocketClient.sendVoice(chatBean, chatVoice,chatActivity.recordDuration);
    }
}
