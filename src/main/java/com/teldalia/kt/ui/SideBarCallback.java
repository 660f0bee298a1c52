package com.teldalia.kt.ui;

/**
 * side bar call back
 *
 */
public interface SideBarCallback {
    /**
     * Notified when the side bar is hidden, and onShow when it is shown.
     */
    public void onHide();
    public void onShow();
}
