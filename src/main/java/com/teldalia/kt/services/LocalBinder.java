/*
 * The Binder that LoveRoundService.onBind returns, holding the service instance that created it.
 */
package com.teldalia.kt.services;

import android.os.Binder;

public class LocalBinder extends Binder {

        public LocalBinder(LoveRoundService service) {
            outerService = service;
            this.service = service;
        }

        private LoveRoundService service = null;
        final LoveRoundService outerService;
    }
