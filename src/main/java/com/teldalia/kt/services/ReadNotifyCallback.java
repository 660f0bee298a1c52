/*
 * Runs after saveSteps stores a step record and broadcasts a steps refresh for the watch, ignoring
 * any values the store passes back; its int callback does nothing.
 */
package com.teldalia.kt.services;

import android.content.Context;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class ReadNotifyCallback implements ValueHandler {

        ReadNotifyCallback(Context context, String imei) {
            this.context = context;
            this.imei = imei;
        }

        @Override
        public void onObjectValues(Object... objects) {
            BroadcastSender.sendSteps(context, imei);
        }

        @Override
        public void onIntValues(int... ints) {

        }

        private final Context context;
        private final String imei;
    }
