/*
 * Applies a shipping-cost response to the confirmation screen. It stores the response on the
 * activity and refreshes the totals and the item rows, then writes the amount due and the shipping
 * total.
 */
package com.e1858.mall.order;

import com.e1858.mall.card.MallConfirmItemHolder;
import com.e1858.mall.protocol.packet.MallCalcShippingCostResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;

class ShippingCostCallback extends ProgressCallback<MallCalcShippingCostResponse> {
    final MallConfirmOrderActivity activity;

    ShippingCostCallback(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        showProgress(activity.getContext(), (CharSequence) "正在处理");
    }

    @Override
    public void onResult(MallCalcShippingCostResponse response, String message) {
        hideProgress();

        if (ResponseChecker.check(response, message)) {

            activity.shippingResponse = response;
            activity.refreshTotals();

            // Sums the per-item shipping costs: for example, costs of 5.00 and 3.50 give 8.50, and
            // with a goods total of 100.00 the pay line shows 108.50.
            float shippingTotal = 0;
            for (Float f : response.getShippingCosts()) {
                shippingTotal += f;
            }
            for (MallConfirmItemHolder holder : activity.itemHolders) {
                holder.refresh();
            }

            activity.payText.setText(String.format("实付款:¥%.2f", activity.getGoodsTotal() + shippingTotal));
            // Both lines use two decimal places, so 8.5 is shown as 8.50.
            activity.shippingText.setText(String.format("含运费:¥%.2f", shippingTotal));
        }
    }
}
