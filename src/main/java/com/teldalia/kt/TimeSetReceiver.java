/*
 * Maps the five work-mode reply broadcasts to toasts for ActivityTimeSet: success, device offline
 * with the imei extra, server error with the message extra, mode updated, and timed out. Actions
 * are compared with the constant on the left, so an intent without an action matches no branch.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.e1858.wuye.R;

/**
 * 设置省电模式指令结果广播接收器
 */
class TimeSetReceiver extends BroadcastReceiver {
    final ActivityTimeSet activity;

    TimeSetReceiver(ActivityTimeSet activity) {
        this.activity = activity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.example.utils.setWorkModeSuccess".equals(intent.getAction())) {// 回复成功的广播
            Toast.makeText(context, activity.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();

        } else if ("com.example.utils.setWorkModeNotLine".equals(intent.getAction())) {// 回复不在线的广播
            String imei = intent.getStringExtra("imei");
            Toast.makeText(context, String.format(activity.getString(R.string.cmd_not_line_respone), imei), Toast.LENGTH_LONG).show();

        } else if ("com.example.utils.setWorkModeSetErr".equals(intent.getAction())) {// 回复指令服务器错误的广播
            // The message extra carries the server's error text into the set_err format.
            String message = intent.getStringExtra("message");
            Toast.makeText(context, String.format(activity.getString(R.string.set_err), message), Toast.LENGTH_LONG).show();

        } else if ("com.example.utils.setWorkModeUpdate".equals(intent.getAction())) {// 模式更新的广播
            Toast.makeText(context, activity.getString(R.string.power_saving_mode_update), Toast.LENGTH_LONG).show();
            // Only the mode-update reply also calls loadWorkMode.
            activity.loadWorkMode();

        } else if ("com.example.utils.setWorkModeOverTime".equals(intent.getAction())) {// 回复超时的广播
            Toast.makeText(context, activity.getString(R.string.set_over_time), Toast.LENGTH_LONG).show();

        }
    }
}
