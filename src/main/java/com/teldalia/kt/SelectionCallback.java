/*
 * Icon-picker listener that logs the chosen index and stores it in ActivityAddChild.markPickId
 * with no range check.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.IconSelectListener;
import com.teldalia.kt.utils.Logger;

class SelectionCallback implements IconSelectListener {
    final ActivityAddChild addChildActivity;

    SelectionCallback(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @Override
    public void onIconSelected(int index) {
        Logger.info("tag", "当前选择的是：" + index);
        addChildActivity.markPickId = index;
    }
}
