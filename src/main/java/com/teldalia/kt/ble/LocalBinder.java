/*
 * Binder handed to in-process clients so they can call getService and use the bound UartService
 * directly.
 */
package com.teldalia.kt.ble;

import android.os.Binder;

public class LocalBinder extends Binder {
    final UartService service;

    public LocalBinder(UartService service) {
        this.service = service;
    }

    public UartService getService() {
        return this.service;
    }
}
