/*
 * Checks whether the service is running, stores the result in activity.status and reports it to
 * childHandler: message 3 is sent at once, and message 1, carrying the status in arg1, is sent so
 * that it arrives about 2000 ms after activity.startTime.
 */
package com.teldalia.kt;

import android.os.Message;

import com.teldalia.kt.utils.Logger;

class ServiceCheckThread2 extends Thread {
    final LogInActivity activity;

    ServiceCheckThread2(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.status = LogInActivity.isServiceRunning(activity);
        long endTime = System.currentTimeMillis();
        long interval = endTime - activity.startTime;
        String serviceStatus = activity.status == 1 ? "true" : "false";
        Logger.info("tag", new StringBuilder("当前的服务是否开启：").append(serviceStatus).append("检索后台服务的毫秒数：").append(interval).toString());
        Message mess = activity.childHandler.obtainMessage();
        mess.what = 1;
        mess.arg1 = activity.status;
        // The delay subtracts the time already spent: if the check ends 500 ms after startTime,
        // the delay is 1500 ms.
        activity.childHandler.sendMessageDelayed(mess, 2000 - interval);
        activity.childHandler.sendEmptyMessage(3);
    }
}
