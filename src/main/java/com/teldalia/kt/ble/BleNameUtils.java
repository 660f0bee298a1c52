/*
 * Helpers for deriving scan-matching names and distances. md5 hashes an IMEI to a lowercase hex
 * string, and getPrefix takes its first six characters in upper case. rssiToDistance turns signal
 * strength into an estimated distance.
 */
package com.teldalia.kt.ble;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 蓝牙名字工具类，提供imei转换和md5转换
 * 
 * 
 */
public class BleNameUtils {
	/**
	 * 通过rssi转换为距离
	 * 
	 * @param rssi
	 * @return
	 */
	public static double rssiToDistance(int rssi) {
		// With rssi -49.53 the power is 0 and the distance is 1. With rssi -90.23 the power is -1
		// and the distance is 10.
		double power = (rssi + 49.53) / 40.7;
		double distance = Math.pow(10, -power);
		return distance;

	}

	/**
	 * 获取md5的十六进制字符串，失败时返回原字符串
	 */
	public static String md5(String imei) {
		MessageDigest md5;
		String md5Imei = imei;
		try {
			md5 = MessageDigest.getInstance("md5");
			md5.update(imei.getBytes());
			byte[] digest = md5.digest();
			md5Imei = toHex(digest);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return md5Imei;
	}

	/**
	 * 转换为十六进制字符串
	 * 
	 * @return
	 */
	private static String toHex(byte[] bytes) {
		String sn = "";
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF maps a signed byte to 0..255, so -1 gives "ff". Single-digit
			// values are padded, so 0x0A becomes "0a", and a 16-byte digest yields 32 characters.
			String str = Integer.toHexString(bytes[i] & 0xFF);
			if (str.length() == 1) {
				sn += '0';
			}
			sn += str;
		}
		return sn;
	}

	public static String getPrefix(String hashedImei) {
		// Throws StringIndexOutOfBoundsException when the input is shorter than 6 characters; a
		// 32-character hash gives characters 0 to 5.
		return hashedImei.substring(0, 6).toUpperCase();
	}
}
