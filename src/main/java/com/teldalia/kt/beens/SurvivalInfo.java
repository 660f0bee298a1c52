/*
 * Holds a created time string and a survival integer parsed from a JSON message.
 */
package com.teldalia.kt.beens;

import org.json.JSONException;
import org.json.JSONObject;

public class SurvivalInfo {

    private String createdTime;
    private int survival;

    public SurvivalInfo(String createdTime, int survival) {
        this.createdTime = createdTime;
        this.survival = survival;
    }

    public static SurvivalInfo parse(String content) {
        // Returns null when content is not a JSON object. Missing keys default to an empty string
        // and 0, so "{}" still gives an instance.
        SurvivalInfo survivalInfo = null;
        try {
            JSONObject object = new JSONObject(content);
            String createdTime = object.optString("createdTime", "");
            int survival = object.optInt("survival", 0);
            survivalInfo = new SurvivalInfo(createdTime, survival);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return survivalInfo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getSurvival() {
        return survival;
    }
}
