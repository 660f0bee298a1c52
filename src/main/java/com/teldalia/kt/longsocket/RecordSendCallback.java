/*
 * Receives the result of the voice send-state update started in RecordSendEndRsp and broadcasts
 * that the file was sent.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.ChunkedFile;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

/**
 * 语音消息发送的操作
 */
class RecordSendCallback implements ValueHandler {

    final RecordSendEndRsp owner;
    private final ChunkedFile file;

    RecordSendCallback(RecordSendEndRsp owner, ChunkedFile file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onObjectValues(Object... values) {
        // An id starting with "SG" goes to the group broadcast and any other id to the per-imei
        // broadcast; both pass the file name and id.
        if (owner.recordId.startsWith("SG")) {
            BroadcastSender.sendVoiceOkGroup(SocketClient.context, file.getFileName(), owner.recordId);
        } else {
            BroadcastSender.sendVoiceOkImei(SocketClient.context, file.getFileName(), owner.recordId);
        }
    }

    @Override
    public void onIntValues(int... values) {
    }
}
