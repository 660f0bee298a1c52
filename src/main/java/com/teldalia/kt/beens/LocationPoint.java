/*
 * Holds one location sample: a time string, longitude, latitude, an extra string and several int
 * readings. Only time, coordinates, gps and extra are assigned here, so power, dis, cellId and
 * country read as zero.
 */
package com.teldalia.kt.beens;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public class LocationPoint {
	private String time;
	private double lon;
	private double lat;
	private int power;
	private int gps;
	private int dis;
	private int cellId;
	private int country;
	private String extra;
	
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
			"yyMMddHHmmss");

	public String getTime() {
		return time;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public void setGps(int gps) {
		this.gps = gps;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public long getTimeMillis() {
		// Parses the time string itself as a number rather than converting a clock reading. For
		// example, "123" gives 123, while null or non-numeric text gives 0.
		long result = 0;
		try {
			result = Long.parseLong(time);
		} catch (Exception e) {

		}
		return result;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public double getLon() {
		return lon;
	}

	public double getLat() {
		return lat;
	}

	public int getPower() {
		return power;
	}

	public int getGps() {
		return gps;
	}

	public int getDis() {
		return dis;
	}

	public int getCellId() {
		return cellId;
	}

	public int getCountry() {
		return country;
	}

	public String getExtra() {
		return extra;
	}
	
	@Override
	public String toString() {
		// extra is left out of this text.
		return "time:" + time + ";lon:" + lon + ";lat:" + lat + ";power:" + power 
				+ ";gps:" + gps + ";dis:" + dis + ";cellid:" + cellId + ";country:" + country;
	}

	public LocationPoint(){}
	public LocationPoint(String time,double lon,double lat,String extra){
		this.time=time;
		this.lon=lon;
		this.lat=lat;
		this.extra=extra;
	}
}
