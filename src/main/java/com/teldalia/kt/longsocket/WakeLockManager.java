/*
 * Static helpers that start and stop the background socket service, schedule a repeating wake-up
 * alarm, and release the cached wake and Wi-Fi locks. Start requests carry an extra that records
 * whether a network is available. The locks are created lazily in synchronized getters and kept in
 * shared static fields. Both locks are reference counted, so every acquire must be paired with a
 * release. Connectivity broadcasts start the service directly, while any other intent schedules
 * the alarm.
 */
package com.teldalia.kt.longsocket;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public class WakeLockManager {
    private static volatile PowerManager.WakeLock wakeLock = null;
    private static volatile WifiManager.WifiLock wifiLock = null;
    /**
     * The flag is set on the first scheduling and nothing in this class clears it, so later calls
     * skip scheduling for the rest of the process's life.
     */
    private static final AtomicBoolean alarmScheduled = new AtomicBoolean(false);

    static void releaseLocks(Context context) {
        // The permission check comes first because both getters return null without the
        // permission.
        if (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED) {
            PowerManager.WakeLock lock = getWakeLock(context.getApplicationContext());
            // Each lock is released once here; because the locks are reference counted, a lock
            // acquired several times stays held.
            if (lock.isHeld()) {
                lock.release();
            }

            WifiManager.WifiLock wifi = getWifiLock(context.getApplicationContext());
            if (wifi.isHeld()) {
                wifi.release();
            }
        }
    }

    static void handleConnectivityChange(Context context, Intent intent) {
        // A null intent, or any action other than the connectivity change, falls through to alarm
        // scheduling.
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            startSavService(context);
        } else {
            scheduleAlarm(context);
        }
    }

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static void startSavService(Context context) {
        Intent service = new Intent(context, SavService.class);
        if (!isNetworkAvailable(context)) {
            // The extra is "n" when no active network is available and "y" otherwise.
            service.putExtra("noNetwork", "n");
        } else {
            service.putExtra("noNetwork", "y");
        }
        context.startService(service);
    }

    public static void stopSavService(Context context) {
        Intent service = new Intent(context, SavService.class);
        context.stopService(service);
    }

    private static void scheduleAlarm(Context context) {
        // Check if alarm is already scheduled to avoid repeated scheduling
        if (!alarmScheduled.get()) { // Prevent repeated scheduling
            alarmScheduled.set(true); // Set flag

            Intent intent = new Intent(context, SavReceiver.class);
            intent.setAction("com.example.friend.alarm");
            // With request code 0 and flags 0, the same action and receiver resolve to the same
            // PendingIntent, which the cancel below removes before the alarm is set again.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmMgr.cancel(pendingIntent);
            // Fires at once and then every fifteen minutes of elapsed realtime, waking the device
            // to deliver the broadcast.
            alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
        }
    }

    private static final synchronized WifiManager.WifiLock getWifiLock(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (wifiLock == null) {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The lock is created once and reused, so later calls get the same lock whatever
            // context they pass.
            wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL, "com.example.friend.wifi_lock");
            wifiLock.setReferenceCounted(true);
        }
        return wifiLock;
    }

    private static final synchronized PowerManager.WakeLock getWakeLock(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (wakeLock == null) {
            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.example.friend.wake_lock");
            wakeLock.setReferenceCounted(true);
        }
        return wakeLock;
    }
}
