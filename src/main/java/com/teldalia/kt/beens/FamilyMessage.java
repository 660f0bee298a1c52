/*
 * Holds a device's family contact list with its imei, update time and user fields. Both
 * constructors keep the contacts as a raw JSON array string and fill the contacts list from it
 * through parseContacts. buildContactsJson goes the other way, wrapping a list under the key fns
 * beside the imei. The JSON constructor reads that array from fns and the update time from lut.
 */
package com.teldalia.kt.beens;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FamilyMessage {

    private String imei;
    private long lastUpdateTime;
    private String userName;
    private String userId;
    private List<FamilyContact> contacts;
    private String contactsJson;

    public FamilyMessage(String imei, long lastUpdateTime, String userName, String userId, String contactsJson) {
        this.imei = imei;
        this.lastUpdateTime = lastUpdateTime;
        this.userName = userName;
        this.userId = userId;
        this.contacts = new ArrayList();
        this.contactsJson = contactsJson;
        parseContacts(contactsJson, contacts);
    }

    public FamilyMessage(JSONObject object) {
        this.imei = object.optString("imei", "");
        // lut is parsed from its string form: absent gives 0, a non-numeric value throws
        // NumberFormatException.
        this.lastUpdateTime = Long.parseLong(object.optString("lut", "0"));
        this.userId = object.optString("userId", "");
        this.userName = object.optString("userName", "");
        this.contacts = new ArrayList();
        this.contactsJson = object.optJSONArray("fns").toString();
        parseContacts(contactsJson, contacts);
    }

    public static void  parseContacts(String contactsJson, List<FamilyContact> contacts) {
        // Clearing first means null, empty or unparseable input leaves the caller with an empty
        // list.
        contacts.clear();
        if (contactsJson == null || "".equals(contactsJson)) {
            return;
        }
        JSONArray array = null;
        try {
            array = new JSONArray(contactsJson);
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
            // Missing keys default to contact number 0 and an empty mobile.
            int number = item.optInt("no", 0);
            String mobile = item.optString("mobile", "");
            contacts.add(new FamilyContact(number, mobile));
        }
    }

    /**
     * Builds an object with imei and an fns array whose elements use the no and mobile keys
     * parseContacts reads. On a JSONException the partly built object is still returned.
     */
    public static String buildContactsJson(String imei, List<FamilyContact> list) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("imei", imei);
            for (FamilyContact contact : list) {
                JSONObject item = new JSONObject();
                item.put("no", contact.getNumber());
                item.put("mobile", contact.getMobile());
                array.put(item);
            }
            object.put("fns", array);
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

    public String getContactsJson() {
        return contactsJson;
    }
}
