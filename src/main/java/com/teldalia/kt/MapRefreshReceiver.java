/*
 * Broadcast receiver that, for any intent it gets, runs the same reload as MapRefreshHandler's
 * 32205 case: last locations from the data store into the shared static lists, then refreshMap. It
 * leaves the progress dialog alone.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.Logger;

class MapRefreshReceiver extends BroadcastReceiver {
    final ActivityAllTrackerLocationBaidu mapActivity;
    MapRefreshReceiver(ActivityAllTrackerLocationBaidu activity) {
        this.mapActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.logInfo(ActivityAllTrackerLocationBaidu.TAG, "界面收到数据库更新地址完毕的广播。。。更新界面");
        LoveAroundDataStore.getInstance(mapActivity).loadLastLocations(ActivityPager.childList, ActivityAllTrackerLocationBaidu.trackerList);
        mapActivity.refreshMap();
    }
}
