/*
 * Runs a repeated Bluetooth LE scan for one target entry, reached through a single shared
 * instance. startSearch stops any earlier scan, stores the target and adapter, then calls
 * setScanning(true). That arms a 15-second timeout on the handler and has a Timer run
 * RestartScanTask, which stops and restarts the adapter scan each period. ScanCallback marks the
 * target checked and passes on its RSSI, and ScanTimeoutTask2 reports onTimeout only if it was
 * never checked. currentTarget and bluetoothAdapter must be set by startSearch before the restart
 * task or callback runs.
 */
package com.teldalia.kt.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.teldalia.kt.beens.BleDeviceEntry;
import com.e1858.wuye.R;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 蓝牙管理器，用于查找和判断目标设备状态
 * 
 */
@TargetApi(18)
public class BleManager {
	private static int SCAN_PERIOD = 15 * 1000;// 查找超时时间
	private static BleManager instance;
	BluetoothAdapter bluetoothAdapter;
	public static AtomicBoolean isScanning; // 是否正在扫描
	BleDeviceEntry currentTarget;// 保存当前目标信息
	/**
	 * Bound to the looper of the thread that first calls getInstance; the timeout tasks run there.
	 */
	private Handler handler = new Handler();
	BluetoothAdapter.LeScanCallback leScanCallback = new ScanCallback(this);
	private Timer scanTimer;// 蓝牙扫描间隔
	private RestartScanTask restartTask;

	/**
	 * 创单例模式，私有化构造方法
	 */
	private BleManager() {
		// 是否正在扫描设置为false
		isScanning = new AtomicBoolean(false);
		scanTimer = new Timer();
	}

	/**
	 * 获取蓝牙管理类对象
	 * 
	 * @return
	 */
	public static BleManager getInstance() {
		if (instance == null) {
			instance = new BleManager();
		}
		return instance;
	}

	// 超时设置
	private void startTimeout(BleDeviceEntry device) {
		// Clearing checked stops an earlier sighting from hiding this timeout, and setting
		// connected means a later setScanning(true) on the same entry arms no second timeout
		// unless connected is cleared again.
		device.checked = false;
		device.connected = true;
		handler.postDelayed(new ScanTimeoutTask2(this, device), SCAN_PERIOD);
	}

	/**
	 * 开始或停止扫描蓝牙，开始时设置15秒查找超时
	 * 
	 * @param enable
	 */
	private void setScanning(boolean enable) {
		if (enable) {
			if (!currentTarget.connected) {
				startTimeout(currentTarget);
			}
			isScanning.set(true);

			Log.d("zdk", "mBluetoothAdapter.startLeScan(mLeScanCallback)");
			restartTask = new RestartScanTask(this);
			// No scan is started here; the first stop-and-start cycle comes after 500 ms and then
			// repeats every 2500 ms.
			scanTimer.schedule(restartTask, 500, 2500);
		} else {
			isScanning.set(false);
			if (restartTask != null) {
				// stopLeScan must be given the same callback instance that the restart task
				// started with, or the scan keeps running.
				restartTask.cancel();
			}
			if (bluetoothAdapter != null) {
				bluetoothAdapter.stopLeScan(leScanCallback);
			}
		}
	}

	/**
	 * 开始搜索蓝牙
	 * 
	 * @param target
	 *            ：带有imei的搜索对象
	 */
	public void startSearch(Context context, BleDeviceEntry target) {
		// Cancels the previous target's restart task and scan before a new target replaces
		// currentTarget.
		setScanning(false);
		if (isScanning.get()) {
			return;
		}

		this.currentTarget = target;
		Log.e("tag", "开始搜索：" + currentTarget.address);
		Log.e("tag", "startSearchBle:" + !isScanning.get());
		final BluetoothManager bluetoothManager = (BluetoothManager) context
				.getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothAdapter = bluetoothManager.getAdapter();
		if (bluetoothAdapter == null) {
			Toast.makeText(context, R.string.ble_not_supported,
					Toast.LENGTH_SHORT).show();
		} else {
			setScanning(true);
		}
	}

	/**
	 * 停止搜索蓝牙
	 */
	public void stopSearch() {
		setScanning(false);
	}

	/**
	 * 初始化为没有扫描
	 */
	public void resetScanning() {
		isScanning.set(false);
	}
}
