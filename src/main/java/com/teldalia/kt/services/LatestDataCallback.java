/*
 * Gets the reply from requestLatestData and passes it to handleRealtimeData with flag 0, so
 * gesture events in polled data are never saved.
 */
package com.teldalia.kt.services;

import org.json.JSONObject;

import com.teldalia.kt.http.ResultCallback;

class LatestDataCallback implements ResultCallback {
        LatestDataCallback(LoveRoundService service) {
            this.service = service;
        }

        @Override
        public void onResult(Object obj) {
            // A reply that is not a JSONObject makes this cast throw.
            JSONObject jsonObj = (JSONObject) obj;
            LoveRoundService.handleRealtimeData(jsonObj, service, 0);
        }

        final LoveRoundService service;
    }
