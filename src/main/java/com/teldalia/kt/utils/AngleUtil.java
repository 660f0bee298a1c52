/*
 * Converts location fixes to integer microdegree points and estimates the compass bearing from one
 * point to another. calcBearing treats the latitude and longitude differences as legs of a flat
 * right triangle and gets the angle from north by the law of cosines. It truncates that angle to
 * whole degrees, then folds it into 0 to 360 by the direction b lies from a.
 */
package com.teldalia.kt.utils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AngleUtil {
	private static String logTag = AngleUtil.class.getSimpleName();
	public static int angleThreshold = 30;
	public static int distanceThreshold = 200;

	/**
	 * 计算方位角
	 * 
	 * @param a
	 *            点a
	 * @param b
	 *            点b
	 */

	public static int calcBearing(GeoPoint a, GeoPoint b, MapView mapView) {
		int tudeJiaodu = 0;
		// c shares a's latitude and b's longitude, so aa is the east-west leg and bb the
		// north-south leg.
		GeoPoint c = new GeoPoint(a.getLatitudeE6(), b.getLongitudeE6());
		
		Logger.logInfo(logTag, "a.lat>" + a.getLatitudeE6() + ",b.lat>" + b.getLatitudeE6() + ",c.lat>" + c.getLatitudeE6());
		Logger.logInfo(logTag, "a.lnt>" + a.getLongitudeE6() + ",b.lnt>" + b.getLongitudeE6() + ",c.lnt>" + c.getLongitudeE6());
		
		double aa = Math.abs(a.getLongitudeE6() - c.getLongitudeE6());
		double bb = Math.abs(a.getLatitudeE6() - b.getLatitudeE6());
		double cc = Math.sqrt(aa * aa + bb * bb);
		
		Logger.logInfo(logTag, "a>" + aa + ",b>" + bb + ",c>" + cc);

		// By the law of cosines this equals bb / cc, the cosine of the angle at a between due
		// north or south and the line to b. Example: legs of 1,000,000 each give 0.7071, which is
		// 45 degrees.
		double jiaodudd = (bb * bb + cc * cc - aa * aa) / (bb * 2.0 * cc);

		// Due east or west makes bb zero, so 90 degrees is used directly rather than dividing by
		// zero.
		double jiaodu = (bb == 0 && aa > 0) ? Math.PI / 2 : Math.acos(jiaodudd);
		jiaodu = Math.toDegrees(jiaodu);
		// Locale.US forces a "." separator, so the integer-part split below works under locales
		// that write a comma.
		DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
		String angleString = df.format(jiaodu);
		
		Logger.logInfo(logTag, "角度字符串A：" + angleString);
		if(angleString.contains(".")){
			// Truncates rather than rounds, so 44.99 becomes 44; a string without "." leaves 0.
			String tempA = angleString.substring(0, angleString.indexOf("."));//角度的整数部分
			tudeJiaodu = Integer.valueOf(tempA);
		}
		// If b is north-east of a the angle is kept; south-west adds 180, south-east gives 180
		// minus it, and north-west 360 minus it. Due east, south and west join a neighbouring
		// branch; due north and the same point match none and keep the raw angle.
		Logger.logInfo(logTag, "jiaodu11>>" + tudeJiaodu);
		
		// 经纬度角度是东、北为正，西、南为负。正北为0度，正东为90度，正南为180度，正西为270度
		if (a.getLatitudeE6() <= b.getLatitudeE6()
				&& a.getLongitudeE6() < b.getLongitudeE6()) {

			tudeJiaodu += 0;
			Logger.logInfo(logTag, "第1象限");

		} else if (a.getLatitudeE6() > b.getLatitudeE6()
				&& a.getLongitudeE6() > b.getLongitudeE6()) {
			tudeJiaodu += 180;
			Logger.logInfo(logTag, "第3象限");

		} else if (a.getLatitudeE6() > b.getLatitudeE6()
				&& a.getLongitudeE6() <= b.getLongitudeE6()) {
			tudeJiaodu = 180 - tudeJiaodu;
			Logger.logInfo(logTag, "第2象限");

		} else if (a.getLatitudeE6() <= b.getLatitudeE6()
				&& a.getLongitudeE6() > b.getLongitudeE6()) {
			tudeJiaodu = 360 - tudeJiaodu;
			Logger.logInfo(logTag, "第4象限");

		}
		Logger.logInfo(logTag, "jiaodu22>>" + tudeJiaodu);
		return tudeJiaodu;
	}
	

	public static GeoPoint toGeoPoint(BDLocation location) {
		GeoPoint p = null;
		if (location != null) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			// Casts truncate toward zero, so 39.9151239 degrees becomes 39915123. A null location
			// returns null.
			int latitude_e6 = (int) (latitude * 1000000);
			int longitude_e6 = (int) (longitude * 1000000);
			p = new GeoPoint(latitude_e6, longitude_e6);
		}
		return p;
	}
}
