/*
 * Screen for updating a Bluetooth device's firmware. onCreate binds UartService, registers
 * gattReceiver for the UART GATT and DFU broadcast actions, and reads the UpdataBleFile extra to
 * fill the views. It also stores the MD5 of the device IMEI, from which the name prefix and suffix
 * are cut. checkBluetooth finds the adapters and starts a scan using UartScanCallback, while
 * setScanningAlt scans with DfuScanCallback instead. Each scan start posts a ScanTimeoutTask after
 * 6 seconds. The package-private fields are the state shared with these helper classes, and
 * onDestroy unregisters the receiver and unbinds the service.
 */
package com.teldalia.kt.ble;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.beens.UpdataBleFile;
import com.e1858.wuye.R;

import java.io.File;

/**
 * 空中升级界面
 */
@TargetApi(18)
public class OtaUpdataActiviyt extends Activity {

	int sdkLevel = 21;

	TextView imeiView;// 显示IMEI
	TextView nameView;// 显示目标名字

	TextView btVersionCodeView;// 显示版本号

	String imei;// 升级对象的IMEI
	String hashedImei;// MD5 IMEI

	private String deviceName;// 升级设备的名字

	LinearLayout layout;// log布局
	ScrollView scrollView;
	TextView messageView; // log显示布局

	Button updateButton;
	UpdataBleFile updataFile;

	ProgressBar progressBar;
	/**
	 * uart相关变量
	 */
	UartService uartService;

	BluetoothAdapter bluetoothAdapter;
	BluetoothAdapter scanAdapter;

	Uri fileUri;

	String filePath;

	/**
	 * UartServiceConnection writes uartService when the bind completes, so it is null until then.
	 */
	private ServiceConnection serviceConnection = new UartServiceConnection(
			this);

	String macAddress;

	int connectState = 0;

	private final BroadcastReceiver gattReceiver = new OtaUpdateReceiver(this);

	// 查找目标超时的handle
	Handler handler = new Handler();

	/**
	 * Reset on every scan start; the scan callbacks and the timeout task read it.
	 */
	boolean deviceFound = false;

	boolean updateStarted;// 判断升级是否开始
	int progressSum;// DFU 累计进度

	/**
	 * 获取格式化文件大小
	 * 
	 * @param size
	 * @return
	 */
	private String formatSize(long size, Context context) {
		return Formatter.formatFileSize(context, size);
	}

	/**
	 * 显示log
	 * 
	 * @param message
	 */
	void showMessage(String message) {
		// LogAppendThread is posted to the UI thread, so this may be called from any thread.
		runOnUiThread(new LogAppendThread(this, message));
	}

	/**
	 * 开始或停止查找目标蓝牙
	 * 
	 * @param enable
	 */
	void setScanning(boolean enable) {
		scanLeDevices(enable, true);
	}

	/**
	 * 设置扫描蓝牙超时的任务
	 * 
	 * @param enable
	 * @param combined
	 */
	private void scanLeDevices(boolean enable, boolean combined) {
		// Each start clears deviceFound and updateStarted and posts a 6000 ms timeout for the
		// chosen mode.
		if (enable) {
			deviceFound = false;
			updateStarted = false;
			handler.postDelayed(new ScanTimeoutTask(this, combined), 6000);
			// combined picks which callback runs, and the stop branch must pass the same choice so
			// the same callback instance is stopped.
			scanAdapter.startLeScan(combined ? leScanCallback
					: altLeScanCallback);
		} else {
			scanAdapter.stopLeScan(combined ? leScanCallback : altLeScanCallback);
		}
	}

	// 蓝牙查找回调
	BluetoothAdapter.LeScanCallback leScanCallback = new UartScanCallback(this);

	BluetoothAdapter.LeScanCallback altLeScanCallback = new DfuScanCallback(
			this);

	/**
	 * 创建一个filter监听对象，用于接收接入接出消息
	 * 
	 * @return
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		// The UART actions are the strings UartService broadcasts; the DFU actions carry progress,
		// error and log updates.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED");
		intentFilter
				.addAction("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED");
		intentFilter
				.addAction("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter
				.addAction("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE");
		intentFilter
				.addAction("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");
		intentFilter.addAction("no.nordicsemi.android.dfu.broadcast.BROADCAST_PROGRESS");
		intentFilter.addAction("no.nordicsemi.android.dfu.broadcast.BROADCAST_ERROR");
		intentFilter.addAction("no.nordicsemi.android.dfu.broadcast.BROADCAST_LOG");
		return intentFilter;
	}

	final void setScanningAlt(boolean enable) {
		scanLeDevices(enable, false);
	}

	/**
	 * 绑定service且设置intent
	 */
	private void registerServices() {
		// BIND_AUTO_CREATE creates the service if needed; the bind finishes asynchronously through
		// serviceConnection.
		bindService(
				new Intent(OtaUpdataActiviyt.this, UartService.class),
				serviceConnection, Context.BIND_AUTO_CREATE);
		LocalBroadcastManager.getInstance(this).registerReceiver(gattReceiver,
				makeGattUpdateIntentFilter());
	}

	/**
	 * 获取bin文件缓存路径
	 * 
	 * @return 文件不存在时返回null
	 */
	final String getSrcFilePath() {
		// The cached file is keyed by product id and the timestamp as text; returns null when it
		// is not on disk.
		File file = UpdataBleFile.getSrcFile(this, updataFile.getProductId(),
				updataFile.getTimestamp() + "");
		String path = null;
		if (file != null && file.exists()) {
			path = file.getAbsolutePath();
		}
		return path;
	}

	/**
	 * 获取bin文件的大小
	 * 
	 * @return
	 */
	private String getFileSizeText() {
		File file = UpdataBleFile.getSrcFile(this, updataFile.getProductId(),
				updataFile.getTimestamp() + "");
		String fileSize;
		if (file != null && file.exists()) {
			// Formatter gives a readable size such as "1.5 MB"; a missing file shows a not-found
			// text instead.
			fileSize = formatSize(file.length(), this);
		} else {
			fileSize = getString(R.string.not_find_updata_file);
		}
		return fileSize;
	}

	/**
	 * 获取md5后IMEI的前缀，即前6位
	 * 
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	final String getImeiPrefix() {
		// Same rule as BleNameUtils.getPrefix; throws if hashedImei has fewer than 6 characters.
		return hashedImei.substring(0, 6).toUpperCase();
	}

	/**
	 * 获取md5后IMEI的后缀，即后4位
	 * 
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	final String getImeiSuffix() {
		// For a 32-character hash this takes characters 28 to 31.
		return hashedImei.substring(hashedImei.length() - 4).toUpperCase();
	}

	/**
	 * 检查蓝牙是否可用
	 */
	public void checkBluetooth() {
		// The default adapter only checks that Bluetooth exists; scanning uses scanAdapter from
		// BluetoothManager.
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter == null) {
			Toast.makeText(OtaUpdataActiviyt.this, "Bluetooth is not available",
					Toast.LENGTH_LONG).show();
		} else {
			if (!getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_BLUETOOTH_LE)) {
				Toast.makeText(this, R.string.ble_not_supported,
						Toast.LENGTH_SHORT).show();
				// The button is re-enabled and the spinner stopped so the screen leaves the busy
				// state when LE is unsupported.
				showMessage("该系统不支持蓝牙4.0，不能升级\r\n！");
				progressBar.setIndeterminate(false);
				updateButton.setEnabled(true);
			} else {
				final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
				// scanLeDevices uses scanAdapter, so setScanning is only reached after it is
				// non-null.
				scanAdapter = bluetoothManager.getAdapter();
				if (scanAdapter == null) {
					Toast.makeText(this, R.string.ble_not_supported,
							Toast.LENGTH_SHORT).show();
				} else {
					// 开始查找目标蓝牙
					setScanning(true);
				}

			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ota_updata);

		// Registered before the extras are read, so broadcasts can arrive while the views are
		// still being set up.
		registerServices();

		Intent intent = getIntent();
		// Requires a serializable "updata" extra; without it the next line throws
		// NullPointerException.
		updataFile = (UpdataBleFile) intent.getSerializableExtra("updata");
		imei = updataFile.getImei();
		deviceName = updataFile.getName();
		// Falls back to the raw IMEI if MD5 is unavailable.
		hashedImei = BleNameUtils.md5(imei);

		// 显示界面上的基本view
		imeiView = (TextView) findViewById(R.id.ou_imei);
		nameView = (TextView) findViewById(R.id.ou_name);
		((TextView) findViewById(R.id.ou_version)).setText(String.format(
				getString(R.string.updata_message_version),
				updataFile.getVersion()));
		((TextView) findViewById(R.id.ou_size)).setText(String.format(
				getString(R.string.updata_message_size), getFileSizeText()));
		btVersionCodeView = (TextView) findViewById(R.id.ou_bt_version_code);

		imeiView.setText("IMEI:" + imei);
		nameView.setText("升级对象:" + deviceName);

		scrollView = (ScrollView) findViewById(R.id.ou_scro);
		layout = (LinearLayout) findViewById(R.id.ou_layout);
		messageView = (TextView) findViewById(R.id.ou_message);

		updateButton = (Button) findViewById(R.id.ou_update);
		updateButton.setOnClickListener(new UpgradeClickListener(this));
		findViewById(R.id.line_ota_updata_back).setOnClickListener(
				new CloseClickListener(this));

		progressBar = (ProgressBar) findViewById(R.id.ou_pb_updata_info);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("tag", "onDestroy()" );
		// Errors from unregistering are only logged so the service is still unbound.
		try {
			LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
			manager.unregisterReceiver(gattReceiver);
		} catch (Exception e) {
			Log.e("tag",e.toString() );
		}

		unbindService(serviceConnection);
		// stopSelf is called before the reference is cleared, so later code sees no service.
		if (uartService != null) {
			uartService.stopSelf();
		}
		uartService = null;

	}
}
