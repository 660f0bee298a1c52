/*
 * Reads one cached location when constructed and keeps its latitude and longitude. It uses the
 * best enabled provider when GPS is on, and the network provider otherwise. Both values stay 0.0
 * when no location is known.
 */
package com.e1858.common;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public class GPSLocationManager {

	/**
	 * location service property
	 * 
	 */
	private LocationManager locationManager;
	/**
	 * Stays 0.0 when no cached location exists, so callers cannot tell that apart from a real zero
	 * coordinate.
	 */
	private double latitude = 0.0;	//纬度
	private double longitude = 0.0; //经度

	public GPSLocationManager(Context context) {
		locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		initLocation();
	}

	/**
	 * Initialization location service property
	 * 
	 */
	private void initLocation() {
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setCostAllowed(true);
		criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗/
		// With enabledOnly set to true, only enabled providers are chosen, preferring fine
		// accuracy and low power.
		String mprovider = locationManager.getBestProvider(criteria, true);
		Boolean mopenGPS = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
		Location location;
		if (mopenGPS) {
			// 判断GPS模块是否开启
			location = locationManager.getLastKnownLocation(mprovider);
			if (location != null) {
				latitude = location.getLatitude(); // 纬度
				longitude = location.getLongitude(); // 经度
			}
		} else {
			// The value read below is the cached one. The single update requested here arrives
			// later through the AppState listener, on the calling thread's looper since none is
			// given.
			AppState appState = new AppState(this);
			locationManager.requestSingleUpdate(
					LocationManager.NETWORK_PROVIDER, appState, null);
			location = locationManager
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (location != null) {
				latitude = location.getLatitude(); // 纬度
				longitude = location.getLongitude(); // 经度
			}
		}
		Log.i("Latitude", "=" + latitude);
		Log.i("Longitude", "=" + longitude);
		setLatitude(latitude);
		setLongitude(longitude);
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
