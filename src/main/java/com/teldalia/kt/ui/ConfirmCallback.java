package com.teldalia.kt.ui;

/**
 * confirm dialog call back
 */
public interface ConfirmCallback {
    /**
     * onOk comes from the first and third confirm buttons, onCancel from the second and the
     * nullable one.
     */
    public void onOk();
    public void onCancel();
}
