/*
 * Converts a dash-separated list of base-62 groups: the first three become decimal, with group 0
 * zero-padded to 6 digits and group 2 to 9, and the later groups become unpadded lowercase hex,
 * rejoined with dashes.
 */
package com.teldalia.kt.utils;

import android.annotation.SuppressLint;

/**
 * 把用"-"分隔的Base62分组转换成十进制（前3组）或十六进制（其余分组）字符串
 */
public class Base62Encoder {

    /**
     * Example: "1-A-z-Z" gives "1"→1→"000001", "A"→10→"10", "z"→61→"000000061" and "Z"→35→"23", so
     * the result is "000001-10-000000061-23". No dash follows the last group.
     */
    public static String encodeImei(String imei) {
        String[] arr = imei.split("-");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
            if (i < 3) {
                buffer.append(padForPosition(encodeDecimal(arr[i]), i));
            } else {
                buffer.append(encodeHex(arr[i]));
            }
            if (i != arr.length - 1) {
                buffer.append("-");
            }
        }
        return buffer.toString();
    }

    private static String padForPosition(String str, int pos) {
        if (pos == 0) {
            str = padLeftZeros(str, 6);
        } else if (pos == 2) {
            str = padLeftZeros(str, 9);
        }
        return str;
    }

    /**
     * Base62 to decimal
     */
    private static String encodeDecimal(String str) {
        return convertBase62(str, 10);
    }

    /**
     * Input already at or beyond the target length is returned as is and never truncated.
     */
    private static String padLeftZeros(String inputString, int length) {
        if (inputString.length() >= length) {
            return inputString;
        }
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length - inputString.length()) {
            sb.append('0');
        }
        sb.append(inputString);

        return sb.toString();
    }

    /**
     * Base62 to hex
     */
    private static String encodeHex(String str) {
        return convertBase62(str, 16);
    }

    /**
     * 把Base62字符串转换成十进制（sourceBase == 10）或十六进制（sourceBase == 16）字符串，其他情况返回空字符串
     */
    @SuppressLint("DefaultLocale")
    private static String convertBase62(String str, int sourceBase) {
        String base62Str = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        int values = 0;
        int proValue = 1;
        int temp = 0;
        // Reads digits from the rightmost and multiplies proValue by 62 each step, so "10" is 1×62
        // + 0 = 62. The sum is an int, so a group whose value exceeds Integer.MAX_VALUE (possible
        // from six digits on) wraps around.
        for (int i = str.length() - 1; i >= 0; i--, proValue *= 62) {
            String sub = str.substring(i, i + 1);
            temp = 0;
            // The index where the scan stops is the digit value. A character not in the alphabet
            // finishes the scan with temp at 62.
            for (int j = 0; j < base62Str.length(); j++, temp++) {
                if (base62Str.substring(j, j + 1).equals(sub)) {
                    break;
                }
            }
            temp *= proValue;
            values += temp;
        }
        if (sourceBase == 10) {
            return values + "";
        } else if (sourceBase == 16) {
            return Integer.toHexString(values).toLowerCase();
        }
        return "";
    }
}
