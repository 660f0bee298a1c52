/*
 * Handles the JSON reply to a location upload. A reply with valid non-zero coordinates becomes a
 * LocationPoint saved as the last location. A zero coordinate or a JSON error sends the same
 * request again with the retry count raised by one.
 */
package com.teldalia.kt.receiver;

import android.content.Context;

import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.http.ResultCallback;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 查询经纬度时使用的回调
 *
 */
class LocationCallback implements ResultCallback {

	/**
	 * Holds the request URL passed in by requestLocationWithRetry, which each retry resends
	 * unchanged.
	 */
	private final String phone;
	private final Context context;
	private final String sender;
	private final String content;
	private final int retryCount;

	LocationCallback(String phone, Context context, String sender,
			String content, int retryCount) {
		this.phone = phone;
		this.context = context;
		this.sender = sender;
		this.content = content;
		this.retryCount = retryCount;

	}

	@Override
	public void onResult(Object json) {

		final JSONObject j = (JSONObject) json;
		try {
			double lon = j.getDouble("u");
			double lat = j.getDouble("o");

			Logger.info("tag", lon + "," + lat);
			// An exact 0 in either coordinate counts as no fix. Worked count: a first call with
			// count 0 that keeps failing retries at 1 and 2, and the call with 3 sends nothing, so
			// three requests at most.
			if (lon == 0 || lat == 0) {
				SmsRecevier.requestLocationWithRetry(phone, context, sender,
						content, retryCount + 1);
			} else {
				Logger.logInfo("location", "updateLastLocationInfo11");
				// LocationPoint receives lat before lon, the reverse of the order read from the
				// JSON.
				LocationPoint point = new LocationPoint(sender, lat, lon,
						content);
				LoveAroundDataStore.getInstance(context).saveLastLocation(point,
						content,
						new LocationSaveCallback(this, context, content));
			}

		} catch (JSONException e) {
			e.printStackTrace();
			SmsRecevier.requestLocationWithRetry(phone, context, sender,
					content, retryCount + 1);
		}
	}

}
