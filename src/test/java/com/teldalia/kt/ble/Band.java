package com.teldalia.kt.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Test support: a stand-in for the child's band (a device), at the Bluetooth layer that
 * Robolectric's shadows provide. It advertises under the first six characters of the MD5 of its
 * IMEI, offers the Nordic UART service and answers the phone's dialogue: "kt*ver*IMEI*" with its
 * version, "kt*btota*IMEI*" with "kt*btota*1", after which it drops the link and comes back at the
 * same address in DFU mode. A request naming another IMEI is answered with an error.
 */
public final class Band {
	private static final UUID UART = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
	private static final UUID RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
	private static final UUID TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
	private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	private final String imei;
	private final String version;
	private final BluetoothDevice device;
	private final Handler air = new Handler(Looper.getMainLooper());
	/** What the phone wrote to the band, in order. */
	public final ArrayList<String> received = new ArrayList<String>();
	public boolean dfuMode;

	public Band(String imei, String version, String address) {
		this.imei = imei;
		this.version = version;
		device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
		shadowOf(device).setName(name(imei));
		shadowOf(device).setGattConnectionInterceptor(this::accept);
	}

	static String name(String imei) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(imei.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, md5)).substring(0, 6).toUpperCase() + "_KT";
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** One advertisement, heard by every scan the phone is running. */
	public void advertise(int rssi) {
		for (BluetoothAdapter.LeScanCallback scan : new ArrayList<BluetoothAdapter.LeScanCallback>(
				shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
			scan.onLeScan(device, rssi, new byte[0]);
		}
	}

	private void accept(BluetoothGatt gatt) {
		ShadowBluetoothGatt shadow = shadowOf(gatt);
		BluetoothGattService uart = new BluetoothGattService(UART, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		uart.addCharacteristic(new BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
		BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
		tx.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
		uart.addCharacteristic(tx);
		shadow.addDiscoverableService(uart);
		BluetoothGattCallback phone = shadow.getGattCallback();
		shadow.setGattCallback(new BluetoothGattCallback() {
			@Override
			public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
				phone.onConnectionStateChange(g, status, state);
			}

			@Override
			public void onServicesDiscovered(BluetoothGatt g, int status) {
				phone.onServicesDiscovered(g, status);
			}

			@Override
			public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
				answer(g, phone, tx, new String(c.getValue(), StandardCharsets.UTF_8));
			}
		});
		air.post(() -> shadow.notifyConnection(device.getAddress()));
	}

	private void answer(BluetoothGatt gatt, BluetoothGattCallback phone, BluetoothGattCharacteristic tx, String text) {
		received.add(text);
		String[] f = text.split("[*]");
		String reply;
		if (f.length < 3 || !imei.equals(f[2])) {
			reply = "error";
		} else if ("ver".equals(f[1])) {
			reply = "kt*v" + version + "*" + imei;
		} else if ("btota".equals(f[1])) {
			reply = "kt*btota*1";
		} else {
			reply = "error";
		}
		air.post(() -> {
			tx.setValue(reply.getBytes(StandardCharsets.UTF_8));
			phone.onCharacteristicChanged(gatt, tx);
			if ("kt*btota*1".equals(reply)) {
				dfuMode = true;
				phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
			}
		});
	}
}
