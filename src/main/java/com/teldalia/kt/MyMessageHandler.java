/*
 * Refreshes the message screen when it receives what 0. It reloads the current user's push
 * messages from the local store, flattens each one into text lines, then shows either the list or
 * the empty view.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teldalia.kt.beens.PushMessage;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;

class MyMessageHandler extends Handler
{

    final MyMessageActivity activity;

    MyMessageHandler(MyMessageActivity mymessageactivity)
    {
        super();
        activity = mymessageactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 0:
            Log.i("tag", "-----\u53BB\u6570\u636E\u5E93\u67E5\u8BE2\u6D88\u606F\u6761\u6570");
            // Cleared first, so repeated refreshes don't duplicate lines.
            activity.messages.clear();
            for(PushMessage pushmessage : LoveAroundDataStore.getInstance(activity).queryPushMessages(AppUtil.getStringPrefOrEmpty(activity, "key_user")))
            {
                activity.messages.addAll(pushmessage.parseData2TextList());
                // The unread counter is reset only inside the loop, so it stays unchanged when the
                // query returns no messages.
                BaseMapFragment.unreadCount = 0;
                Log.i("tag", activity.messages.toString());
            }

            if(activity.messages.size() != 0)
            {
                // 0 is View.VISIBLE and 8 is View.GONE. With messages, the list is shown and
                // handed to the adapter; otherwise only the empty view is shown.
                activity.listLayout.setVisibility(0);
                activity.emptyLayout.setVisibility(8);
                activity.adapter.setMessages(activity.messages);
            } else
            {
                activity.listLayout.setVisibility(8);
                activity.emptyLayout.setVisibility(0);
            }
            Log.i("tag", "--------\u5237\u65B0\u6D88\u606F\u5217\u8868");
            break;
        default:
            break;
        }
    }
}
