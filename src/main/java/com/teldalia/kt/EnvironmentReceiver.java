/*
 * Parses environment broadcasts for SportActivity2. The "ev" extra holds JSON whose "ext" object
 * contains "pre" and "tmp" arrays, and their entries fill the activity's weather, pressure,
 * humidity and temperature fields. After both arrays are read, it posts message 1 to the
 * activity's localHandler. Code 1 is the one TemperatureUpdateHandler uses to show and save
 * temperature and pressure.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.teldalia.kt.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EnvironmentReceiver extends BroadcastReceiver {
    final SportActivity2 sportActivity;

    EnvironmentReceiver(SportActivity2 activity) {
        this.sportActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.example.utils.envitonment")) {
            Logger.logInfo("sport", "收到温度变化广播");
            String extStr = intent.getStringExtra("ev");
            Logger.logInfo("sport", "" + extStr);
            try {
                JSONObject jsonObject = new JSONObject(extStr);
                JSONObject jsonObject2 = jsonObject.getJSONObject("ext");
                JSONArray jsonArray = jsonObject2.getJSONArray("pre");
                // Every entry overwrites the same two fields, so only the last entry of "pre"
                // remains; an empty array leaves the previous values in place.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    // Key "i" goes to envWeather and "v" to envPressure; optString yields an empty
                    // string when a key is absent.
                    sportActivity.envWeather = object.optString("i");
                    sportActivity.envPressure = object.optString("v");
                    Logger.logInfo("sport", "//presure==" + sportActivity.envPressure + "   气压数组长度  jsonObject2.length()" + jsonArray.length());
                }

                jsonArray = jsonObject2.getJSONArray("tmp");
                // The same last-entry-wins rule applies to "tmp", where "i" fills envHumidity and
                // "v" fills envTemperature.
                for (int i = 0; i < jsonArray.length(); i++) {

                    final JSONObject object = (JSONObject) jsonArray.get(i);
                    sportActivity.envHumidity = object.optString("i");
                    sportActivity.envTemperature = object.optString("v");
                    Logger.logInfo("sport", "//temprature==" + sportActivity.envTemperature + "   温度数组长度  jsonObject2.length()" + jsonArray.length());

                }
                Message message = sportActivity.localHandler.obtainMessage(1);
                message.sendToTarget();
                Logger.logInfo("sport", "temprature==" + sportActivity.envTemperature + "//presure==" + sportActivity.envPressure);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.logInfo("sport", "e==" + e);
            }
        }
    }
}
