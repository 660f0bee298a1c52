/*
 * Converts fence coordinates and device data between server text formats and app objects. Points
 * travel as "lat,lng_" strings: pointsToString writes them, and parsePoints or parsePointsBounds
 * read them back into GeoPoint values held in microdegrees. computeBounds and parsePointsBounds
 * write the bounding-box corners and centre into caller-supplied GeoPoint objects. buildGeoJson
 * assembles fence JSON by string concatenation. parseDeviceJson fills an imei-keyed DeviceInfo map
 * and saves family and quiet settings through LoveAroundDataStore, and parseDeviceStatusCodes then
 * updates entries already in that map.
 */
package com.teldalia.kt.utils;

import android.content.Context;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.beens.FamilyMessage;
import com.teldalia.kt.beens.QuietMessage;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackDataParser {
    /**
     * Example: "[[1,2], [3,4]]" loses its spaces, "],[" becomes "_", two characters are cut from
     * each end and "_" is appended, giving "1,2_3,4_". Input shorter than four characters after
     * removing spaces throws StringIndexOutOfBoundsException.
     */
    public static String compactPointString(String points) {
        String p = (points.replace(" ", "")).replace("],[", "_");
        String p2 = p.substring(2, p.length() - 2);
        return (p2 + "_");
    }

    /**
     * @param fenceID    安全区域id
     * @param fenceName  安全区域名
     * @param typeCode   类型
     * @param points     点
     * @param shapeName  形状的名称
     * @param id         wearerId
     * @param isIdFilter true 表示有fenceID，false 不发送fenceID
     * @return JSON字符串
     */
    public static String buildGeoJson(String fenceID, String fenceName, int typeCode, List<GeoPoint> points, String shapeName, String id, boolean isIdFilter) {
        StringBuffer buffer = new StringBuffer();

        // Both branches write the same object except for the leading "id" field. The inner
        // geometry "id" is the literal "234" either way.
        if (isIdFilter) {//有fenceID
            buffer.append("{\"id\":\"" + fenceID + "\",");
            buffer.append("\"name\":\"" + fenceName + "\",");
            buffer.append("\"wearerId\":\"" + id + "\",");
            buffer.append("\"type\":" + typeCode + ",");
            buffer.append("\"geometries\":[{");
            buffer.append("\"coordinates\":[");

            // Coordinates are written latitude first as microdegrees divided by 1e6, so 23123456
            // becomes 23.123456.
            for (GeoPoint p : points) {
                buffer.append("[" + p.getLatitudeE6() / 1e6 + "," + p.getLongitudeE6() / 1e6 + "],");
            }
            // Drops the comma after the last point. points must be non-empty, because with no
            // points this deletes the "[" that opens the coordinates array.
            buffer.deleteCharAt(buffer.length() - 1);

            buffer.append("],");
            buffer.append("\"shape\":\"" + shapeName + "\",");
            buffer.append("\"id\":\"234\"");
            buffer.append("}]}");
        } else {//无fenceID
            buffer.append("{\"name\":\"" + fenceName + "\",");
            buffer.append("\"wearerId\":\"" + id + "\",");
            buffer.append("\"type\":" + typeCode + ",");
            buffer.append("\"geometries\":[{");
            buffer.append("\"coordinates\":[");

            for (GeoPoint p : points) {
                buffer.append("[" + p.getLatitudeE6() / 1e6 + "," + p.getLongitudeE6() / 1e6 + "],");
            }
            buffer.deleteCharAt(buffer.length() - 1);

            buffer.append("],");
            buffer.append("\"shape\":\"" + shapeName + "\",");
            buffer.append("\"id\":\"234\"");
            buffer.append("}]}");
        }
        return buffer.toString();
    }

    /**
     * 功能：把坐标点列表转换为"纬度,经度_"格式的字符串
     *
     * @param points 坐标点列表
     */
    public static String pointsToString(List<GeoPoint> points) {
        // Example: one point at (23123456, 113123456) gives "23.123456,113.123456_". The trailing
        // "_" does not disturb the parsers, because String.split drops trailing empty strings.
        StringBuffer buffer = new StringBuffer();
        for (GeoPoint point : points) {
            buffer.append(point.getLatitudeE6() / 1e6 + "," + point.getLongitudeE6() / 1e6 + "_");
        }

        return buffer.toString();
    }

    /**
     * 功能：把经纬度数组中点转换成经纬度类对象,并取得最小经纬度构成的对象即坐标最左下角点和最大经纬度构成的对象即坐标最右上角点
     *
     * @param pointStr 数组
     * @param cent     计算得来，设置时只需new 对象就行
     * @param min      计算得来
     * @param max      计算得来
     */
    public static List<GeoPoint> parsePointsBounds(String pointStr, GeoPoint cent, GeoPoint min, GeoPoint max) {
        List<GeoPoint> points = new ArrayList<>();
        // Null or empty input returns an empty list and leaves cent, min and max unchanged.
        if (pointStr == null || "".equals(pointStr)) {
            return points;
        }

        boolean isFirst = true;
        int lat_min_f6 = 0;
        int lng_min_f6 = 0;
        int lat_max_f6 = 0;
        int lng_max_f6 = 0;

        String[] str = pointStr.split("_");
        Logger.info("tag", Arrays.toString(str));

        for (String sstr : str) {
            String[] sts = sstr.split(",");
            // Each "_" segment must be "lat,lng"; a segment without a comma, or with a non-number,
            // throws and is not caught. Values pass through float, whose step near 100 degrees is
            // about 0.0000076, so the E6 value can differ from the text by a few units. The int
            // cast truncates toward zero.
            GeoPoint point = new GeoPoint((int) (Float.parseFloat(sts[0]) * 1e6), (int) (Float.parseFloat(sts[1]) * 1e6));
            points.add(point);

            // Seeding from the first point stops the zero start values from becoming a bound.
            // Without it, latitudes that are all above 0 would give a minimum of 0.
            if (isFirst) {
                isFirst = false;
                lat_max_f6 = point.getLatitudeE6();
                lng_max_f6 = point.getLongitudeE6();
                lat_min_f6 = point.getLatitudeE6();
                lng_min_f6 = point.getLongitudeE6();
            }

            if (point.getLatitudeE6() > lat_max_f6) {
                lat_max_f6 = point.getLatitudeE6();
            }
            if (point.getLongitudeE6() > lng_max_f6) {
                lng_max_f6 = point.getLongitudeE6();
            }
            if (point.getLatitudeE6() < lat_min_f6) {
                lat_min_f6 = point.getLatitudeE6();
            }
            if (point.getLongitudeE6() < lng_min_f6) {
                lng_min_f6 = point.getLongitudeE6();
            }
        }
        max.setLatitudeE6(lat_max_f6);
        max.setLongitudeE6(lng_max_f6);
        min.setLatitudeE6(lat_min_f6);
        min.setLongitudeE6(lng_min_f6);
        // The centre is the truncated integer mean, so latitudes 23000000 and 23000003 give
        // 23000001. Sums of valid microdegree values stay well inside int range.
        cent.setLatitudeE6((lat_max_f6 + lat_min_f6) / 2);
        cent.setLongitudeE6((lng_max_f6 + lng_min_f6) / 2);

        return points;
    }

    /**
     * Parse devices info from Json format content.
     */
    public static void parseDeviceJson(String objectListJsonStr, Map<String, DeviceInfo> devices, Context context, boolean recreate) {
        // Returns without change for empty text, for text that is not a JSON array, or for a null
        // map. Elements that are not objects are skipped.
        if (objectListJsonStr == null || "".equals(objectListJsonStr)) {
            return;
        }
        JSONArray devArray = null;
        try {
            devArray = new JSONArray(objectListJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (devArray == null || devices == null) {
            return;
        }
        for (int i = 0; i < devArray.length(); i++) {
            JSONObject dev = null;
            try {
                dev = devArray.getJSONObject(i);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            if (dev == null) {
                continue;
            }
            Logger.info("tag", "单个小孩的对象数据：" + dev.toString());
            // sVer fills modelCode, bVer fills remark and fVer fills alias. productId is
            // upper-cased, so a missing productId becomes "KT01S". A missing imei reads as ""
            // under org.json's optString.
            String modelCode = dev.optString("sVer");
            String remark = dev.optString("bVer", "0");
            String alias = dev.optString("fVer", "0");
            String modelName = dev.optString("productId", "kt01s").toUpperCase();
            String imei = dev.optString("imei");
            int protectedMode = dev.optInt("ref", 0);
            boolean isOnLine = dev.optBoolean("online", false);
            int onLineCode = isOnLine ? 1 : 0;

            // isWatchOff defaults to true when functionStatus is absent and is later passed to
            // DeviceInfo as 1.
            boolean isWatchOff = true;
            try {
                JSONObject funcStatusObj = dev.getJSONObject("functionStatus");
                isWatchOff = funcStatusObj.optBoolean("all", true);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            long workMode_update_long = 0;
            try {
                JSONObject wmStatusObj = dev.getJSONObject("wmStatus");
                String workMode_update_str = wmStatusObj.optString("lut", "0");
                // A non-numeric lut throws NumberFormatException. That is not a JSONException, so
                // it escapes this catch and ends the whole parse.
                workMode_update_long = Long.parseLong(workMode_update_str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The work-mode query is sent only for a positive timestamp that checkWorkModeUpdate
            // accepts for this imei.
            if (workMode_update_long > 0 && LoveAroundDataStore.getInstance(context).checkWorkModeUpdate(imei, workMode_update_long)) {
                SocketClient.sendWorkModeQuery(imei);
            }

            long fnStatus_update_long = 0;
            String familyUserName = "";
            String familyUserId = "";
            String familyContactsJson = "";
            try {
                // userName and userId are read from the device object, not from fnStatus. A
                // missing fnStatus leaves 0 and empty strings, which are still saved. If fns is
                // missing after the name fields are read, those names are kept. optString("lut")
                // without a default gives "" when lut is absent, and Long.parseLong rejects that
                // with NumberFormatException.
                JSONObject fnStatusObj = dev.getJSONObject("fnStatus");
                String fnStatus_update_str = fnStatusObj.optString("lut");
                fnStatus_update_long = Long.parseLong(fnStatus_update_str);
                familyUserName = dev.optString("userName");
                familyUserId = dev.optString("userId");
                familyContactsJson = fnStatusObj.getJSONArray("fns").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FamilyMessage familyMsg = new FamilyMessage(imei, fnStatus_update_long, familyUserName, familyUserId, familyContactsJson);
            if (familyMsg != null) {
                LoveAroundDataStore.getInstance(context).saveFamily(imei, familyMsg.getLastUpdateTime(), familyMsg.getUserId(), familyMsg.getUserName(), familyMsg.getContactsJson(), LoveAroundDataStore.defaultCallback);
            }

            // 勿扰解析
            long quiteStatus_update_long = 0;
            String quietUserName = "";
            String quietUserId = "";
            String quietRulesJson = "";
            try {
                // Follows the same steps as the family block, using mrStatus and its mrs array,
                // and the same NumberFormatException case applies to its lut.
                JSONObject mrStatusObj = dev.getJSONObject("mrStatus");
                String quietStatus_update_str = mrStatusObj.optString("lut");
                quiteStatus_update_long = Long.parseLong(quietStatus_update_str);
                quietUserName = dev.optString("userName");
                quietUserId = dev.optString("userId");
                quietRulesJson = mrStatusObj.getJSONArray("mrs").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            QuietMessage quietMsg = new QuietMessage(imei, quiteStatus_update_long, quietUserName, quietUserId, quietRulesJson);
            if (quietMsg != null) {
                LoveAroundDataStore.getInstance(context).saveQuiet(imei, quietMsg.getLastUpdateTime(), quietMsg.getUserId(), quietMsg.getUserName(), quietMsg.getRulesJson(), LoveAroundDataStore.defaultCallback);
            }

            // put replaces any earlier entry with the same imei, so when the array has duplicates
            // the last one wins.
            DeviceInfo deviceInfo = new DeviceInfo(imei, protectedMode, onLineCode, isWatchOff ? 1 : 0);
            deviceInfo.setFamilyMessage(familyMsg);
            deviceInfo.setQuietMessage(quietMsg);
            deviceInfo.setRemark(remark);
            deviceInfo.setModelCode(modelCode);
            deviceInfo.setAlias(alias);
            deviceInfo.setModelName(modelName);
            Logger.logInfo("tag", "ToJson productId==" + modelName);
            devices.put(imei, deviceInfo);

        }
    }

    /**
     * set status for all devices.
     */
    public static void parseDeviceStatusCodes(String statityStr, Map<String, DeviceInfo> devices, String disabledImeis) {
        // Expects "[[imei,relation,online],...]". For example, "[[123,1,0],[456,2,1]]" is cut to
        // "123,1,0],[456,2,1" and split on "],[" into two triples, each of which sets the relation
        // and the online code. Text of four characters or fewer is ignored.
        if (statityStr == null || "".equals(statityStr)) {
            return;
        }
        if (statityStr.length() <= 4) {
            return;
        }
        Logger.info("tag", statityStr);
        statityStr = statityStr.substring(2, statityStr.length() - 2);

        String[] devs = statityStr.split("\\],\\[");

        for (String s : devs) {
            String[] infoStr = s.split(",");
            // Entries without exactly three parts are skipped. Each listed imei must already be in
            // the map, for example from parseDeviceJson, because a null from devices.get would
            // throw here.
            if (infoStr.length == 3) {
                DeviceInfo dev = devices.get(infoStr[0]);
                dev.setImeiRelation(Integer.parseInt(infoStr[1]));
                dev.setOnLineCode(Integer.parseInt(infoStr[2]));
            }
        }

        // disabledImeis has the form "[a,b]" and its brackets are stripped. The early return comes
        // after the status loop, so the statuses still apply. Imeis not in the map are skipped.
        if (disabledImeis != null && !"".equals(disabledImeis)) {
            if (disabledImeis.length() <= 2) {
                return;
            }

            disabledImeis = disabledImeis.substring(1, disabledImeis.length() - 1);
            String[] imeis = disabledImeis.split(",");
            for (String id : imeis) {
                DeviceInfo dev = devices.get(id);
                if (dev != null) {
                    Logger.logInfo("tag", " toJson CODE_DISABLE");

                    dev.setEnabled(0);
                }
            }
        }
    }

    /**
     * Computes the same bounds and centre as parsePointsBounds, but for an existing list. An empty
     * list writes 0 into all three output points.
     */
    public static void computeBounds(List<GeoPoint> points, GeoPoint cent, GeoPoint min, GeoPoint max) {
        int lat_min_f6 = 0;
        int lng_min_f6 = 0;
        int lat_max_f6 = 0;
        int lng_max_f6 = 0;
        boolean isFirst = true;
        for (GeoPoint point : points) {
            if (isFirst) {
                isFirst = false;
                lat_max_f6 = point.getLatitudeE6();
                lng_max_f6 = point.getLongitudeE6();
                lat_min_f6 = point.getLatitudeE6();
                lng_min_f6 = point.getLongitudeE6();
            }
            if (point.getLatitudeE6() > lat_max_f6) {
                lat_max_f6 = point.getLatitudeE6();
            }
            if (point.getLongitudeE6() > lng_max_f6) {
                lng_max_f6 = point.getLongitudeE6();
            }
            if (point.getLatitudeE6() < lat_min_f6) {
                lat_min_f6 = point.getLatitudeE6();
            }
            if (point.getLongitudeE6() < lng_min_f6)
                lng_min_f6 = point.getLongitudeE6();
        }
        max.setLatitudeE6(lat_max_f6);
        max.setLongitudeE6(lng_max_f6);
        min.setLatitudeE6(lat_min_f6);
        min.setLongitudeE6(lng_min_f6);
        cent.setLatitudeE6((lat_max_f6 + lat_min_f6) / 2);
        cent.setLongitudeE6((lng_max_f6 + lng_min_f6) / 2);
    }

    public static List<GeoPoint> parsePoints(String pointStr) {
        ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
        if (pointStr == null || "".equals(pointStr)) {
            return points;
        }

        // String.split drops the trailing empty segment left by pointsToString's final "_".
        // Parsing matches parsePointsBounds, including float rounding, but no bounds are computed.
        String[] str = pointStr.split("_");
        for (String sstr : str) {

            String[] sts = sstr.split(",");
            // 23.123456,113.123456
            GeoPoint point = new GeoPoint((int) (Float.parseFloat(sts[0]) * 1e6), (int) (Float.parseFloat(sts[1]) * 1e6));

            points.add(point);
        }
        return points;

    }

}
