package com.e1858.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class StringUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/** Empty or only white space. */
	public static boolean isBlank(String text) {
		return text == null || text.trim().length() == 0;
	}

	/** The length with each character outside ASCII counted twice. */
	public static int length2(String text) {
		int length = 0;
		for (int i = 0; i < text.length(); i++) {
			length += text.charAt(i) < 128 ? 1 : 2;
		}
		return length;
	}

	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/** The text with each occurrence of the keyword coloured. */
	public static Spannable highlight(String keyword, String text, Boolean ignoreCase) {
		SpannableString result = new SpannableString(text == null ? "" : text);
		if (isEmpty(keyword) || text == null) {
			return result;
		}
		String haystack = ignoreCase ? text.toLowerCase() : text;
		String needle = ignoreCase ? keyword.toLowerCase() : keyword;
		for (int at = haystack.indexOf(needle); at >= 0; at = haystack.indexOf(needle, at + needle.length())) {
			result.setSpan(new ForegroundColorSpan(Color.RED), at, at + needle.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return result;
	}

	/** Eleven digits starting with 1. */
	public static boolean isMobile(String text) {
		return text != null && text.matches("1\\d{10}");
	}

	/** A mobile number with its middle four digits hidden: 138****1234. */
	public static String maskMobile(String mobile) {
		return mobile.substring(0, 3) + "****" + mobile.substring(7);
	}
}
