/*
 * Receives update outcomes, either a status value through onUpdateStatus or onUpdateDismissed
 * after a cancel.
 */
package com.teldalia.kt.utils;

public interface UpdateListener {

    /**
     * 升级状态回调
     */
    void onUpdateStatus(boolean showToast, Object msg);

    // 用户取消升级时回调
    void onUpdateDismissed();
}
