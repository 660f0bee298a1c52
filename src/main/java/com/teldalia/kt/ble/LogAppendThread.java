/*
 * Appends the text plus CRLF to messageView, then posts a LogScrollThread through runOnUiThread so
 * the log is scrolled after the append.
 */
package com.teldalia.kt.ble;

class LogAppendThread extends Thread {
    final OtaUpdataActiviyt activity;
    private final String text;

    LogAppendThread(OtaUpdataActiviyt activiyt, String text) {
        this.activity = activiyt;
        this.text = text;
    }

    public void run() {
        activity.messageView.append(text + "\r\n");
        activity.runOnUiThread(new LogScrollThread(this));
    }
}
