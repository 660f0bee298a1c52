/*
 * Callback used by SendChatTask: once the send-state update reports object values, it broadcasts a
 * voice timeout with the chat entry's IMEI and its id as a string.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class SendChatCallback implements ValueHandler {
    final SendChatTask task;
    private final ChatBean bean;

    SendChatCallback(SendChatTask task, ChatBean bean) {
        this.task = task;
        this.bean = bean;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        BroadcastSender.sendVoiceOverTime(SocketClient.context, bean.getImei(), String.valueOf(bean.getId()));
    }
}
