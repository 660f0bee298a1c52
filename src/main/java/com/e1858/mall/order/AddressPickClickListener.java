/*
 * Click handler that opens MallAddressActivity in pick mode from the order-confirmation screen;
 * the result comes back to the confirmation activity under request code 10000, which its result
 * handling must match.
 */
package com.e1858.mall.order;

import android.content.Intent;
import android.view.View;

import com.e1858.mall.address.MallAddressActivity;

class AddressPickClickListener implements View.OnClickListener {
    final MallConfirmOrderActivity activity;

    AddressPickClickListener(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getContext(), MallAddressActivity.class);
        intent.putExtra("IntentKey_isPick", true);
        activity.startActivityForResult(intent, 10000);
    }
}
