package com.teldalia.kt.ui;

/**
 * validation dialog call back
 */
public interface ValidationCallback {
    /**
     * Called by the ok and cancel buttons just before the dialog closes.
     */
    public void onOk();
    public void onCancel();
}
