/*
 * Scrolls the log to its bottom, using the layout's measured height minus the scroll view's as the
 * target offset.
 */
package com.teldalia.kt.ble;

class LogScrollThread extends Thread {
    final LogAppendThread parent;

    LogScrollThread(LogAppendThread parent) {
        this.parent = parent;
    }

    public void run() {
        super.run();
        // If any of the three views is missing, the scroll is skipped.
        if (parent.activity.scrollView != null && parent.activity.messageView != null && parent.activity.layout != null) {
            int offset = parent.activity.layout.getMeasuredHeight() - parent.activity.scrollView.getMeasuredHeight();
            // Example: a layout of 800 in a scroll view of 1000 gives -200, which is clamped to 0
            // because content shorter than the viewport needs no scrolling.
            if (offset < 0) {
                offset = 0;
            }
            parent.activity.scrollView.scrollTo(0, offset);
        }
    }
}
