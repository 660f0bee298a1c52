/*
 * Completion callback passed to deleteBleFile after a finished upgrade. When object values arrive,
 * it drops the activity's updataFile from the shared ActivityPager.updateFiles collection.
 */
package com.teldalia.kt.ble;

import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.dbs.ValueHandler;

class DeviceRemoveCallback implements ValueHandler {
    final OtaUpdateReceiver receiver;


    DeviceRemoveCallback(OtaUpdateReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Integer results are ignored; only onObjectValues acts.
     */
    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        ActivityPager.updateFiles.remove(receiver.activity.updataFile);
    }
}
