/*
 * Holds a device's quiet rules with its imei, update time and user fields. Both constructors keep
 * the rules as a raw JSON array string and fill the rules list from it through parseRules.
 * buildRulesJson goes the other way, wrapping a list under the key mrs beside the imei. The JSON
 * constructor reads that array from mrs and the update time from lut.
 */
package com.teldalia.kt.beens;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuietMessage{
    private String imei;
    private long lastUpdateTime;
    private String userName;
    private String userId;
    private List<QuietRule> rules;
    private String rulesJson;

    public QuietMessage(String imei, long lastUpdateTime, String userName, String userId, String rulesJson) {
        this.imei = imei;
        this.lastUpdateTime = lastUpdateTime;
        this.userName = userName;
        this.userId = userId;
        this.rules = new ArrayList();
        this.rulesJson = rulesJson;
        parseRules(rulesJson, rules);
    }

    public QuietMessage(JSONObject object) {
        this.imei = object.optString("imei", "");
        // lut is parsed from its string form: absent gives 0, a non-numeric value throws
        // NumberFormatException.
        this.lastUpdateTime = Long.parseLong(object.optString("lut", "0"));
        this.userId = object.optString("userId", "");
        this.userName = object.optString("userName", "");
        this.rules = new ArrayList();
        this.rulesJson = object.optJSONArray("mrs").toString();
        parseRules(rulesJson, rules);
    }

    public static void  parseRules(String rulesJson, List<QuietRule> rules) {
        // Clearing first means null, empty or unparseable input leaves the caller with an empty
        // list.
        rules.clear();
        if (rulesJson == null || "".equals(rulesJson)) {
            return;
        }
        JSONArray array = null;
        try {
            array = new JSONArray(rulesJson);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = null;
            try {
                item = array.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
                // A non-object element is skipped and later elements still parse.
                continue;
            }
            // Missing keys default to number 0, enabled true and range "00000000".
            int no=item.optInt("no",0);
            boolean enable=item.optBoolean("enable",true);
            String range = item.optString("range", "00000000");
            rules.add(new QuietRule(no, enable, range));
        }
    }

    /**
     * Builds an object with imei and an mrs array whose elements use the no, enable and range keys
     * parseRules reads. On a JSONException the partly built object is still returned.
     */
    public static String buildRulesJson(String imei, List<QuietRule> list) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("imei", imei);
            for (QuietRule rule : list) {
                JSONObject item = new JSONObject();
                item.put("no", rule.getNo());
                item.put("enable", rule.isEnable());
                item.put("range", rule.getRange());
                array.put(item);
            }
            object.put("mrs", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }


    public String getImei() {
        return imei;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getRulesJson() {
        return rulesJson;
    }
}
