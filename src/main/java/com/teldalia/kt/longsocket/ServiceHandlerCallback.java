/*
 * Handler callback that returns true for every message, which marks each one as handled so the
 * Handler's own handleMessage is not run.
 */
package com.teldalia.kt.longsocket;

import android.os.Handler;
import android.os.Message;

class ServiceHandlerCallback implements Handler.Callback {
    private final SavService service;

    ServiceHandlerCallback(SavService savService) {
        this.service = savService;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return true;
    }
}
