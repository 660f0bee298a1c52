/*
 * Background check for the pager. It lists up to 100 running services and logs each class name,
 * stopping at the first match with the named app service class, then may post a message to the
 * sync handler.
 */
package com.teldalia.kt;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Message;

import com.teldalia.kt.utils.Logger;

import java.util.List;

class ServiceCheckThread extends Thread {
    final ActivityPager pager;

    ServiceCheckThread(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        ActivityManager am = (ActivityManager) pager
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo info : list) {
            Logger.logInfo("ActivityPager", info.service.getClassName());
            if (info.service.getClassName().equals(
                    "com.teldalia.kt.services.LoveRoundService")) {
                break;
            }
        }
        // the model is fixed at build time; only kt01 variants notify the sync handler
        if ("sdk".equals("kt01") || "sdk".equals("kt01s") ||
                "sdk".equals("kt01s_en")) {
            // The message code is the pager's current retryCount.
            Message message = pager.syncHandler.obtainMessage();
            message.what = pager.retryCount;
            pager.syncHandler.sendMessage(message);
        }
    }
}
