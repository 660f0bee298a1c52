/*
 * Expiry task for a chat voice send. When it fires, it reads the saved user and sets the entry's
 * send state to 1 in the data store; its callback broadcasts the timeout once that update reports
 * back.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;

class SendChatTask implements ExpiryListener {
    private final ChatBean bean;

    SendChatTask(ChatBean bean) {
        this.bean = bean;
    }

    @Override
    public void onExpire() {
        LoveAroundDataStore store = LoveAroundDataStore.getInstance(SocketClient.context);
        String user = AppUtil.getStringPrefOrEmpty(SocketClient.context, "key_user");
        String defaultImei = bean.getImei();
        String voiceId = String.valueOf(bean.getId());
        store.updateVoiceSendState(user, defaultImei, voiceId, 1, new SendChatCallback(this, bean));
    }
}
