package com.teldalia.kt.ble;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Service for managing connection and data communication with a GATT server
 * hosted on a given Bluetooth LE device.
 */
@SuppressLint("HandlerLeak")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class UartService extends Service {
	static final String TAG = UartService.class.getSimpleName();

	/**
	 * Standard Bluetooth SIG UUIDs on the base UUID (Tx Power 0x1804/0x2A07, CCCD 0x2902, Firmware
	 * Revision 0x2A26, Device Information 0x180A), plus the Nordic UART Service: the phone writes
	 * RX (…0002) and receives notifications on TX (…0003).
	 */
	public static final UUID TX_POWER_SERVICE = UUID
			.fromString("00001804-0000-1000-8000-00805f9b34fb"),
			TX_POWER_LEVEL_CHAR = UUID
					.fromString("00002a07-0000-1000-8000-00805f9b34fb"),
			CLIENT_CONFIG_DESCRIPTOR = UUID
					.fromString("00002902-0000-1000-8000-00805f9b34fb"),
			FIRMWARE_REVISION_CHAR = UUID
					.fromString("00002a26-0000-1000-8000-00805f9b34fb"),
			DEVICE_INFO_SERVICE = UUID
					.fromString("0000180a-0000-1000-8000-00805f9b34fb"),
			UART_SERVICE = UUID
					.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"),
			RX_CHAR = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
			TX_CHAR = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

	/* 蓝牙管理类 */
	private BluetoothManager bluetoothManager;
	/* 蓝牙適配器 */
	private BluetoothAdapter bluetoothAdapter;
	/* 記錄當前連接的藍芽地址 */
	private String bluetoothDeviceAddress;
	/* 藍芽連接的Gatt */
	BluetoothGatt bluetoothGatt;
	/* 记录连接状态 0：未连接，1:连接中 */
	int connectionState = 0;

	/**
	 * 实现连接断开回调
	 */
	private final BluetoothGattCallback gattCallback = new UartGattCallback(
			this);

	/**
	 * 通过反射调用隐藏的refresh方法清除设备缓存
	 */
	@SuppressWarnings("deprecation")
	private void refreshDeviceCache(BluetoothGatt gatt) {
		// refresh is a hidden BluetoothGatt method, so it is reached by reflection; any failure is
		// logged and ignored.
		try {
			BluetoothGatt localBluetoothGatt = gatt;
			Method localMethod = localBluetoothGatt.getClass().getMethod(
					"refresh");
			if (localMethod != null) {
				boolean refreshed = ((Boolean) localMethod.invoke(localBluetoothGatt))
						.booleanValue();
				logError("Refreshing result: " + refreshed);
			}
		} catch (Exception localException) {
			logError("An exception occured while refreshing device"
					+ localException);
		}
	}

	void broadcastRssi(String action, int status) {
		Intent localIntent = new Intent(action);
		// The int is sent under the "rssi" extra, whatever the parameter is called.
		localIntent.putExtra("rssi", status);
		LocalBroadcastManager.getInstance(this).sendBroadcast(
				localIntent);
	}

	void broadcastData(String action,
			BluetoothGattCharacteristic characteristic) {
		Intent localIntent = new Intent(action);
		// Only TX values are attached as EXTRA_DATA; other characteristics are broadcast with the
		// action alone.
		if (TX_CHAR.equals(characteristic.getUuid())) {
			byte[] arrayOfByte = characteristic.getValue();
			localIntent.putExtra("com.nordicsemi.nrfUART.EXTRA_DATA",
					arrayOfByte);
		}
		LocalBroadcastManager.getInstance(this).sendBroadcast(
				localIntent);
	}

	/**
	 * 发送不带数据的广播
	 * 
	 * @param action
	 */
	final void broadcastUpdate(String action) {
		// Local broadcast: only receivers registered with LocalBroadcastManager in this process,
		// such as the activity's gattReceiver, get it.
		Intent localIntent = new Intent(action);
		LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
	}

	private void logError(String message) {
		Log.e(TAG, message);
	}

	/**
	 * 向RX特征写入数据
	 * 
	 * @param value
	 */
	public void sendData(byte[] value) {
		BluetoothGattService gattService;
		BluetoothGattCharacteristic RxChar;
		// Requires an existing bluetoothGatt, i.e. connect() has been called and close() has not.
		gattService = bluetoothGatt.getService(UART_SERVICE);
		logError("mBluetoothGatt null" + bluetoothGatt);
		if (gattService == null) {
			logError("Rx service not found!");
			broadcastUpdate("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");
			return;
		}
		RxChar = gattService.getCharacteristic(RX_CHAR);
		if (RxChar == null) {
			logError("Rx charateristic not found!");
			broadcastUpdate("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");
			return;

		}
		RxChar.setValue(value);
		// false means the write was not queued, for example while another GATT operation is
		// outstanding; nothing retries it here.
		boolean status = bluetoothGatt.writeCharacteristic(RxChar);
		if (status) {
			// Decodes with the platform charset for the log only.
			Log.e("tag", "ble写入指令：" + new String(value));
		}

		Log.d(TAG, "write TXchar - status=" + status);
	}

	/**
	 * 初始化ble,提供给activity
	 * 
	 * @return
	 */
	public boolean initialize() {
		// The manager is fetched once; the adapter is fetched again on every call. On false,
		// connect() refuses because bluetoothAdapter stays null.
		if (bluetoothManager == null) {
			bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
			if (bluetoothManager == null) {
				Log.e(TAG, "Unable to initialize BluetoothManager.");
				return false;
			}
		}

		bluetoothAdapter = bluetoothManager.getAdapter();
		if (bluetoothAdapter == null) {
			Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
			return false;
		}

		return true;
	}

	/**
	 * Connects to the GATT server hosted on the Bluetooth LE device.
	 * 连接设备
	 * 
	 * @param deviceAddress
	 *            The device address of the destination device.
	 * 
	 * @return Return true if the connection is initiated successfully. The
	 *         connection result is reported asynchronously through the GATT
	 *         callback.
	 */
	@SuppressWarnings("deprecation")
	public boolean connect(String deviceAddress) {
		// Returns false when initialize() has not succeeded or no address was given.
		if (bluetoothAdapter == null || deviceAddress == null) {
			Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
			return false;
		}

		// Same address and a live GATT: reconnect the existing object instead of creating a second
		// one.
		if (bluetoothDeviceAddress != null
				&& deviceAddress.equals(bluetoothDeviceAddress)
				&& bluetoothGatt != null) {
			Log.d(TAG,
					"Trying to use an existing mBluetoothGatt for connection.");
			// State goes to 1 (connecting) only if the reconnect request was accepted.
			if (bluetoothGatt.connect()) {
				connectionState = 1;
				return true;
			}
			return false;
		}

		// getRemoteDevice throws IllegalArgumentException for a malformed address.
		final BluetoothDevice device = bluetoothAdapter
				.getRemoteDevice(deviceAddress);
		if (device == null) {
			Log.w(TAG, "Device not found.  Unable to connect.");
			return false;
		}
		Log.e("tag", "开始连接");
		// We want to directly connect to the device, so we are setting the
		// autoConnect
		// parameter to false.
		// 注册连接断开回调
		close();
		bluetoothGatt = device.connectGatt(this, false, gattCallback);
		Log.d("tag", "Trying to create a new connection.");
		// Remembered so a later connect() to the same address reuses this GATT.
		bluetoothDeviceAddress = deviceAddress;
		// 1 means connecting; the outcome arrives later through gattCallback.
		connectionState = 1;
		return true;
	}

	/**
	 * Disconnects an existing connection or cancel a pending connection. The
	 * disconnection result is reported asynchronously through the GATT
	 * callback.
	 */
	public void disconnect() {
		if (bluetoothAdapter == null || bluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized");
			return;
		}
		// Keeps the GATT object for reuse by connect(); only close() releases it.
		bluetoothGatt.disconnect();
	}

	/**
	 * After using a given BLE device, the app must call this method to ensure
	 * resources are released properly.
	 */
	public void close() {
		if (bluetoothGatt == null) {
			return;
		}
		Log.w(TAG, "mBluetoothGatt closed");
		// Cleared together with the GATT so the next connect() builds a new connection instead of
		// reusing a closed one.
		bluetoothDeviceAddress = null;
		bluetoothGatt.close();
		bluetoothGatt = null;
	}

	/**
	 * 使能接收数据通道
	 */
	public void enableTxNotification() {
		BluetoothGattService gattService;
		BluetoothGattCharacteristic TxChar;
		gattService = bluetoothGatt.getService(UART_SERVICE);

		if (gattService == null) {
			logError("Rx service not found!");
			broadcastUpdate("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");
			return;
		}
		TxChar = gattService.getCharacteristic(TX_CHAR);
		if (TxChar == null) {
			logError("Tx charateristic not found!");
			broadcastUpdate("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");
			return;
		}
		// Enabling locally is not enough: the peripheral only sends notifications after its CCCD
		// is written with ENABLE_NOTIFICATION_VALUE below.
		bluetoothGatt.setCharacteristicNotification(TxChar, true);
		BluetoothGattDescriptor localBluetoothGattDescriptor = TxChar
				.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
		localBluetoothGattDescriptor
				.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		bluetoothGatt.writeDescriptor(localBluetoothGattDescriptor);
	}

	Handler handler = new RssiHandler(this);

	private final IBinder binder = new LocalBinder(this);
	boolean connected;
	long lastTimestamp;

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// After using a given device, you should make sure that
		// BluetoothGatt.close() is called
		// such that resources are cleaned up properly. In this particular
		// example, close() is
		// invoked when the UI is disconnected from the Service.
		close();
		return super.onUnbind(intent);
	}
}
