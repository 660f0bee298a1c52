/*
 * Handles the result of saving a location point in saveLocation. After the save it logs,
 * broadcasts the new last location for the watch so the track page can refresh, and then runs the
 * geofence check when a child was given. The callback only uses its captured arguments, never the
 * values the store passes back.
 */
package com.teldalia.kt.services;

import android.content.Context;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;

class LocationSaveCallback implements ValueHandler {

        LocationSaveCallback(Context context, String imei, Child child, LocationPoint point) {
            this.context = context;
            this.imei = imei;
            this.child = child;
            this.point = point;
        }

        @Override
        public void onObjectValues(Object... objects) {
            Logger.debug("LoveRoundService", "InotifyDBhasChange dbChange");
            // 通知手环轨迹页信息发生变化
            BroadcastSender.sendLastLocation(context, imei);
            // 检查安全区域
            if (child != null) {
                // Points from saveLocationList carry a null child, so offline history never
                // triggers a fence alert.
                LoveRoundService.checkFenceArea(context, point, imei, child);

            }
        }

        @Override
        public void onIntValues(int... ints) {

        }

        private final Context context;
        private final String imei;
        private final LocationPoint point;
        private final Child child;
    }
