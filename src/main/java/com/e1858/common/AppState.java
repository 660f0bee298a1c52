package com.e1858.common;

import android.location.Location;
import android.location.LocationListener;

/**
 * The network location listener of GPSLocationManager: hands each fix to the manager.
 */
public class AppState implements LocationListener {

	final GPSLocationManager manager;

	public AppState(GPSLocationManager manager) {
		this.manager = manager;
	}

	@Override
	public void onLocationChanged(Location location) {
		manager.setLatitude(location.getLatitude());
		manager.setLongitude(location.getLongitude());
	}
}
