/*
 * Polls the tracker server for the current watch's latest data and turns the reply into stored
 * records, broadcasts and notifications. onCreate starts a PollingThread that calls
 * requestLatestData. The reply goes through LatestDataCallback into handleRealtimeData, which
 * splits each device entry into steps, gesture, location, status and environment parts. Each part
 * is saved through LoveAroundDataStore with a ValueHandler whose callback broadcasts the change
 * and may call back into the static notice helpers here. The static runCount, shared with the
 * polling thread and sendStatusNotice, gates those alerts, and useTrackerUtils picks in-app
 * broadcasts over system notifications.
 */
package com.teldalia.kt.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.baidu.location.LocationClient;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.beens.StatusRecord;
import com.teldalia.kt.beens.StepsRecord;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.http.HttpHelper;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.ModelChecker;
import com.teldalia.kt.utils.NotificationHelper;
import com.teldalia.kt.utils.PolygonUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 类描述：爱随行定时刷新服务
 */
public class LoveRoundService extends Service {

    public LocationClient locationClient = null;

    @Override
    public void onCreate() {
        Logger.info("LoveRoundService", "service_onCreate");
        // Starts at 2, so the thread's first increment makes it 3. The helpers that skip "first
        // run" test for exactly 1, and sendStatusNotice treats anything up to 3 as warm-up.
        runCount = 2;
        // The thread keeps looping while AppUtil.enabled is true and checks it only between
        // sleeps; onDestroy does not stop it.
        new PollingThread(this).start();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.utils.bluDisconnect");
        // This registration is paired with the unregisterReceiver in onDestroy; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        registerReceiver(disconnectReceiver, intentFilter);

        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder that wraps this service.
        IBinder binder = new LocalBinder(LoveRoundService.this);
        return binder;
    }

    @Override
    public void onDestroy() {
        Logger.info("LoveRoundService", "service_onDestroy");

        System.out.println("爱随行 onDestroy");
        unregisterReceiver(disconnectReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        System.out.println("爱随行 onUnbind");
        return super.onUnbind(intent);
    }

    // 全局变量
    public static int runCount;
    /**
     * When false, which is the default for a static boolean, every notice helper posts a system
     * notification instead of an in-app broadcast.
     */
    public static boolean useTrackerUtils;

    private BroadcastReceiver disconnectReceiver = new BluDisconnectReceiver(this);

    /**
     * @return void 返回类型
     * @描述 获取最新的定位点（request）
     */
    final void requestLatestData() {
        String imei = AppUtil.getStringPref(LoveRoundService.this, "current_imei", "");
        if ("".equals(imei)) {
            Logger.info("tag", "当前的imei号为空,不请求数据.");
            return;
        }
        // For imei 123 the request path ends in /api/member/tracker/data/latest?imei=123, appended
        // to the configured server path.
        String url = AppUtil.getServerPath(LoveRoundService.this) + "/api/member/tracker/data/latest";
        url += "?imei=" + imei;
        HttpHelper.getJson(url, LoveRoundService.this, null, new LatestDataCallback(this));
    }

    // 蓝牙断开
    static void handleDisconnect(Context context) {
        // Alerts only when runCount is not 1; broadcast or notification is chosen by
        // useTrackerUtils.
        if (runCount != 1) { // 初始“跳”过，
            if (useTrackerUtils) {
                BroadcastSender.sendBluDisconnectNotify(context);
            } else {
                NotificationHelper.notifyBluetoothDisconnected(context);
            }
        }
    }

    /**
     * @param alarm
     * @return void 返回类型
     * @描述 发送脱下手表通知
     */
    static void sendAlarmNotice(Context context, int alarm, String imei, String name) {
        // 第一次运行不发通知
        if (runCount != 1) {
            // Only mode 1 counts as the watch being taken off; any other mode is ignored.
            if (alarm == 1) {
                if (useTrackerUtils) {
                    BroadcastSender.sendWatchNotify(context, imei, name);
                } else {
                    NotificationHelper.notifyWatchTakenOff(context, imei, name);
                }
            }
        }
    }

    /**
     * @param context
     * @param point
     * @param imei
     * @param child
     * @return void 返回类型
     * @描述检查是否处在安全区域，并产生通知
     */
    static void checkFenceArea(Context context, LocationPoint point, String imei, Child child) {
        // 第一次运行不检查
        if (runCount != 1) {
            // 获取安全区域是否被打开
            int alarm = AppUtil.getChildInt(context, child);
            // A value of 0 means the fence alert is turned off for this child, so no area lookup
            // is done.
            if (alarm == 0) {
                return;
            }

            // The area's points must all be GeoPoints, or the array copy below throws
            // ArrayStoreException.
            List list = LoveAroundDataStore.getInstance(context).queryArea(child.getFamlyAreaID()).getPoints();

            // 有没有安全区域，有的话把点跟安全区域里的点对比，给出提示
            if (list != null && list.size() != 0) {
                // GeoPoint takes microdegrees, so a latitude of 22.5 becomes 22500000; the int
                // cast truncates any further digits.
                GeoPoint p = new GeoPoint((int) (point.getLat() * 1e6), (int) (point.getLon() * 1e6));
                GeoPoint[] geoPoints = (GeoPoint[]) list.toArray(new GeoPoint[list.size()]);

                // pointInPolygon gives -1 for outside, 0 for on the edge and anything else for
                // inside; only outside raises an alert.
                int positon = PolygonUtil.pointInPolygon(p, geoPoints);
                if (positon == -1) {
                    Logger.info("LoveRoundService", "该点在区域外，请注意");
                    if (useTrackerUtils) {
                        BroadcastSender.sendOutOfArea(context, imei);
                    } else {
                        NotificationHelper.notifyOutOfArea(context, imei, child.getName());
                    }
                } else if (positon == 0) {
                    Logger.info("LoveRoundService", "该点在区域边上");
                } else {
                    Logger.info("LoveRoundService", "该点在区域内");
                }

            } else {
                Logger.info("LoveRoundService", "没有设置地图围栏区域");
            }
        }
    }

    /**
     * @param context
     * @return void 返回类型
     * @描述 保存计步数据
     */
    private static void saveSteps(Context context, StepsRecord steps, String imei, String userName) {
        // 保存计步，并广播计步
        ValueHandler handler = new ReadNotifyCallback(context, imei);
        // The store runs ReadNotifyCallback after saving, which broadcasts the new steps for this
        // watch.
        LoveAroundDataStore.getInstance(context).saveStep(steps, imei, handler);
    }

    /**
     * @param childName
     * @param json
     * @param imei
     * @param context
     * @return void 返回类型
     * @描述 发送湿温度气压数据广播
     */
    private static void sendTemperatureBroadcast(Context context, String json, String imei, String childName) {
        BroadcastSender.sendEnvironment(context, imei, json);
        Logger.logInfo("sport", "发送温度变化广播");
    }

    /**
     * @param context
     * @param array
     * @return void 返回类型
     * @描述 保存离线轨迹列表
     */
    public static void saveLocationList(Context context, JSONArray array) {
        // An element that is not an object is skipped. A missing t is stored as GPS type 1, and
        // each point is saved without a child, so no fence check runs.
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject;
            try {
                jsonObject = array.getJSONObject(i);
            } catch (JSONException e1) {
                e1.printStackTrace();
                continue;
            }
            String imei = jsonObject.optString("imei");
            LocationPoint lastRecord = new LocationPoint();
            lastRecord.setLat(jsonObject.optDouble("lat"));
            lastRecord.setLon(jsonObject.optDouble("lon"));
            lastRecord.setTime(jsonObject.optString("time"));
            lastRecord.setGps(jsonObject.optInt("t", 1));
            saveLocation(context, lastRecord, imei, null);
        }
    }

    /**
     * @param jsonObj
     * @param context
     * @return void 返回类型
     * @描述 处理实时数据
     */
    public static void handleRealtimeData(JSONObject jsonObj, Context context, int flag) {
        JSONArray jsonArray;
        try {
            // A JSONException outside the inner try blocks, such as a missing data array, imei or
            // a non-object ext, ends the whole loop, so later entries are not handled.
            jsonArray = jsonObj.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject o = jsonArray.getJSONObject(i);
                String imei = o.getString("imei");
                Child child = LoveAroundDataStore.getInstance(context).queryChild(
                        AppUtil.getStringPrefOrEmpty(context, "key_user"), imei);
                // This returns instead of continuing, so one unknown child stops handling of every
                // later entry too.
                if (child.getName() == null) {
                    return;
                }
                // Each part has its own try, so a missing or bad part is logged and the remaining
                // parts of the same entry are still handled.
                try {
                    JSONObject subObj = o.getJSONObject("act");
                    // The serialized form is compared, so only an empty act object is skipped.
                    if (!"{}".equals(subObj.toString())) {
                        StepsRecord steps = parseStepRecord(subObj);
                        Logger.logInfo("tag", "steps.toString()==" + steps.toString());
                        saveSteps(context, steps, imei, child.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 手势类型
                try {
                    String trackerTime = o.getString("hit");
                    // Gestures are saved only when hit is non-empty, the product passes
                    // isOtherModel and flag is non-zero; polled data arrives with flag 0.
                    if (!"".equals(trackerTime) && ModelChecker.isOtherModel(child.getProductId()) && flag != 0) {
                        saveTrackerEvent(context, trackerTime, imei, child.getName());
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // 定位
                try {
                    JSONObject subObj = o.getJSONObject("lct");
                    if (!"{}".equals(subObj.toString())) {
                        LocationPoint point = parseLocationRecord(subObj);
                        saveLocation(context, point, imei, child);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 保存状态记录
                try {
                    String hitJson = o.getString("st");
                    saveHitData(context, hitJson, imei, child.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 温度变化：服务器下发的 ext
                if (o.has("ext")) {
                    // The ext object is wrapped again under an ext key, so receivers get
                    // {"ext":{...}}.
                    String json = new JSONObject().put("ext", o.getJSONObject("ext")).toString();
                    sendTemperatureBroadcast(context, json, imei, child.getName());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the short keys u, o, i and t to latitude, longitude, time and GPS type; a missing t
     * becomes 0.
     */
    private static LocationPoint parseLocationRecord(JSONObject subObj) {
        LocationPoint point = new LocationPoint();
        point.setLat(subObj.optDouble("u"));
        point.setLon(subObj.optDouble("o"));
        point.setTime(subObj.optString("i"));
        point.setGps(subObj.optInt("t"));
        return point;
    }

    private static void saveLocation(Context context, LocationPoint point, String imei, Child child) {
        // A zero latitude or longitude counts as no fix: lat 0 with lon 113 broadcasts a null
        // location and stores nothing.
        if (point.getLat() != 0 && point.getLon() != 0) {
            // 保存轨迹,并广播到手环轨迹页
            ValueHandler handler = new LocationSaveCallback(context, imei, child, point);
            LoveAroundDataStore.getInstance(context).saveLastLocation(point, imei, handler);
        } else {
            BroadcastSender.sendNullLocation(context, imei);
        }
    }

    /**
     * @param context
     * @param jihua
     * @param imei
     * @param userName
     * @return void 返回类型
     * @描述 保存状态信息，并把相应的广播发给轨迹页
     */
    private static void saveHitData(Context context, String jihua, String imei, String userName) {
        // The raw st string is stored both inside the record and as its own argument;
        // ChildDataCallback reads the values the store returns.
        StatusRecord status = new StatusRecord(jihua, imei);
        ValueHandler handler = new ChildDataCallback(context, imei, status, userName);
        LoveAroundDataStore.getInstance(context).saveState(imei, status, jihua, handler);
    }

    static void sendStatusNotice(Context context, int seq, String userName) {
        // While runCount is 3 or less, a notice is dropped and the counter is bumped. Starting
        // from 3 after the first poll, the first call is silent and makes it 4, so later calls
        // notify.
        boolean noise = runCount <= 3;
        if (noise) {
            runCount++;
        } else {
            // Sequence 4 never produces a hit alert.
            if (seq != 4) {
                if (useTrackerUtils) {
                    BroadcastSender.sendHitNotify(context, seq, userName);
                } else {
                    NotificationHelper.notifyHitLevel(context, seq, userName);
                }
            }
        }
    }

    private static void saveTrackerEvent(Context context, String hit, String imei, String userName) {
        // For "1234-2" the timestamp is 1234 and seq is 2. Text with no dash does nothing, parts
        // after the second are ignored, and a parse failure returns without saving.
        String[] hitTime = hit.split("[-]");
        Logger.info("tag", hit + hitTime.length);
        if (hitTime.length > 1) {
            // 手势时间戳
            long l1;
            int seq;
            try {
                l1 = Long.parseLong(hitTime[0]);
                seq = Integer.parseInt(hitTime[1]);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // 保存下面两个参数，之后在回调中做广播处理
            ValueHandler handler = new TrackerEventCallback(context, imei, seq, userName);
            LoveAroundDataStore.getInstance(context).updateHitTime(l1, seq, imei, handler);
        }
    }

    private static StepsRecord parseStepRecord(JSONObject obj) {
        StepsRecord steps = new StepsRecord();
        steps.setPower(obj.optInt("p"));
        steps.setSteps(obj.optInt("s"));
        steps.setAllSteps(obj.optInt("ss"));
        // A missing time becomes twelve zero digits.
        steps.setTime(obj.optString("i", "000000000000"));
        return steps;
    }

    static void sendNotice(Context context, int power, String userName) {
        if (runCount != 1) {
            // Only readings from 1 to 19 alert: 15 notifies, while 0 (no reading) and 20 do not.
            if (power != 0 && power < 20) {
                if (useTrackerUtils) {
                    BroadcastSender.sendPowerNotify(context, power, userName);
                } else {
                    NotificationHelper.notifyPower(context, power, userName);
                }
            }
        }
    }

}
