/*
 * Reads wheel labels as integers by their digits, and finds the index of a value among labels.
 */
package com.teldalia.kt.timepick;

/**
 * 时间轮的数值工具
 */
public class WheelUtils {

	/**
	 * 数值等于value的项的序号，没有时为0
	 */
	public static int indexOf(int value, String[] values) {
		for (int i = 0; i < values.length; i++) {
			if (toInt(values[i]) == value) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * 取文字中的数字，如"08"或"08时"为8，没有数字时为0
	 */
	public static int toInt(String text) {
		// All digits are joined, so "1时30" reads as 130.
		String digits = text.replaceAll("[^0-9]", "");
		return digits.length() == 0 ? 0 : Integer.parseInt(digits);
	}
}
