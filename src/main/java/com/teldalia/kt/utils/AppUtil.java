/*
 * Static helpers shared across the app. They cover typed reads and writes on one private
 * preferences file, turning compact yyMMddHHmmss timestamps into display strings, and building
 * image and recording paths under external storage. They also pick server addresses, size dialogs,
 * check input and query locale and device features. configureServer stores three address forms
 * through PrefsHelper setters whose getters getServerHost, getServerPath and getDefaultHost call.
 * The public maps and flags are mutable shared state, and only entityCache is a concurrent map.
 * The SimpleDateFormat fields are single shared instances, and that class is not thread-safe.
 */
package com.teldalia.kt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.beens.FamilyIcons;
import com.teldalia.kt.ui.ConfirmDialog;
import com.e1858.wuye.R;
import com.sdk.love.api.LoveSdk;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AppUtil {
    /**
     * Set only by configureServer.
     */
    public static boolean domesticServer;//是否国内服务器
    public static boolean enabled;
    public static GeoPoint[] fencePoints;

    public static Map<String, DeviceInfo> entityCache = new ConcurrentHashMap<String, DeviceInfo>();
    /**
     * Ten minutes in milliseconds.
     */
    public static int cacheTimeout = 10 * 60 * 1000;
    public static Map<String, String> stringCache = new HashMap<String, String>();
    /**
     * Built once at class load from the external storage root and ends with "/", so the path
     * builders append directly.
     */
    public static final String imageDir = Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/" + "IMAGES"
            + "/";
    /**
     * Two-digit year, then month, day, hour, minute and second: twelve digits in all. It is both
     * the input format for parsing and the output of currentCompactTime.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat(
            "yyMMddHHmmss");
    /**
     * The pattern has three spaces between date and time, and they appear in every toDateTime
     * result.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd   HH:mm:ss");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
            "HH:mm:ss");
    /**
     * Nine digits: hour, minute, second, then milliseconds.
     */
    private static final SimpleDateFormat millisTimeFormat = new SimpleDateFormat("HHmmssSSS");
    public static HashMap<String, String> settingsMap = new HashMap<String, String>();
    public static HashMap<String, String> pendingSettings = new HashMap<String, String>();

    /**
     * Gives one more than the number of whole pages when the sizes divide evenly and two more
     * otherwise. 20 items with page size 10 give 3, 21 give 4 and 0 give 1. A page_size of 0
     * throws ArithmeticException.
     */
    public static int pageCount(int data_size, int page_size) {
        if (data_size % page_size == 0) {
            return data_size / page_size + 1;
        } else {
            return data_size / page_size + 2;
        }
    }

    /**
     * The key is user and IMEI joined with no separator, the same key saveChildInt writes. A null
     * child throws NullPointerException.
     */
    public static int getChildInt(Context context, Child child) {
        return getIntPref(context, child.getUser()
                + child.getImei(), 0);
    }

    /**
     * Reads the shared preferences file used by every helper here. A key already holding a non-int
     * value makes getInt throw ClassCastException.
     */
    public static int getIntPref(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(
                "com.example.load.utils", Context.MODE_PRIVATE);
        int value = sp.getInt(key, defValue);
        return value;
    }

    public static String currentCompactTime() {
        return compactDateTimeFormat.format(new Date());
    }

    public static String getStringPref(Context context, String key,
                                       String defValue) {
        SharedPreferences sp = context.getSharedPreferences(
                "com.example.load.utils", Context.MODE_PRIVATE);
        String value = sp.getString(key, defValue);
        return value;
    }

    /**
     * Null gives "". Text that fails to parse is returned unchanged after the stack trace prints.
     */
    public static String toDateTime(String compactDateTime) {
        String result = compactDateTime;
        try {
            if (compactDateTime == null) {
                return "";
            }
            result = dateTimeFormat.format(compactDateTimeFormat
                    .parse(compactDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Plain concatenation: a null part becomes the text "null" in the path.
     */
    public static String buildImageSubdir(String uid,
                                          String address) {
        return imageDir + uid + "/" + address + "/";
    }

    public static String buildImagePath(String parent, String address,
                                        String name, String ext) {
        return imageDir + parent + "/" + address + "/" + name + "." + ext;
    }

    public static void configureServer(Context context) {
        // Each branch compares the literal "sdk" with another literal, so only the final branch,
        // whose literal is also "sdk", matches.
        if ("sdk".equals("kt01")) {
            domesticServer = true;
            PrefsHelper.setServerUrl(context, "tr.vendor.example");
            PrefsHelper.setServerUrl2(context, "http://tr.vendor.example");
            PrefsHelper.setServerUrl3(context, "http://tr.vendor.example/sportlive");
        } else if ("sdk".equals("kt01s")) {
            domesticServer = true;
            PrefsHelper.setServerUrl(context, "tr.vendor.example");
            PrefsHelper.setServerUrl2(context, "http://tr.vendor.example");
            PrefsHelper.setServerUrl3(context, "http://tr.vendor.example/sportlive");
        } else if ("sdk".equals("kt01s_en")) {
            domesticServer = false;
            PrefsHelper.setServerUrl(context, "tr2.vendor.example");
            PrefsHelper.setServerUrl2(context, "http://tr2.vendor.example");
            PrefsHelper.setServerUrl3(context, "http://tr2.vendor.example:8680/sportlive");
        } else if ("sdk".equals("kt01n")) {
            domesticServer = true;
            PrefsHelper.setServerUrl(context, "partner-a.example");
            PrefsHelper.setServerUrl2(context, "http://partner-a.example");
            PrefsHelper.setServerUrl3(context, "http://partner-a.example/tracker-site");
        } else if ("sdk".equals("clientthree")) {
            domesticServer = true;
            if (!TextUtils.isEmpty(LoveSdk.getDeviceId())) {
                PrefsHelper.setServerUrl(context, LoveSdk.getDeviceId());
                PrefsHelper.setServerUrl2(context, "http://" + LoveSdk.getDeviceId());
                PrefsHelper.setServerUrl3(context, "http://" + LoveSdk.getDeviceId() + ":8680/wuzhou");
                Logger.logInfo("tag", "---LoveSdk.getUrl()==" + LoveSdk.getDeviceId() + "/" + TextUtils.isEmpty(LoveSdk.getDeviceId()));
            } else {
                PrefsHelper.setServerUrl(context, "tr.partner-b.example");
                PrefsHelper.setServerUrl2(context, "http://tr.partner-b.example");
                PrefsHelper.setServerUrl3(context, "http://tr.partner-b.example:8680/wuzhou");
                Logger.logInfo("tag", "---LoveSdk.getUrl()==" + LoveSdk.getDeviceId() + "/" + TextUtils.isEmpty(LoveSdk.getDeviceId()));
            }

        } else if ("sdk".equals("lebanon")) {
            //黎巴嫩独有
            domesticServer = false;
            PrefsHelper.setServerUrl(context, "mesrv.partner-c.example");
            PrefsHelper.setServerUrl2(context, "http://mesrv.partner-c.example:8680");
            PrefsHelper.setServerUrl3(context, "http://mesrv.partner-c.example:8380/tracker-site");
        } else if ("sdk".equals("nologo")) {
            domesticServer = true;
            PrefsHelper.setServerUrl(context, "tr.vendor.example");
            PrefsHelper.setServerUrl2(context, "http://tr.vendor.example");
            PrefsHelper.setServerUrl3(context, "http://tr.vendor.example/sportlive");
        } else if ("sdk".equals("clientone")) {
            domesticServer = true;
            PrefsHelper.setServerUrl(context, "tr.vendor.example");
            PrefsHelper.setServerUrl2(context, "http://tr.vendor.example");
            PrefsHelper.setServerUrl3(context, "http://tr.vendor.example/sportlive");
        } else if ("sdk".equals("clientone_en")) {
            domesticServer = false;
            PrefsHelper.setServerUrl(context, "tr2.vendor.example");
            PrefsHelper.setServerUrl2(context, "http://tr2.vendor.example");
            PrefsHelper.setServerUrl3(context, "http://tr2.vendor.example/sportlive");
        } else if ("sdk".equals("clienttwo")) {
            domesticServer = true;
            PrefsHelper.setServerUrl(context, "vendor.partner-d.example");
            PrefsHelper.setServerUrl2(context, "http://vendor.partner-d.example");
            PrefsHelper.setServerUrl3(context, "http://vendor.partner-d.example");
        } else if ("sdk".equals("romania")) {//罗马尼亚
            domesticServer = false;
            PrefsHelper.setServerUrl(context, "kidtracker.partner-e.example");
            PrefsHelper.setServerUrl2(context, "http://kidtracker.partner-e.example:8380/tracker-site/");
            PrefsHelper.setServerUrl3(context, "http://kidtracker.partner-e.example:8380/tracker-site");
        } else if ("sdk".equals("tailand")) {//泰国
            domesticServer = false;
            PrefsHelper.setServerUrl(context, "kidswatch.partner-f.example");
            PrefsHelper.setServerUrl2(context, "http://kidswatch.partner-f.example:8380/tracker-site/");
            PrefsHelper.setServerUrl3(context, "http://kidswatch.partner-f.example:8380/tracker-site");
        } else if ("sdk".equals("clientthree")) {
            domesticServer = true;
            PrefsHelper.setServerUrl(context, "tr.vendor.example");
            PrefsHelper.setServerUrl2(context, "http://tr.vendor.example");
            PrefsHelper.setServerUrl3(context, "http://tr.vendor.example/sportlive");
        } else if ("sdk".equals("Mongolia")) {//蒙古
            domesticServer = false;
            PrefsHelper.setServerUrl(context, "support.partner-g.example");
            PrefsHelper.setServerUrl2(context, "http://support.partner-g.example");
            PrefsHelper.setServerUrl3(context, "http://support.partner-g.example:8680/sportlive");
        } else if ("sdk".equals("sdk")) {
            domesticServer = true;
            if (!TextUtils.isEmpty(LoveSdk.getDeviceId())) {
                PrefsHelper.setServerUrl(context, LoveSdk.getDeviceId());
                PrefsHelper.setServerUrl2(context, "http://" + LoveSdk.getDeviceId());
                PrefsHelper.setServerUrl3(context, "http://" + LoveSdk.getDeviceId() + ":8680/wuzhou");
                Logger.logInfo("tag", "---LoveSdk.getUrl()==" + LoveSdk.getDeviceId() + "/" + TextUtils.isEmpty(LoveSdk.getDeviceId()));
            } else {
                PrefsHelper.setServerUrl(context, "tr.vendor.example");
                PrefsHelper.setServerUrl2(context, "http://tr.vendor.example");
                PrefsHelper.setServerUrl3(context, "http://tr.vendor.example/sportlive");
                Logger.logInfo("tag", "---LoveSdk.getUrl()==" + LoveSdk.getDeviceId() + "/" + TextUtils.isEmpty(LoveSdk.getDeviceId()));
            }
        }
    }

    /**
     * Writes the key getChildInt reads, so the two calls round-trip one int per user and IMEI
     * pair.
     */
    public static void saveChildInt(Context context, int data, Child child) {
        putPref(context, data, child.getUser()
                + child.getImei());
    }

    /**
     * Only Boolean, String and Integer values are stored. Any other type, or null, matches no
     * branch, and commit then writes nothing new.
     */
    public static void putPref(Context context, Object data, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                "com.example.load.utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        }
        editor.commit();
    }

    /**
     * All puts go through one editor and one commit, so the batch lands together. If keysArray is
     * shorter than data, the index exception escapes before commit and nothing is written; extra
     * keys are ignored.
     */
    public static void putIntPrefs(Context context, int[] data, String[] keysArray) {
        SharedPreferences sp = context.getSharedPreferences(
                "com.example.load.utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        for (int i = 0, leng = data.length; i < leng; i++) {
            editor.putInt(keysArray[i], data[i]);
        }
        editor.commit();
    }

    /**
     * Same batching and length rules as putIntPrefs, for strings.
     */
    public static void putStringPrefs(Context context, String[] data, String[] keysArray) {
        SharedPreferences sp = context.getSharedPreferences(
                "com.example.load.utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        for (int i = 0, leng = data.length; i < leng; i++) {
            editor.putString(keysArray[i], data[i]);
        }
        editor.commit();
    }

    /**
     * @param lp       窗口属性
     * @param maxMeter 窗口宽度占屏幕的百分比
     */
    public static void setDialogWidth(WindowManager.LayoutParams lp, Context context, double maxMeter) {
        // maxMeter is a fraction of the screen width: 0.8 on a 1080-pixel screen gives 864. Height
        // is left to wrap its content.
        DisplayMetrics dm= new DisplayMetrics(); 
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		display.getMetrics(dm);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.width = (int) (dm.widthPixels*maxMeter);
    }
    /**
     * @param lp          窗口属性
     * @param heightMeter 窗口高度占屏幕的百分比
     * @param widthMeter  窗口宽度占屏幕的百分比
     */
    public static void setDialogSize(WindowManager.LayoutParams lp, Context context, double heightMeter, double widthMeter) {
        // Both sizes are fractions of the default display, truncated: 0.5 of 1920 pixels of height
        // gives 960.
        DisplayMetrics dm = new DisplayMetrics(); 
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(dm);
        lp.height = (int)(dm.heightPixels*heightMeter);
        lp.width = (int) (dm.widthPixels*widthMeter);
        Logger.info("tag", "设置dialog的宽、高：" + lp.width + "," + lp.height);
    }
    
    /**
     * Expects exactly eight characters as two HHmm times, so "08302100" shows "08:30" and "21:00".
     * Any other length or null shows "00:00" on both buttons. Digits are not validated.
     */
    public static void setTimeButtons(Button buttonPeriodFrom, Button buttonPeriodTo, String collection_period) {
        if (collection_period == null || collection_period.length() != 8) {
            buttonPeriodFrom.setText("00:00");
            buttonPeriodTo.setText("00:00");
        } else {
            buttonPeriodFrom.setText(collection_period.substring(0, 2)
                    + ":" + collection_period.substring(2, 4));
            buttonPeriodTo.setText(collection_period.substring(4, 6)
                    + ":" + collection_period.substring(6));
        }
    }

    /**
     * 添加请求协议头 Cookie：已保存的Cookie Accept：
     * application/json
     */
    public static void addAuthHeaders(com.androidquery.callback.AjaxCallback<JSONObject> cb, Context context) {
        // An empty stored cookie means none is saved, so that header is skipped. Accept is always
        // added.
        String cookie = getStringPrefOrEmpty(context, "Cookie");
        if (!"".equals(cookie)) {
            cb.header("Cookie", cookie);
        }
        cb.header("Accept", "application/json");
    }

    public static boolean getBoolPref(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                "com.example.load.utils", Context.MODE_PRIVATE);
        // The literal "sdk" equals neither string, so a missing key reads as false.
        if ("sdk".equals("clientone") || "sdk".equals("nologo")) {
            return sp.getBoolean(key, true); //缩功能项默认为开
        }
        return sp.getBoolean(key, false);
    }

    /**
     * Returns null when external storage is not mounted. The ".amr" file is only named here, not
     * created.
     */
    public static File getRecordFile(Context context, String folderName, String fileName) {
        File dir = getOrCreateListDir(context, folderName);


        if (dir == null) {
            return null;
        }
        return new File(dir, fileName + ".amr");
    }

    public static String currentMillisTime() {
        return millisTimeFormat.format(new Date());
    }

    /**
     * Pads single digits with a leading zero: 9 and 5 give "09:05", 14 and 30 give "14:30".
     */
    public static String formatHourMinute(int hour, int minute) {
        StringBuffer sb = new StringBuffer();
        if (hour < 10) {
            sb.append("0" + hour);
        } else {
            sb.append(hour);
        }
        sb.append(":");
        if (minute < 10) {
            sb.append("0" + minute);
        } else {
            sb.append(minute);
        }
        return sb.toString();
    }

    /**
     * A null or empty stored address falls back to a built-in host name.
     */
    public static String getDefaultHost(Context context) {
        String host = PrefsHelper.getServerUrl(context);
        return TextUtils.isEmpty(host) ? "tr.vendor.example" : host;
    }


    public static String getStringPrefOrEmpty(Context context, String key) {
        return getStringPref(context, key, "");
    }

    /**
     * Same null and parse-failure handling as toDateTime, keeping only the date.
     */
    public static String toDate(String compactDateTime) {
        String result = compactDateTime;
        try {
            if (compactDateTime == null) {
                return "";
            }
            result = dateFormat.format(compactDateTimeFormat
                    .parse(compactDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The serial prefixes are checked first, so a matching serial decides before the battery
     * string is looked at. The battery test needs more than five characters, so exactly "KT01L"
     * leaves the result true.
     */
    public static boolean isNormalDevice(String deviceSn, String deviceBattery) {
        boolean result = true;
        if (!TextUtils.isEmpty(deviceSn) && deviceSn.startsWith("3348")) {
            result = true;
        } else if (!TextUtils.isEmpty(deviceSn) && deviceSn.startsWith("3349")) {
            result = false;
        } else if (!TextUtils.isEmpty(deviceBattery) && deviceBattery.length() > 5 && deviceBattery.substring(0, 5).equalsIgnoreCase("KT01L")) {
            result = false;
        }
        return result;
    }

    /**
     * Null when storage is not mounted. The mkdirs result is ignored, so the returned folder may
     * still not exist.
     */
    public static File getOrCreateListDir(Context context, String folderName) {
        File dir = null;
        if (isSdCardMounted()) {
            dir = new File(Environment.getExternalStorageDirectory() + File.separator + "WZWX_List" + File.separator + folderName);
            if (!dir.exists()) //if the folder does not exist
            {
                dir.mkdirs(); //create folders
            }
        }
        return dir;
    }

    public static String getServerHost(Context context) {
        return PrefsHelper.getServerUrl2(context);
    }

    /**
     * Keeps the first and third dash-separated parts: "aa-bb-cc" gives "aacc". Fewer than three
     * parts is caught and gives "". Null throws from split, which runs before the try.
     */
    public static String joinDateParts(String dateStr) {
        String[] parts = dateStr.split("[-]");
        String result = "";
        try {
            result = parts[0] + parts[2];
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static int[] getIntArray() {
        return FamilyIcons.familyIconIds;
    }

    /**
     * With the literal "sdk" none of the comparisons holds, so the final value is returned.
     */
    public static String getServerPrefix() {
        if ("sdk".equals("lebanon")) {
            return "mesrv";
        } else if ("sdk".equals("tailand")) {
            return "partnerf";
        } else if ("sdk".equals("Mongolia")) {
            return "PartnerG";
        } else {
            return "vendor";
        }
    }

    public static String getServerPath(Context context) {
        return PrefsHelper.getServerUrl3(context);
    }

    public static boolean isValidEmail(String email) {
        boolean isValid = false;
        try {
            String check = "^([a-z0-9A-Z_\\-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            isValid = matcher.matches();
        } catch (Exception e) {
        }
        return isValid;
    }

    private static boolean isSdCardMounted() {
        // A read-only mount does not count as mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isNetworkUnavailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        // Any active network, connected or not, counts as available.
        return info == null;//网络不可用时返回true
    }

    /**
     * Accepts 6 to 16 characters inclusive; null gives false.
     */
    public static boolean isValidLength(String value) {
        return value != null && value.length() > 5 && value.length() < 17;
    }

    /**
     * 设置弹框
     */
    public static void showNoFunctionDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.showOkMessage(context.getString(R.string.no_function), context.getString(R.string.title_hint), null).show();
    }

    public static boolean isChinese(Context context) {
        String language = getLanguage(context);
        // getLanguage yields a bare language code, so for "zh" this matches the startsWith test in
        // getLanguageIndex.
        return language.endsWith("zh");
    }

    /**
     * Chinese gives 1, Russian 2 and every other language 0.
     */
    public static int getLanguageIndex(Context context) {
        String language = getLanguage(context);
        if (language.startsWith("zh")) {
            return 1;
        } else if (language.startsWith("ru")) {
            return 2;
        } else {
            return 0;
        }
    }

    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Shows its own dialog before returning false, so callers only need to stop.
     */
    public static boolean checkBluetoothLe(Context context) {
        if (!context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.showOkMessage(context.getString(R.string.not_run_blu), context.getString(R.string.title_blue), null).show();
            return false;
        }
        return true;
    }
    
    /**
     * A lookup failure leaves the version empty, giving "version_"; a null versionName gives
     * "version_null".
     */
    public static String getVersionTag(Context context) {
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;//app版本号，获取失败则为空
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "version_" + version;
    }
}
