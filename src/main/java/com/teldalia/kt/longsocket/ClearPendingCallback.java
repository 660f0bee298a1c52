/*
 * Completion callback that removes the "R"-prefixed pending request for its key and then
 * broadcasts an alarm-voice success carrying the chunked file's name.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.ChunkedFile;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class ClearPendingCallback implements ValueHandler {
    final SocketClient client;
    private final String key;
    private final ChunkedFile file;

    ClearPendingCallback(SocketClient client, String key, ChunkedFile file) {
        this.client = client;
        this.key = key;
        this.file = file;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        // The entry is removed before the broadcast, so it is already gone when the broadcast is
        // sent.
        SocketClient.requestMap.remove("R" + key);
        BroadcastSender.sendAlarmVoiceOk(SocketClient.context, file.getFileName());
    }
}
