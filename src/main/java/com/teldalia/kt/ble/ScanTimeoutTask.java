/*
 * Delayed guard for either scan phase. If no matching device has been found when it runs, it stops
 * the scan selected by the uart flag, reports which phase failed and re-enables the Update button.
 */
package com.teldalia.kt.ble;

class ScanTimeoutTask implements Runnable {
    final OtaUpdataActiviyt activity;
    private final boolean uart;

    ScanTimeoutTask(OtaUpdataActiviyt activiyt, boolean isUart) {
        this.activity = activiyt;
        this.uart = isUart;
    }

    public void run() {
        if (!activity.deviceFound) {
            activity.bluetoothAdapter.stopLeScan(uart ? activity.leScanCallback : activity.altLeScanCallback);//停止扫描设备
            activity.showMessage("没有找到   " + (uart ? "uart" : "Dfu") + "  蓝牙对应的手表，请确认手表是否开启蓝牙！");
            activity.updateButton.setEnabled(true);
            activity.progressBar.setIndeterminate(false);
        }
    }
}
