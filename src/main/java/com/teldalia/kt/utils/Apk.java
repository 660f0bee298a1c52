/*
 * Fixes the build variant at compile time as one value of the ApkVers enum.
 */
package com.teldalia.kt.utils;

public class Apk {
    public static final ApkVers currentVersion = ApkVers.KT01S_TELDALIA;

    /**
     * Customized build variants.
     */
    public enum ApkVers {
        KT01S_TELDALIA,
        KT01S_LEBANON,
        KT01S_ZHONGXING,
        KT01S_FUSHIKANG,
        KT01S_ZHUHAIYUNXUN,
        KT01S_ROMANIA,
    }
}
