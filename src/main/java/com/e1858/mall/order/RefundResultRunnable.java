/*
 * Runs on the refund activity's handler after RefundUploadThread finishes; it dismisses the
 * progress dialog and reports the outcome.
 */
package com.e1858.mall.order;

import android.content.Intent;
import android.widget.Toast;

class RefundResultRunnable implements Runnable {
    final RefundUploadThread task;
    /**
     * Receives the thread's error flag, so true takes the branch that shows the error message.
     */
    final boolean success;
    final String message;

    RefundResultRunnable(RefundUploadThread task, boolean success, String message) {
        this.task = task;
        this.success = success;
        this.message = message;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        if (success) {
            Toast.makeText(task.activity.getContext(), message, Toast.LENGTH_LONG).show();
        } else {
            // Otherwise the order ID is broadcast, a success toast is shown and the refund screen
            // is closed.
            Intent intent = new Intent("MallOrderRefundActivity.BroadcastAction_RefundSuccess");
            intent.putExtra("IntentKey_OrderID", task.activity.orderId);
            task.activity.sendBroadcast(intent);
            Toast.makeText(task.activity.getContext(), "退换货成功", Toast.LENGTH_LONG).show();
            task.activity.finish();
        }
    }
}
