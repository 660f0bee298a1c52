/*
 * Runs the client's loop on the AsyncTask background thread. Once runLoop returns, onPostExecute
 * stops the owning service on the main thread, so the service lives only as long as that loop.
 */
package com.teldalia.kt.longsocket;

import android.app.Service;
import android.os.AsyncTask;

public class ShutdownTask extends AsyncTask<Void, Void, Void> {
    private final Service service;
    private final SocketClient controller;

    public ShutdownTask(Service service, SocketClient controller) {
        this.service = service;
        this.controller = controller;
    }

    protected Void doWork(Void... params) {
        controller.runLoop();
        return null;
    }

    protected void finishService(Void result) {
        service.stopSelf();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return doWork(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishService(result);
    }

}
