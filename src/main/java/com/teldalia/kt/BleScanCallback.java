/*
 * Receives BLE scan events for ActivityShowBleInfo. Each RSSI reading calls startTimeout, shows
 * the wave view and feeds a moving average to rssiMeter. A timeout hides the wave view and toasts
 * that no tracker was found.
 */
package com.teldalia.kt;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.teldalia.kt.ble.BleDevice;
import com.e1858.wuye.R;

/**
 * 蓝牙扫描回调
 */
class BleScanCallback implements BleDevice {
    final ActivityShowBleInfo activity;

    BleScanCallback(ActivityShowBleInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        Log.d("zdk", "找不到蓝牙设备");
        // 未搜寻到设备
        activity.waveView.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(R.string.text_not_find_tracker), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRssi(int rssi) {
        activity.startTimeout();
        if (activity.waveView.getVisibility() != View.VISIBLE) {
            activity.waveView.setVisibility(View.VISIBLE);
        }
        if (activity.rssiMeter != null) {
            activity.rssiHistory.add(rssi);
            // Keeps only the 20 newest readings, dropping the oldest from index 0.
            if (activity.rssiHistory.size() > 20) {
                activity.rssiHistory.remove(0);
            }
            // elapsedSeconds is used as a running sum and reset to 0 afterwards, so it must be 0
            // on entry; e.g. history {-60, -71} sums to -131, and -131 / 2 gives -65 by integer
            // division.
            for (Integer tmp : activity.rssiHistory) {
                activity.elapsedSeconds += tmp;
            }
            // 显示最近信号强度的平均值
            activity.rssiMeter.setRssi(activity.elapsedSeconds / activity.rssiHistory.size());
            activity.elapsedSeconds = 0;
        }
    }
}
