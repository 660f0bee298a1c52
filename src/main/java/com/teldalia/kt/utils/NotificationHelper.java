/*
 * Builds and posts status-bar notifications: a notice that opens the login screen, new voice
 * messages, and warnings about power, watch removal, Bluetooth loss, hit level and leaving an
 * area. Each public method picks localized strings and a target activity, then calls one of two
 * postNotification overloads. These set sound, a vibration pattern and flags, wrap the intent in a
 * PendingIntent and post it. The six-argument overload always posts with id 0, so each such
 * notification replaces the previous one; only notifyNewVoice supplies its own id.
 */
package com.teldalia.kt.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.LogInActivity;
import com.e1858.wuye.R;

/**
 * 显示状态栏的notification
 */
public class NotificationHelper {

    /**
     * Looked up again and overwritten on every postNotification call; null until the first
     * notification is posted.
     */
    public static NotificationManager notificationManager;

    /**
     * 其他用户登录同一账号时发出通知
     */
    public static void notifyLoginConflict(Context cxt) {

        // Tapping this notification opens LogInActivity; the other notifications open
        // ActivityPager.
        Intent intent = new Intent(cxt, LogInActivity.class);
        postNotification(cxt, getNotificationIcon(), cxt.getString(R.string.dialog_err_more_user_login),
                cxt.getString(R.string.dialog_err_title), cxt.getString(R.string.dialog_err_more_user_login), intent);

    }

    public static void notifyNewVoice(Context cxt, int notificationId) {

        Intent intent = new Intent(cxt, ActivityPager.class);
        // notificationId is passed on to notify, so distinct ids keep several of these
        // notifications side by side, while a repeated id replaces the earlier one.
        postNotification(cxt, getNotificationIcon(), cxt.getString(R.string.notify_new_voice),
                cxt.getString(R.string.notify_new_voice), cxt.getString(R.string.notify_new_voice_msg),
                intent, notificationId);

    }

    /**
     * 发送一个Notification
     *
     * @param icon      通知图标
     * @param ticker    状态栏显示的通知文本
     * @param title     通知标题
     * @param text      通知内容
     * @param intent    在Intent中定义启动的Activity
     */
    private static void postNotification(Context context, int icon, CharSequence ticker,
                                         CharSequence title, CharSequence text, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(icon, ticker, System.currentTimeMillis());
        notification.defaults |= Notification.DEFAULT_SOUND;
        // Vibration pattern: 1000 ms delay, 1000 ms on, 1000 ms off, 1000 ms on.
        notification.vibrate = new long[]{1000, 1000, 1000, 1000};
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // With request code 0, an existing PendingIntent for an equal Intent is reused and its
        // extras are replaced. Extras do not count toward that equality.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(context, title, text, pendingIntent);
        // Fixed id 0: anything posted through this overload replaces whatever is currently shown
        // with that id.
        notificationManager.notify(0, notification);
    }

    /**
     * 发送一个Notification
     *
     * @param icon      通知图标
     * @param ticker    状态栏显示的通知文本
     * @param title     通知标题
     * @param text      通知内容
     * @param intent    在Intent中定义启动的Activity
     */
    private static void postNotification(Context context, int icon, CharSequence ticker,
                                         CharSequence title, CharSequence text, Intent intent, int notifyId) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(icon, ticker, System.currentTimeMillis());
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.vibrate = new long[]{1000, 1000, 1000, 1000};
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // With flags 0 and request code 0, an existing PendingIntent for an equal Intent is
        // returned unchanged and keeps its old extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        notification.setLatestEventInfo(context, title, text, pendingIntent);
        notificationManager.notify(notifyId, notification);
    }

    public static void notifyPower(Context cxt, int power, String title) {
        Intent intent = new Intent(cxt, ActivityPager.class);
        // The power_notify_power format receives title first and power second; the ticker and the
        // body use the same formatted text.
        postNotification(cxt, getNotificationIcon(), String.format(cxt.getString(R.string.power_notify_power), title, power),
                cxt.getString(R.string.title_warning), String.format(cxt.getString(R.string.power_notify_power), title, power), intent);
    }

    public static void notifyWatchTakenOff(Context cxt, String sn, String title) {
        Intent intent = new Intent(cxt, ActivityPager.class);

        // These extras reach ActivityPager only through the shared PendingIntent. A later
        // six-argument post for an equal ActivityPager intent replaces them, as described in
        // postNotification.
        intent.putExtra("disconnect", "The watch disconnect");
        intent.putExtra("disconnect_num", sn);
        postNotification(cxt, getNotificationIcon(), String.format(cxt.getString(R.string.watch_taken_off), title),
                cxt.getString(R.string.title_warning), String.format(cxt.getString(R.string.watch_taken_off), title), intent);
    }

    public static void notifyBluetoothDisconnected(Context cxt) {
        Intent intent = new Intent(cxt, ActivityPager.class);
        postNotification(cxt, getNotificationIcon(), cxt.getString(R.string.blu_notify_dis),
                cxt.getString(R.string.title_warning), cxt.getString(R.string.blu_notify_dis), intent);
    }

    public static void notifyHitLevel(Context cxt, int num, String title) {
        Intent intent = new Intent(cxt, ActivityPager.class);
        postNotification(cxt, getNotificationIcon(), String.format(cxt.getString(R.string.hit_notify_level), title),
                cxt.getString(R.string.title_warning), String.format(cxt.getString(R.string.hit_notify_level), title), intent);
    }

    public static void notifyOutOfArea(Context cxt, String sn, String title) {
        Intent intent = new Intent(cxt, ActivityPager.class);
        // Only this warning adds FLAG_ACTIVITY_NEW_TASK. Flags do not count toward Intent
        // equality, so the PendingIntent is still shared with the others.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Passes sn and the key name "key_out_area" to AppUtil.putPref before the notification is
        // posted.
        AppUtil.putPref(cxt, (Object) sn, "key_out_area");
        postNotification(cxt, getNotificationIcon(), String.format(cxt.getString(R.string.out_of_areas), title),
                cxt.getString(R.string.title_warning), String.format(cxt.getString(R.string.out_of_areas), title), intent);
    }

    public static int getNotificationIcon() {
        if ("sdk".equals("vendor_one")) {
            return 0;
        }
        if ("sdk".equals("vendor_two")) {
            return 0;
        }
        if ("sdk".equals("lebanon")) {
            return 0;
        }
        if ("sdk".equals("nologo")) {
            return 0;
        }
        if ("sdk".equals("romania")) {
            return 0;
        }
        if ("sdk".equals("tailand")) {
            return 0;
        }
        if ("sdk".equals("Mongolia")) {
            return 0;
        }
        return R.drawable.icon_huaxia;
    }
}
