/*
 * Base for the app's screens. Each instance adds itself to the static activityStack in onCreate
 * and removes itself in onDestroy, and logoutAndRestart finishes every listed screen before
 * opening LogInActivity. While resumed, it registers ActionReceiver for alert broadcasts and sets
 * SocketClient.notifyAsBroadcast and LoveRoundService.useTrackerUtils to true; onPause undoes all
 * three, so only a resumed screen takes these alerts. The static bridge methods let classes in the
 * package reach the private alert methods, which vibrate, show a ConfirmDialog and name children
 * by IMEI from ActivityPager.childList.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.UpdataBleFile;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.services.LoveRoundService;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity {

    /**
     * Registration must stay paired between onResume and onPause, since unregisterReceiver throws
     * for a receiver that is not registered.
     */
    private BroadcastReceiver notifyReceiver = new ActionReceiver(this);

    /**
     * Lists every BaseActivity between its onCreate and onDestroy, in creation order.
     */
    public static final List<Activity> activityStack = new ArrayList<>();


    private void showBluetoothDisconnected() {
        showAlertDialog(getString(R.string.blu_notify_dis), 0);
    }

    private void showHitNotify(int hit, String name) {
         showAlertDialog(String.format(getString(R.string.hit_notify_level), name, hit), 0);
    }

    static void alertBluetoothDisconnected(BaseActivity activity) {
        activity.showBluetoothDisconnected();
    }

    static void alertHit(BaseActivity activity, int i, String s) {
        activity.showHitNotify(i, s);
    }

    static void alertOutOfArea(BaseActivity activity, String s) {
        activity.showOutOfAreaNotify(s);
    }

    private void showOutOfAreaNotify(String imei) {
        final String name = getChildNameByImei(imei);

        // An IMEI with no child in childList gives "", and then no alert is shown.
        if (!"".equals(name)) {
            showAlertDialog(String.format(getString(R.string.out_of_areas), name), 0);
        }
    }



    private void showAlertDialog(String msg, int bleFileId) {

        Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrator reads this as a delay followed by alternating on and off times in milliseconds:
        // it waits 0 ms, then plays 1450 ms of pulses in all. The -1 below plays it once without
        // repeating.
        long[] pattern = {0, 250, 200, 250, 150, 150, 75, 150, 75, 150};// 停止 开启 停止
        // 开启
        vibrator.vibrate(pattern, -1);

        NoopDialogListener listener = new NoopDialogListener(this);

        new ConfirmDialog(this).showOkMessage(msg, getString(R.string.title_warning), listener).show();

    }

    /**
     * Names each file after the child with its IMEI and drops files that match no child.
     * @param files
     */
    public static void filterNamedFiles(List<UpdataBleFile> files) {
        // Matches are removed after the walk, since removing from the list inside the for-each
        // loop would throw ConcurrentModificationException.
        List<UpdataBleFile> exclude = new ArrayList<>();
        for (UpdataBleFile file : files) {
            final String name = getChildNameByImei(file.getImei());
            if (!"".equals(name)) {
                file.setName(name);
            }else{
                exclude.add(file);
            }
        }
        for (UpdataBleFile file : exclude) {
            files.remove(file);
        }
    }

    private void showPendingNotify() {

        // This fills the shared ActivityPager.updateFiles, and filterNamedFiles then drops unnamed
        // entries before the list is shown.
        LoveAroundDataStore.getInstance(this).loadBleFiles(ActivityPager.updateFiles, LoveAroundDataStore.defaultCallback);

        filterNamedFiles(ActivityPager.updateFiles);
        new ConfirmDialog(this).showUpdateList(ActivityPager.updateFiles).show();
    }

    private void showPowerNotify(int level, String name) {


         showAlertDialog(String.format(getString(R.string.power_notify_power), name, level), 0);

    }

    static void listPendingUpdates(BaseActivity activity) {
        activity.showPendingNotify();
    }

    static void alertPower(BaseActivity activity, int i, String s) {
        activity.showPowerNotify(i, s);
    }

    static void alertWatchTakenOff(BaseActivity activity, String s) {
        activity.showWatchTakenOff(s);
    }

    private void showWatchTakenOff(String name) {
         showAlertDialog(String.format(getString(R.string.watch_taken_off), name), 0);
    }

    public static String getChildNameByImei(String imei) {
        String name = "";

        // The first child with the same IMEI wins. The result is "" when none matches, which both
        // callers here check.
        for (Child child : ActivityPager.childList) {
            if (child.getImei().equals(imei)) {
                name = child.getName();
                break;
            }
        }

        return name;
    }

    final void showForcedLogout(String msg) {
        String ok = getString(R.string.dialog_err_login);
        String cancel = getString(R.string.dialog_err_exit);

        // TextUtils.isEmpty is true for null or "", so both show the multi-login text with
        // ServiceStopDialogListener. Any other text is shown as is, with
        // ServiceStopBackupDialogListener.
        if (TextUtils.isEmpty(msg)) {
            Logger.logInfo("tag", "被踢 msg is null");
            String txt = getString(R.string.dialog_err_more_user_login);
            new ConfirmDialog(this).showConfirm(txt, getString(R.string.dialog_err_title),
                    ok, cancel, new ServiceStopDialogListener(this)).show();
        } else {
            Logger.logInfo("tag", "被踢 msg == " + msg);
            new ConfirmDialog(this).showConfirm(msg, getString(R.string.dialog_err_title), ok, cancel, new ServiceStopBackupDialogListener(this)).show();
        }
    }

    public void logoutAndRestart() {
        // finish only asks each screen to close. Each onDestroy, which removes that screen from
        // the list, runs later, so this loop does not change the list while walking it; this
        // screen is in the list too.
        for (Activity act : activityStack) {
            act.finish();
        }
        Intent login = new Intent(this, LogInActivity.class);
        startActivity(login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityStack.remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(notifyReceiver);
        // The flag is cleared here and set again in onResume, so both flags stay false while no
        // BaseActivity is resumed.
        SocketClient.notifyAsBroadcast = false;

        LoveRoundService.useTrackerUtils = false;
    }


    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.utils.outofarea");
        filter.addAction("com.example.utils.bluDisconnectnotify");
        filter.addAction("com.example.utils.hitnotify");

        filter.addAction("com.example.utils.powernotify");
        filter.addAction("com.example.utils.watchnotify");
        filter.addAction("com.example.utils.BleFileDownloadAll");
        filter.addAction("com.example.utils.SocketKot");

        registerReceiver(notifyReceiver, filter);

        LoveRoundService.useTrackerUtils = true;

        SocketClient.notifyAsBroadcast = true;
    }
}
