/*
 * When the refund progress dialog is cancelled, interrupts the upload thread and tells the user
 * the refund was cancelled.
 */
package com.e1858.mall.order;

import android.content.DialogInterface;
import android.widget.Toast;

class RefundCancelListener implements DialogInterface.OnCancelListener {
    final MallOrderRefundActivity activity;
    final Thread thread;

    RefundCancelListener(MallOrderRefundActivity activity, Thread thread) {
        this.activity = activity;
        this.thread = thread;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // RefundUploadThread checks this flag between steps and skips submitting once it is set.
        thread.interrupt();
        Toast.makeText(activity.getContext(), "退换货已取消", Toast.LENGTH_LONG).show();
    }
}
