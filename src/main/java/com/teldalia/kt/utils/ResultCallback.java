/*
 * A two-outcome callback. SmsSender calls exactly one of these methods after an SMS send result.
 */
package com.teldalia.kt.utils;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
