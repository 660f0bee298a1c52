/*
 * Listens for the Bluetooth-disconnect action that LoveRoundService registers it for in onCreate,
 * and passes matching intents to the static handleDisconnect, which decides whether to alert.
 */
package com.teldalia.kt.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluDisconnectReceiver extends BroadcastReceiver {

        BluDisconnectReceiver(LoveRoundService service) {
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The constant is compared first, so an intent with a null action is ignored rather
            // than throwing.
            if ("com.example.utils.bluDisconnect".equals(action)) {
                LoveRoundService.handleDisconnect(context);
            }
        }

        final LoveRoundService service;
    }
