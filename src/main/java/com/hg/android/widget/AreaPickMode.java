/*
 * How far the area picker goes: stop at a city, pick one district, or pick several.
 */
package com.hg.android.widget;

enum AreaPickMode {
	City, District, MultiDistrict,
}
