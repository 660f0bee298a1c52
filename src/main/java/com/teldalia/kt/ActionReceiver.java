package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Routes BaseActivity's broadcast actions to its notify methods; unlisted actions fall through
 * with no effect.
 */
class ActionReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    ActionReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.example.utils.outofarea".equals(intent.getAction())) {
            String imei = intent.getStringExtra("imei");
            BaseActivity.access$1700(activity, imei);
        } else if ("com.example.utils.bluDisconnectnotify".equals(intent.getAction())) {
            BaseActivity.access$1500(activity);
        } else if ("com.example.utils.hitnotify".equals(intent.getAction())) {
            // Missing int extras default to 0, while missing string extras arrive as null and are
            // passed on unchanged.
            int level = intent.getIntExtra("level", 0);
            String name = intent.getStringExtra("name");
            BaseActivity.access$1600(activity, level, name);
        } else if ("com.example.utils.powernotify".equals(intent.getAction())) {
            int power = intent.getIntExtra("power", 0);
            String name = intent.getStringExtra("name");
            BaseActivity.access$1900(activity, power, name);
        } else if ("com.example.utils.watchnotify".equals(intent.getAction())) {
            String name = intent.getStringExtra("name");
            BaseActivity.access$2000(activity, name);
        } else if ("com.example.utils.BleFileDownloadAll".equals(intent.getAction())) {
            BaseActivity.access$1800(activity);
        } else if ("com.example.utils.SocketKot".equals(intent.getAction())) {
            String msg = intent.getStringExtra("msg");
            activity.showForcedLogout(msg);
        }
    }
}
