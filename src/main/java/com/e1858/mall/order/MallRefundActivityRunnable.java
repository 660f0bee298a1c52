/*
 * Runnable whose only job is to call refresh on the refund activity, so that it can be posted to a
 * thread or handler.
 */
package com.e1858.mall.order;

class MallRefundActivityRunnable implements Runnable {
    final MallOrderRefundActivity activity;

    MallRefundActivityRunnable(MallOrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh();
    }
}
