/*
 * Receives the user's saved addresses and preselects the first one on the confirmation screen, but
 * only when the response passes ResponseChecker.
 */
package com.e1858.mall.order;

import com.e1858.mall.protocol.packet.MallGetManagedAddressesResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.util.CollectionUtils;

class MallAddressesCallback extends ProgressCallback<MallGetManagedAddressesResponse> {
    final MallConfirmOrderActivity activity;

    MallAddressesCallback(MallConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(MallGetManagedAddressesResponse response, String message) {
        if (ResponseChecker.check(response, message)) {
            // An empty or missing list leaves the current address untouched.
            if (!CollectionUtils.isEmpty(response.getAddresses())) {
                activity.setAddress(response.getAddresses().get(0));
            }
        }
    }
}
