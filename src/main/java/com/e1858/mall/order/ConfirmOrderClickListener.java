/*
 * Click handler that only forwards the tap to the confirmation activity's submitOrder, which does
 * the actual submission work.
 */
package com.e1858.mall.order;

import android.view.View;

class ConfirmOrderClickListener implements View.OnClickListener {
    final MallConfirmOrderActivity activity;

    ConfirmOrderClickListener(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitOrder();
    }
}
