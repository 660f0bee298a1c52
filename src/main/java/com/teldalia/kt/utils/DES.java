/*
 * Wraps a javax.crypto DES cipher in ECB mode with PKCS5 padding, built from a raw key or a hex
 * key string. The string helpers decode the hex key into a fresh DES instance on every call. They
 * encrypt UTF-8 text to Base64 or decrypt Base64 back to UTF-8, and on any failure they print the
 * exception and return null. The static block loads a native library that supplies getCodeKey, so
 * that library must be loadable before the class can be used.
 */
package com.teldalia.kt.utils;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DES {

	static {
		System.loadLibrary("mydeskey");
	}

	public native static String getCodeKey();

	private Key key;// 密钥
	private Cipher cipher;// 密码对象

	/**
	 * 实例化 使用DES加密的已实例化密码对象
	 * 
	 * @param key
	 *            密钥
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 */
	public static DES fromKey(byte[] key) throws NoSuchAlgorithmException,
			NoSuchPaddingException {
		DES des = new DES();
		if (des.key == null) {
			des.key = new SecretKeySpec(key, "DES");
		}
		// The cipher is initialised on every encrypt or decrypt call, so one instance can switch
		// between modes.
		des.cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		return des;
	}

	/**
	 * Recognises only '0'–'9' and uppercase 'A'–'F'; any other character, lowercase hex included,
	 * counts as 0.
	 */
	private static int hexDigitValue(char hexadecimalDigit) {

		int i = 0;
		if (hexadecimalDigit == "0".charAt(0))
			i = 0;
		if (hexadecimalDigit == "1".charAt(0))
			i = 1;
		if (hexadecimalDigit == "2".charAt(0))
			i = 2;
		if (hexadecimalDigit == "3".charAt(0))
			i = 3;
		if (hexadecimalDigit == "4".charAt(0))
			i = 4;
		if (hexadecimalDigit == "5".charAt(0))
			i = 5;
		if (hexadecimalDigit == "6".charAt(0))
			i = 6;
		if (hexadecimalDigit == "7".charAt(0))
			i = 7;
		if (hexadecimalDigit == "8".charAt(0))
			i = 8;
		if (hexadecimalDigit == "9".charAt(0))
			i = 9;
		if (hexadecimalDigit == "A".charAt(0))
			i = 10;
		if (hexadecimalDigit == "B".charAt(0))
			i = 11;
		if (hexadecimalDigit == "C".charAt(0))
			i = 12;
		if (hexadecimalDigit == "D".charAt(0))
			i = 13;
		if (hexadecimalDigit == "E".charAt(0))
			i = 14;
		if (hexadecimalDigit == "F".charAt(0))
			i = 15;
		return i;
	}

	/**
	 * Convert string, which represents the sequence of hexadecimal digits to
	 * the byte array.
	 * 
	 * @param string
	 *            - string, with hexadecimal digits.
	 * @return byte array, where the string has been converted
	 */
	public static byte[] hexToBytes(String string) {

		// An odd-length string drops its last character, so "1F3" yields one byte.
		byte[] byteArray = new byte[string.length() / 2];
		int i = 0;
		while (i < string.length() / 2) {
			// The high digit times 16 plus the low digit is narrowed to a signed byte: "AF" gives
			// 175, which is stored as -81.
			byteArray[i] = new Integer(hexDigitValue(string.charAt(2 * i)) * 16
					+ hexDigitValue(string.charAt(2 * i + 1))).byteValue();
			i++;
		}
		return byteArray;
	}

	public static DES fromHexKey(String key) throws NoSuchAlgorithmException,
			NoSuchPaddingException {
		return fromKey(hexToBytes(key));
	}

	/**
	 * 加密数 String
	 * 
	 * @param source
	 *            String
	 * @return String
	 */
	public String encryptString(String source, String keyStr) {
		byte[] result;
		String secretString = null;
		try {
			DES des;
			des = fromHexKey(keyStr);
			result = des.encrypt(source.getBytes("UTF8"));
			secretString = new String(org.apache.commons.codec.binary.Base64.encodeBase64(result));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return secretString;
	}

	public String convert(String inputString, String type, String keyStr) {
		String result = null;
		// "DECODE" routes to encryption and "ENCODE" to decryption; any other type, or null,
		// returns null.
		if (type != null && type.equals("DECODE")) {
			result = encryptString(inputString, keyStr);
		} else if (type != null && type.equals("ENCODE")) {
			result = decryptFromBase64(inputString, keyStr);
		}
		return result;
	}

	/**
	 * 解密 String
	 * 
	 * @param encryptStr
	 * @return
	 */
	public String decryptFromBase64(String encryptStr, String keyStr) {
		byte[] result;
		String sourceString = null;
		try {
			DES des;
			des = fromHexKey(keyStr);
			// The Base64 text is turned into bytes with the platform default charset before
			// decoding.
			result = des.decrypt(org.apache.commons.codec.binary.Base64.decodeBase64(encryptStr.getBytes()));
			sourceString = new String(result, "UTF8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sourceString;
	}

	/**
	 * 加密 byte[]
	 * 
	 * @param source
	 *            byte[]
	 * @return byte[]
	 */
	public byte[] encrypt(byte[] source) throws InvalidKeyException,
			BadPaddingException, IllegalBlockSizeException {
		// PKCS5 padding always adds 1 to 8 bytes, so 5 bytes of input encrypt to 8 and 8 bytes
		// encrypt to 16.
		cipher.init(Cipher.ENCRYPT_MODE, key);
		byte[] result = cipher.doFinal(source);
		return result;
	}

	/**
	 * 解密 byte[]
	 * 
	 * @param source
	 *            byte[]
	 * @return byte[]
	 */
	public byte[] decrypt(byte[] source) throws InvalidKeyException,
			BadPaddingException, IllegalBlockSizeException {
		// Input must be a multiple of 8 bytes with valid padding; otherwise doFinal throws, and
		// the string helper turns that into null.
		cipher.init(Cipher.DECRYPT_MODE, key);
		byte[] result = cipher.doFinal(source);
		return result;
	}
}
