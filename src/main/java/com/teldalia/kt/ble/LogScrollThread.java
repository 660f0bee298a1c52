package com.teldalia.kt.ble;

/**
 * Run through runOnUiThread, not started as a thread. The offset is container height minus
 * viewport height, e.g. 900 - 600 = 300, and is clamped to 0 when the content is shorter.
 */
class LogScrollThread extends Thread {
    final LogAppendThread parent;

    LogScrollThread(LogAppendThread parent) {
        this.parent = parent;
    }

    public void run() {
        super.run();
        if (parent.activity.logScroll != null && parent.activity.logText != null && parent.activity.logContainer != null) {
            int offset = parent.activity.logContainer.getMeasuredHeight() - parent.activity.logScroll.getMeasuredHeight();
            if (offset < 0) {
                offset = 0;
            }
            parent.activity.logScroll.scrollTo(0, offset);
        }
    }
}
