/*
 * Returns true for any model string other than exactly "kt01_h0", including null.
 */
package com.teldalia.kt.utils;

public class ModelChecker {
    public static boolean isOtherModel(String model) {
        return !"kt01_h0".equals(model);
    }
}
