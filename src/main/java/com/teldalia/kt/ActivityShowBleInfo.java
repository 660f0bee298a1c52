/*
 * Searches over Bluetooth LE for the device of the child passed in the "child" extra, while a wave
 * animation plays and the child's avatar is shown. The name searched for is derived from the
 * child's IMEI. Scan results go to a BleScanCallback held in a BleDeviceEntry that the shared
 * BleManager instance searches with. A receiver for adapter state changes is registered first in
 * onCreate. onDestroy unregisters it, stops the search and cancels the timer started by
 * startTimeout.
 */
package com.teldalia.kt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.teldalia.kt.beens.BleDeviceEntry;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.ble.BleManager;
import com.teldalia.kt.ble.BleNameUtils;
import com.teldalia.kt.ui.CircularImage;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.ui.WaveView;
import com.teldalia.kt.utils.BleRssiMetterView;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ActivityShowBleInfo extends BaseActivity {

    Child child;
    WaveView waveView;
    String bleName;
    BleDeviceEntry bleConnection;
    ConfirmDialog dialog;
    Timer timer;
    int elapsedSeconds;
    BluetoothAdapter bluetoothAdapter;
    BleRssiMetterView rssiMeter;

    CircularImage avatarView;

    /**
     * Set back to zero each time startTimeout runs.
     */
    long idleTime = 0;

    List<Integer> rssiHistory;

    View.OnClickListener backClickListener = new ShowBleInfoClickListener(this);
    BroadcastReceiver stateReceiver = new BluetoothStateReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ble_connect_act);
        child = (Child) getIntent().getExtras().getSerializable("child");
        // Registered before any early return, so the unregister in onDestroy always has a matching
        // registration.
        registerStateReceiver();

        // The name to match is BleNameUtils.getPrefix applied to the MD5 of the IMEI.
        bleName = BleNameUtils.getPrefix(BleNameUtils.md5(child.getImei()));
        Log.e("tag", "搜索的蓝牙名字：" + bleName);

        rssiHistory = new ArrayList<Integer>();

        waveView = (WaveView) findViewById(R.id.wv_ble_connect_act_ic);

        // Without BLE support onCreate stops here, leaving rssiMeter, the back listener, the
        // animation and the avatar unset.
        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT)
                    .show();
            Log.d("ble_debug", "hasSystemFeature--false");
            return;
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter != null) {
            Log.d("ble_debug", "btAdapter != null");

            // With the adapter off, the system enable request starts under request code 3 and the
            // animation is hidden; otherwise the search starts at once. A null adapter skips both.
            if (!bluetoothAdapter.isEnabled()) {
                Log.d("ble_debug", "btAdapter is not enabled,跳转到设置蓝牙界面");
                Intent enableBtIntent = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 3);

                waveView.setVisibility(View.GONE);

            } else {
                Log.d("ble_debug", "btAdapter is enabled");
                startBleSearch();
            }
        }

        rssiMeter = (BleRssiMetterView) findViewById(R.id.blerssi);

        findViewById(R.id.line_ble_connect_act_back).setOnClickListener(backClickListener);
        waveView.start();// 开始动画

        avatarView = (CircularImage) findViewById(R.id.ci_ble_coon_ic_bt_right);
        Bitmap bitmap = ActivityPager.bitmapCache.get(child.getImei());// 从缓存里取图片

        // A cache miss falls back to the default drawable.
        if (bitmap != null) {
            avatarView.setImageBitmap(bitmap);
        } else {
            avatarView.setImageResource(R.drawable.defualt_img);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
        BleManager.getInstance().stopSearch();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void registerStateReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(stateReceiver, filter);
    }

    /**
     * The BleDeviceEntry is created only when none exists, so later calls reuse the same name and
     * callback; each call asks BleManager to start a search with it.
     */
    final void startBleSearch() {
        if (bleConnection == null) {
            Log.d("ble_debug", "每次都重置bleChange");
            bleConnection = new BleDeviceEntry(bleName, new BleScanCallback(this));
        }
        BleManager.getInstance().startSearch(ActivityShowBleInfo.this, bleConnection);
    }

    /**
     * Closes any showing dialog and zeroes idleTime. The Timer is created only once:
     * BleTimeoutTask first runs after 1000 ms and then every 1000 ms, so later calls only reset
     * idleTime and add no second task.
     */
    final void startTimeout() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        idleTime = 0;
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new BleTimeoutTask(this), 1000, 1000);
        }
    }
}
