/*
 * Handler for the map activity. On message 32205 it reloads, from the data store, the last known
 * locations for ActivityPager.childList into the static trackerList, redraws the map, and
 * dismisses the progress dialog if it is showing. Other codes are ignored.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.Logger;

class MapRefreshHandler extends Handler {
    final ActivityAllTrackerLocationBaidu mapActivity;
    MapRefreshHandler(ActivityAllTrackerLocationBaidu activity) {
        this.mapActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 32205://刷新地图
                Logger.logInfo(ActivityAllTrackerLocationBaidu.TAG, "界面收到数据库更新地址完毕的handler。。。更新界面");
                LoveAroundDataStore.getInstance(mapActivity).loadLastLocations(ActivityPager.childList, ActivityAllTrackerLocationBaidu.trackerList);
                mapActivity.refreshMap();
                if (mapActivity.progressDialog != null && mapActivity.progressDialog.isShowing()) {
                    mapActivity.progressDialog.dismiss();
                }
                break;
        }
    }
}
