/*
 * Completion callback for a sent chat voice entry. It drops the pending request, broadcasts that
 * the voice was delivered, and raises a new-voice notification when neither the chat screen nor
 * the pager screen is on top.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.beens.ChunkedFile;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.NotificationHelper;

class ChatSendCallback implements ValueHandler {
    final SocketClient client;
    private final String key;
    private final ChatBean bean;
    private final ChunkedFile file;

    ChatSendCallback(SocketClient client, String key, ChatBean bean, ChunkedFile file) {
        this.client = client;
        this.key = key;
        this.bean = bean;
        this.file = file;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        SocketClient.requestMap.remove("R" + key);
        BroadcastSender.sendVoiceOk(SocketClient.context, bean);
        boolean notInChat = !ActivityNames.isTopActivity(SocketClient.context, ActivityNames.chatActivity);
        boolean notInPager = !ActivityNames.isTopActivity(SocketClient.context, ActivityNames.pagerActivity);

        // The non-short-circuit & means both top-activity checks always run.
        if (notInChat & notInPager) {
            String fileName = file.getFileName();
            String s = fileName.substring(fileName.length() - 4, fileName.length());
            // The last four characters of the file name are read as a number, so "rec0012" gives
            // 12; a shorter name or a tail that is not numeric throws.
            int number = Integer.parseInt(s);
            NotificationHelper.notifyNewVoice(SocketClient.context, number);
        }
    }
}
