/*
 * Which list the area picker is showing; the back button moves up one level.
 */
package com.hg.android.widget;

enum AreaLevel {
	Province, City, District,
}
