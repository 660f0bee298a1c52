package com.teldalia.kt.services;

import android.content.Context;
import android.content.Intent;

import com.teldalia.kt.utils.AppUtil;

/**
 * 类描述：对服务进行控制的类
 *
 */
public class ServiceController {

    /**
     * @return void 返回类型
     * @描述 启动爱随行服务
     */
    public static void startTracking(Context context) {
        // Must be set before startService, or the new polling thread exits at once.
        AppUtil.enabled = true;
        context.startService(new Intent(context, LoveRoundService.class));
    }

    /**
     * @param context
     * @return void 返回类型
     * @描述 停止跟踪
     */
    public static void stopTracking(Context context) {
        // Clearing the flag ends the polling loop only after its current sleep.
        AppUtil.enabled = false;
        context.stopService(new Intent(context, LoveRoundService.class));
    }
}
