/*
 * Runs 5 s after the UART connection. If connectState is still 20, it sends "kt*ver*<imei>*", and
 * OtaUpdateReceiver compares the "kt*v…" reply with the file version. Otherwise, or if the write
 * throws, it reports the lost link, stops the spinner and re-enables the Update button.
 */
package com.teldalia.kt.ble;

import android.util.Log;

class VersionQueryTask implements Runnable {
    final OtaUpdateReceiver receiver;

    VersionQueryTask(OtaUpdateReceiver receiver) {
        this.receiver = receiver;
    }

    public void run() {
        if (receiver.activity.connectState == 20) {
            String message = "kt*ver*" + receiver.activity.imei + "*";
            receiver.activity.showMessage("正在查询手表的版本号...");
            try {
                byte[] values = message.getBytes("UTF-8");
                receiver.activity.uartService.sendData(values);
            } catch (Exception e) {
                e.printStackTrace();
                receiver.activity.showMessage("连接已断开，无法写入指令");
                receiver.activity.progressBar.setIndeterminate(false);
                receiver.activity.updateButton.setEnabled(true);
            }
        } else {
            Log.e("tag", "连接已断开，无法写入指令");
            receiver.activity.showMessage("连接已断开，无法写入指令");
            receiver.activity.progressBar.setIndeterminate(false);
            receiver.activity.updateButton.setEnabled(true);
        }
    }
}
