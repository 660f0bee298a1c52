/*
 * Routes broadcasts from the app's background side to the owning BaseActivity. Each recognised
 * action string picks one static alert helper and passes it the extras that action carries. The
 * forced-logout action instead calls the activity's own showForcedLogout.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActionReceiver extends BroadcastReceiver {

    /**
     * Activity handed to every alert; it is fixed at construction.
     */
    final BaseActivity activity;

    ActionReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is on the left of each comparison, so a broadcast with a null action
        // matches nothing and is ignored, as is any unlisted action.
        if ("com.example.utils.outofarea".equals(intent.getAction())) {
            String imei = intent.getStringExtra("imei");
            BaseActivity.alertOutOfArea(activity, imei);
        } else if ("com.example.utils.bluDisconnectnotify".equals(intent.getAction())) {
            BaseActivity.alertBluetoothDisconnected(activity);
        } else if ("com.example.utils.hitnotify".equals(intent.getAction())) {
            // A missing int extra becomes 0 here and in the power branch, while a missing string
            // extra arrives as null.
            int level = intent.getIntExtra("level", 0);
            String name = intent.getStringExtra("name");
            BaseActivity.alertHit(activity, level, name);
        } else if ("com.example.utils.powernotify".equals(intent.getAction())) {
            int power = intent.getIntExtra("power", 0);
            String name = intent.getStringExtra("name");
            BaseActivity.alertPower(activity, power, name);
        } else if ("com.example.utils.watchnotify".equals(intent.getAction())) {
            String name = intent.getStringExtra("name");
            BaseActivity.alertWatchTakenOff(activity, name);
        } else if ("com.example.utils.BleFileDownloadAll".equals(intent.getAction())) {
            BaseActivity.listPendingUpdates(activity);
        } else if ("com.example.utils.SocketKot".equals(intent.getAction())) {
            // The server's text is passed through unchanged and may be null if the extra is
            // absent.
            String msg = intent.getStringExtra("msg");
            activity.showForcedLogout(msg);
        }
    }
}
