/*
 * Drives the polling while AppUtil.enabled is true. Each pass bumps the shared runCount, requests
 * the latest data and sleeps for AppUtil.cacheTimeout milliseconds. An interrupt is only logged
 * and the loop goes on, so clearing enabled ends it only after the current sleep.
 */
package com.teldalia.kt.services;

import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

class PollingThread extends Thread {

        PollingThread(LoveRoundService service) {
            this.service = service;
        }

        @Override
        public void run() {
            while (AppUtil.enabled) {
                LoveRoundService.runCount++;
                Logger.info("LoveRoundService", "service is running：" + LoveRoundService.runCount + "次");
                service.requestLatestData();
                try {
                    Thread.sleep(AppUtil.cacheTimeout);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        final LoveRoundService service;
    }
