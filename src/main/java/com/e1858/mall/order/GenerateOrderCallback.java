/*
 * Handles the order-creation request: it shows a progress dialog when the request starts and hides
 * it on any result, and only a response that passes ResponseChecker hands the created orders to
 * the activity for payment.
 */
package com.e1858.mall.order;

import com.e1858.mall.protocol.packet.MallGenerateOrderResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;

class GenerateOrderCallback extends ProgressCallback<MallGenerateOrderResponse> {
    final MallConfirmOrderActivity activity;

    GenerateOrderCallback(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        showProgress(activity.getContext(), (CharSequence) "订单提交中");
    }

    @Override
    public void onResult(MallGenerateOrderResponse response, String message) {
        hideProgress();

        if (ResponseChecker.check(response, message)) {
            activity.payOrders(response.getOrders());
        }
    }
}
