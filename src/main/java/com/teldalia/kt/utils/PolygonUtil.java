package com.teldalia.kt.utils;

import android.graphics.Rect;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PolygonUtil {
	
	/**
	 * 如果以某个坐标点开始画水平线,则边要么通过该点,要么就在它之下或者水平线之上,如果某个坐标点的纬度和边的某一个点的纬度相同,那么他们必须在同一条直线上
	 * 
	 * @param p
	 *            测试的点坐标
	 * @param g1
	 * @param g2
	 * @return -1(全部不满足) 0(坐标点恰好与某一条边重合) 1(交点满足)
	 */
	private static int crossingSide(GeoPoint p, GeoPoint g1, GeoPoint g2) {
		// Casts a ray from p toward lower latitude. Returns 1 when edge g1-g2 crosses it, 0 when p
		// lies on the edge, and -1 otherwise.
		double max_lat, max_lon, min_lat, min_lon;
		if (g1.getLatitudeE6() > g2.getLatitudeE6()) {
			max_lat = g1.getLatitudeE6();
			min_lat = g2.getLatitudeE6();
		} else {
			max_lat = g2.getLatitudeE6();
			min_lat = g1.getLatitudeE6();
		}
		if (g1.getLongitudeE6() > g2.getLongitudeE6()) {
			max_lon = g1.getLongitudeE6();
			min_lon = g2.getLongitudeE6();
		} else {
			max_lon = g2.getLongitudeE6();
			min_lon = g1.getLongitudeE6();
		}
		// An edge outside p's longitude range, or wholly north of p, cannot cross the ray.
		if (p.getLongitudeE6() < min_lon || p.getLongitudeE6() > max_lon || p.getLatitudeE6() < min_lat) {
			return -1;
		} else if ((int)min_lon == (int)max_lon) {
			if (p.getLatitudeE6() > min_lat && p.getLatitudeE6() < max_lat) {
				return 0;
			} else {
				return -1;
			}
		}
		// k is the edge's latitude at p's longitude, in double: the product of two E6 differences
		// overflows an int once an edge spans more than about 0.05 degrees both ways.
		double k = g1.getLatitudeE6() + (double) (p.getLongitudeE6() - g1.getLongitudeE6()) * (g2.getLatitudeE6() - g1.getLatitudeE6()) / (g2.getLongitudeE6() - g1.getLongitudeE6());
		if ((int)k == p.getLatitudeE6()) {
			return 0;
		} else if (k > p.getLatitudeE6()) {
			return -1;
		} else if ((int)max_lon == p.getLongitudeE6()) {
			return -1;
		} else {
			return 1;
		}
	}

	/**
	 * 判断点是否在多边形内 交点个数为偶数则在外,奇数时则在内
	 * 
	 * @param p
	 *            测试点
	 * @param gs
	 *            多边形顶点(顺时针或逆时针)
	 * @return 点在多边形边上则返回0 点在多边形内则返回1 点在多边形外返回-1
	 */
	public static int pointInPolygon(GeoPoint p, GeoPoint[] gs) {
		// 首先判断点是否在多边形的外包矩形内，如果在，则进行射线法判断，否则不包含
		int crossCount = 0;
		// The Rect holds latitude as x and longitude as y, so contains takes them in that order.
		// gs needs at least one vertex.
		if (boundingRect(gs).contains(p.getLatitudeE6(), p.getLongitudeE6())) {
			for (int i = 0; i < gs.length; i++) {
				int crossingSide;
				// The last vertex joins back to the first, so the polygon need not repeat its
				// start point.
				if (i == gs.length - 1) {
					crossingSide = crossingSide(p, gs[i], gs[0]);
				} else {
					crossingSide = crossingSide(p, gs[i], gs[i + 1]);
				}
				if (crossingSide == 0) {
					return 0;
				} else if (crossingSide == 1) {
					crossCount++;
				}
			}
			// An odd crossing count means inside.
			if (crossCount % 2 == 0) {
				return -1;
			} else {
				return 1;
			}
		} else {
			return -1;
		}
	}
	/**
	 * 获取多边形的外围矩形
	 * 
	 * @return Rect(left:最小纬度 top:最小经度 right:最大纬度 bottom:最大经度)
	 */
	private static Rect boundingRect(GeoPoint[] gps) {
		double max_lon, max_lat, min_lon, min_lat;
		max_lat = gps[0].getLatitudeE6();
		max_lon = gps[0].getLongitudeE6();
		min_lat = max_lat;
		min_lon = max_lon;
		for (int i = 1; i < gps.length; i++) {
			if (gps[i].getLatitudeE6() < min_lat) {
				min_lat = gps[i].getLatitudeE6();
			}
			if (gps[i].getLatitudeE6() > max_lat) {
				max_lat = gps[i].getLatitudeE6();
			}
			if (gps[i].getLongitudeE6() < min_lon) {
				min_lon = gps[i].getLongitudeE6();
			}
			if (gps[i].getLongitudeE6() > max_lon) {
				max_lon = gps[i].getLongitudeE6();
			}
		}
		// Latitudes go to left and right, and longitudes to top and bottom.
		return new Rect((int)min_lat, (int)min_lon, (int)max_lat, (int)max_lon);
	}
}
