/*
 * Asks the data store to delete push messages for the user saved under the key_user preference. It
 * logs a fixed message only when the returned count is nonzero.
 */
package com.teldalia.kt;

import android.util.Log;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;

class ClearMessagesTask
    implements Runnable
{

    final MyMessageActivity activity;

    ClearMessagesTask(MyMessageActivity mymessageactivity)
    {
        activity = mymessageactivity;
    }

    @Override
    public void run()
    {
        if(LoveAroundDataStore.getInstance(activity).deletePushMessages(AppUtil.getStringPrefOrEmpty(activity, "key_user")) != 0L)
            Log.i("tag", "\u5DF2\u6E05\u7A7A\u6240\u6709\u6570\u636E");
    }
}
