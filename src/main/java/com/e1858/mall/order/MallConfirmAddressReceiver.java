/*
 * Reacts to a broadcast carrying an address ID: if that ID matches the address selected on the
 * confirmation screen, the selection is cleared and the screen refreshed.
 */
package com.e1858.mall.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MallConfirmAddressReceiver extends BroadcastReceiver {
    final MallConfirmOrderActivity activity;

    MallConfirmAddressReceiver(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null check on address comes first, so nothing is compared when no address is
        // selected.
        if (activity.address != null && intent.getStringExtra("IntentKey_AddressID").equals(activity.address.getID())) {
            activity.setAddress(null);
            activity.refresh();
        }
    }
}
