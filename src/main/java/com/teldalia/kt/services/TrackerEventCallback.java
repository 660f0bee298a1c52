/*
 * Runs after updateHitTime stores a gesture. It broadcasts the latest gesture for the watch, then
 * passes the saved seq to sendStatusNotice, which may drop it during warm-up or when seq is 4.
 */
package com.teldalia.kt.services;

import android.content.Context;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class TrackerEventCallback implements ValueHandler {
        TrackerEventCallback(Context context, String imei, int seq, String userName) {
            this.context = context;
            this.imei = imei;
            this.seq = seq;
            this.userName = userName;
        }

        @Override
        public void onObjectValues(Object... objects) {
            // 通知手环最新手势
            BroadcastSender.sendHit(context, imei);
            LoveRoundService.sendStatusNotice(context, seq, userName);
        }

        @Override
        public void onIntValues(int... ints) {

        }

        private final Context context;
        private final String imei;
        private final String userName;
        private final int seq;
    }
