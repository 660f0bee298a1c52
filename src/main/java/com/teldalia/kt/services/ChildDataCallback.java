/*
 * Handles the result of saving a status record in saveHitData. It always broadcasts a pager-state
 * refresh for the watch, then checks two values from the store, each of which may raise its own
 * alert.
 */
package com.teldalia.kt.services;

import android.content.Context;

import com.teldalia.kt.beens.StatusRecord;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class ChildDataCallback implements ValueHandler {
        ChildDataCallback(Context context, String imei, StatusRecord status, String userName) {
            this.context = context;
            this.imei = imei;
            this.status = status;
            this.userName = userName;
        }

        @Override
        public void onObjectValues(Object... objects) {
            BroadcastSender.sendSetPagerState(context, imei);
            // objects must be non-null and hold at least two Integer entries, or the cast or index
            // throws. For example {3, 1} raises only the take-off alert, and that alert still
            // needs mode 1.
            if (objects != null && (Integer) objects[0] == 3) { // 脱手表
                LoveRoundService.sendAlarmNotice(context, status.getMode(), "", userName);
            }
            // The status sequence goes into sendNotice's power argument, so it alerts only when
            // seq is between 1 and 19.
            if (objects != null && (Integer) objects[1] == 3) {
                LoveRoundService.sendNotice(context, status.getSeq(), userName);
            }
        }

        @Override
        public void onIntValues(int... ints) {

        }

        private final Context context;
        private final String imei;
        private final StatusRecord status;
        private final String userName;
    }
