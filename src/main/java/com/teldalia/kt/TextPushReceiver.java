/*
 * Receives plain-text push broadcasts. The fuwenben extra is parsed into a PushMessage and stored
 * through the data store. On success, the map fragment's new-message badge shows the unread count
 * plus one; a failed insert is only logged and leaves the badge unchanged.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teldalia.kt.beens.PushMessage;
import com.teldalia.kt.beens.PushMessageText;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.Logger;

class TextPushReceiver extends BroadcastReceiver {
    final BaseMapFragment fragment;

    TextPushReceiver(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("fuwenben");
        Logger.logInfo("tag", "接收到普通文本消息广播===" + message);

        PushMessage pushMessage = PushMessageText.parsePushMessageText(context, message);
        long id = LoveAroundDataStore.getInstance(fragment.getActivity()).insertPushMessage(pushMessage);
        // An id of -1 is taken as a failed insert; any other id counts as stored.
        if (id != -1) {
            Logger.logInfo("tag", "插入数据成功==" + pushMessage.timestamp);
            // unreadCount itself is not incremented here; with unreadCount at 2 the badge shows 3.
            fragment.newMessageText.setText(new StringBuilder(String.valueOf(BaseMapFragment.unreadCount + 1)).toString());
            fragment.newMessageText.setVisibility(View.VISIBLE);
        } else {
            Logger.logInfo("tag", "插入数据失败");
        }
    }
}
