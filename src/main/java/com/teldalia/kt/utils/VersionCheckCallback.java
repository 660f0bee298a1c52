/*
 * Turns the version-check JSON into a VersionInfo, filling defaults for absent keys, and hands it
 * to UpdateChecker.handleVersionInfo. A null response is only logged, and the listener is not
 * called.
 */
package com.teldalia.kt.utils;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.teldalia.kt.beens.VersionInfo;

import org.json.JSONObject;

class VersionCheckCallback extends AjaxCallback<JSONObject> {

    final UpdateChecker updater;

    VersionCheckCallback(UpdateChecker updater) {
        this.updater = updater;
    }

    @Override
    public void callback(String url, JSONObject json, AjaxStatus status) {
        if (json != null) {
            Logger.info("test", json.toString());
            VersionInfo data = new VersionInfo();
            data.forceVersion = json.optString("ismust", "0");

            // latestver arrives as a string; a non-numeric value makes parseInt throw, so
            // handleVersionInfo is never reached.
            data.code = Integer.parseInt(json.optString("latestver", "0"));
            data.name = json.optString("softwareVer", "1.0.1");
            data.prompt = json.optString("desc", "");
            data.uri = json.optString("updateurl");
            updater.handleVersionInfo(data);

            status.invalidate();
        } else {
            Logger.info("tag", status.getCode() + "");
        }
    }
}
