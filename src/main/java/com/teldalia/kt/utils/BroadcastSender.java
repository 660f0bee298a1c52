/*
 * Static helpers that announce app events as broadcasts: each builds an Intent with a fixed action
 * string and extras, and every one funnels through sendToAppReceivers, which restricts delivery to
 * this app's package. Many helpers first compare the given imei with the "current_imei" preference
 * and send nothing when they differ, so receivers only hear about the selected device. In those
 * helpers the imei argument must be non-null, since equals is called on it. No state is kept
 * between calls apart from the log tag.
 */
package com.teldalia.kt.utils;

import android.content.Context;
import android.content.Intent;

import com.teldalia.kt.beens.ChatBean;

public class BroadcastSender {

    /**
     * Used only by sendLastLocation and sendNullLocation; the other helpers log under "tag".
     */
    private static String BROADCAST_LOG_TAG = "SendBroadcasts";

    /**
     * Carries no extras, so receivers react to the action alone.
     */
    public static void sendBluDisconnectNotify(Context context) {
        sendSimpleBroadcast("com.example.utils.bluDisconnectnotify", context);
    }

    /**
     * Receivers read the severity from "level" and the imei from "name".
     */
    public static void sendHitNotify(Context context, int severity, String imei) {
        Intent intent = new Intent("com.example.utils.hitnotify");
        intent.putExtra("level", severity);
        intent.putExtra("name", imei);
        sendToAppReceivers(context, intent);
    }

    /**
     * Logs the bean's imei beside the current one but sends whether or not they match. putExtra
     * needs ChatBean to be Parcelable or Serializable.
     */
    public static void sendVoiceOk(Context context, ChatBean chatBean) {
        Logger.info("tag", "发送广播：ACTION_RECEIVER_VOICE_OK:" + chatBean.getImei() + "；Utils.getStringSharedPreferences(context,Utils.KEY_CURRENT_IMEI)=" + AppUtil.getStringPrefOrEmpty(context, "current_imei"));
        Intent intent = new Intent("com.example.utils.receiverVoiceOk");
        intent.putExtra("ChatBean", chatBean);
        sendToAppReceivers(context, intent);
    }

    /**
     * The result string goes under "result", and the broadcast is not gated on the current device.
     */
    public static void sendPasswordChangeResult(Context context, String result) {
        Intent intent = new Intent("com.example.utils.passwordChangeResult");
        intent.putExtra("result", result);
        sendToAppReceivers(context, intent);
    }

    /**
     * isEnabled is sent as an int under "code".
     */
    public static void sendTrackerEnableChange(Context context, String imei, int isEnabled) {
        Intent intent = new Intent("com.example.utils.trackerEnableChange");
        intent.putExtra("imei", imei);
        intent.putExtra("code", isEnabled);
        sendToAppReceivers(context, intent);
    }

    /**
     * The intent carries only the imei, under "name".
     */
    public static void sendWatchNotify(Context context, String alarmLevel, String imei) {
        sendBroadcastWithExtra("com.example.utils.watchnotify", context, "name", imei);
    }

    private static void sendSimpleBroadcast(String actionName, Context context) {
        Logger.debug("tag", "发送广播：" + actionName);
        sendToAppReceivers(context, new Intent(actionName));
    }

    /**
     * Shared by the one-string helpers. It logs the action before sending.
     */
    private static void sendBroadcastWithExtra(String actionName, Context context, String key, String value) {
        Logger.debug("tag", "发送广播：" + actionName);
        Intent intent = new Intent(actionName);
        intent.putExtra(key, value);
        sendToAppReceivers(context, intent);
    }

    /**
     * The action is logged before the check, so it appears in the log even when nothing is sent.
     */
    public static void sendBroadcastIfCurrentImei(String actionName, String imei, Context context) {
        Logger.debug("tag", "发送广播：" + actionName);
        Intent intent = new Intent(actionName);
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            intent.putExtra("imei", imei);
            sendToAppReceivers(context, intent);
        }
    }

    /**
     * Same gate as sendBroadcastIfCurrentImei, with the message added under "message".
     */
    public static void sendBroadcastWithImeiMessage(String actionName, String imei, String message, Context context) {
        Logger.debug("tag", "发送广播：" + actionName);
        Intent intent = new Intent(actionName);
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            intent.putExtra("imei", imei);
            intent.putExtra("message", message);
            sendToAppReceivers(context, intent);
        }
    }

    public static void sendLongSocketConnected(Context context) {
        Intent intent = new Intent("com.example.utils.longScoketContectSuccess");
        sendToAppReceivers(context, intent);
    }

    /**
     * alarmLevel travels under "power" and name under "name".
     */
    public static void sendPowerNotify(Context context, int alarmLevel, String name) {
        Intent intent = new Intent("com.example.utils.powernotify");
        intent.putExtra("power", alarmLevel);
        intent.putExtra("name", name);
        sendToAppReceivers(context, intent);
    }

    /**
     * Not gated on the current device, unlike sendSteps.
     */
    public static void sendDownload(Context context, String imei) {
        sendBroadcastWithExtra("com.example.utils.download", context, "imei", imei);
    }

    /**
     * cmdName is stored under "imei" and value under "cmdTile". sendCmdResponseSuccess puts its
     * cmdName under "cmdTile" instead, so receivers of the two actions read different meanings
     * from that key.
     */
    public static void sendCmdResponse(Context context, String cmdName, String value) {
        Intent intent = new Intent("com.example.utils.sendcmdRespone");
        intent.putExtra("imei", cmdName);
        intent.putExtra("cmdTile", value);
        sendToAppReceivers(context, intent);
    }

    public static void sendBleFileDownloadAll(Context context) {
        Intent intent = new Intent("com.example.utils.BleFileDownloadAll");
        sendToAppReceivers(context, intent);
    }

    /**
     * Sent only for the current device, with the imei under "imei".
     */
    public static void sendSetPagerState(Context context, String imei) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            sendBroadcastWithExtra("com.example.utils.setPager_stata", context, "imei", imei);
        }
    }

    /**
     * Pairs cmdName under "cmdTile" with time under "cmdTime", with no current-device check.
     */
    public static void sendCmdResponseSuccess(Context context, String cmdName, String time) {
        Intent intent = new Intent("com.example.utils.sendcmdResponeSuccess");
        intent.putExtra("cmdTile", cmdName);
        intent.putExtra("cmdTime", time);
        sendToAppReceivers(context, intent);
    }

    public static void sendImageUploadOk(Context context) {
        Intent intent = new Intent("com.example.utils.imageuploadok");
        sendToAppReceivers(context, intent);
    }

    public static void sendSteps(Context context, String imei) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            sendBroadcastWithExtra("com.example.utils.steps", context, "imei", imei);
        }
    }

    /**
     * Sent only for the current device and carries both the imei and the message id.
     */
    public static void sendVoiceNotOnLine(Context context, String imei, String id) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            Logger.debug("tag", "发送广播：com.example.utils.sendVoiceNotOnLineImei");
            Intent intent = new Intent("com.example.utils.sendVoiceNotOnLineImei");
            intent.putExtra("imei", imei);
            intent.putExtra("id", id);
            sendToAppReceivers(context, intent);
        }
    }

    public static void sendHit(Context context, String imei) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            sendBroadcastWithExtra("com.example.utils.hit", context, "imei", imei);
        }
    }

    public static void sendVoiceOverTime(Context context, String imei, String id) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            Logger.debug("tag", "发送广播：com.example.utils.sendVoiceOverTimeImei");
            Intent intent = new Intent("com.example.utils.sendVoiceOverTimeImei");
            intent.putExtra("imei", imei);
            intent.putExtra("id", id);
            sendToAppReceivers(context, intent);
        }
    }

    /**
     * Writes its log line under BROADCAST_LOG_TAG, only when the imei matches, before delegating.
     */
    public static void sendLastLocation(Context context, String imei) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            Logger.debug(BROADCAST_LOG_TAG, "sendLastNewDataLocation sendBoastcasts " + "ACTION_LAST_NEWDATA_LOCATION" + ">>>>>");
            sendBroadcastWithExtra("com.example.utils.location", context, "imei", imei);
        }
    }

    /**
     * A mismatch with the current device drops the event with no log line.
     */
    public static void sendVoiceHasRead(Context context, String imei, String id) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            Intent intent = new Intent("com.example.utils.receiverVoiceHasRead");
            intent.putExtra("imei", imei);
            intent.putExtra("id", id);
            sendToAppReceivers(context, intent);
        }
    }

    /**
     * Unlike sendLastLocation, the log line is written before the current-device check.
     */
    public static void sendNullLocation(Context context, String imei) {
        Logger.debug(BROADCAST_LOG_TAG, "sendNullLocationData");
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            sendBroadcastWithExtra("com.example.utils.location.null", context, "imei", imei);
        }
    }

    /**
     * Not gated: imeiArray is sent as one string under "target".
     */
    public static void sendVoiceOkGroup(Context context, String imeiArray, String id) {
        Intent intent = new Intent("com.example.utils.sendVoiceOkGoup");
        intent.putExtra("target", imeiArray);
        intent.putExtra("id", id);
        sendToAppReceivers(context, intent);
    }

    public static void sendLocationMessage(Context context, String imei) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            sendBroadcastWithExtra("com.example.utils.location.message", context, "imei", imei);
        }
    }

    /**
     * Not gated on the current device, unlike sendVoiceOverTime and sendVoiceHasRead.
     */
    public static void sendVoiceOkImei(Context context, String imei, String id) {
        Intent intent = new Intent("com.example.utils.sendVoiceOkImei");
        intent.putExtra("imei", imei);
        intent.putExtra("id", id);
        sendToAppReceivers(context, intent);
    }

    /**
     * The location string is sent under the key "imei".
     */
    public static void sendOutOfArea(Context context, String location) {
        sendBroadcastWithExtra("com.example.utils.outofarea", context, "imei", location);
    }

    /**
     * environment travels under "ev".
     */
    public static void sendEnvironment(Context context, String imei, String environment) {
        Intent intent = new Intent("com.example.utils.envitonment");
        intent.putExtra("imei", imei);
        intent.putExtra("ev", environment);
        sendToAppReceivers(context, intent);
    }

    /**
     * The raw message goes under "msg", with no current-device check.
     */
    public static void sendSocketMessage(Context context, String message) {
        Logger.info("tag", "发送广播：com.example.utils.SocketKot");
        Intent intent = new Intent("com.example.utils.SocketKot");
        intent.putExtra("msg", message);
        sendToAppReceivers(context, intent);
    }

    public static void sendAlarmVoiceOk(Context context, String imei) {
        String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
        if (imei.equals(currentImei)) {
            sendBroadcastWithExtra("com.example.utils.receiverAlarmVoiceOk", context, "imei", imei);
        }
    }

    /**
     * The action is ActivityNames.objectManagementActivity rather than a literal, and the message
     * goes under "del".
     */
    public static void sendDeleteBroadcast(Context context, String message) {
        Intent intent = new Intent(ActivityNames.objectManagementActivity);
        intent.putExtra("del", message);
        sendToAppReceivers(context, intent);
    }

    /**
     * counter goes under "fuwenben", and the log line is written after sending.
     */
    public static void sendNewMessageCounter(Context context, String counter) {
        Intent intent = new Intent("com.example.utils.newMessageCounter");
        intent.putExtra("fuwenben", counter);
        sendToAppReceivers(context, intent);
        Logger.logInfo("tag", "fuwenben广播已发出");
    }

    /**
     * setPackage limits delivery of the implicit broadcast to receivers in this app's package.
     * Without it, matching receivers in other installed apps would also get these extras.
     */
    private static void sendToAppReceivers(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
