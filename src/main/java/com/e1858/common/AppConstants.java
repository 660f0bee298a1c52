/*
 * Process-wide constants and paths shared as static fields: system separators, a grayscale colour
 * matrix, a China-locale collator, and storage paths.
 */
package com.e1858.common;

import java.text.Collator;
import java.util.Locale;

public class AppConstants {

	// System dependent path
	// - path.separator
	public static final String pathSeparator = System
			.getProperty("path.separator");
	// - file.separator
	public static final String fileSeparator = System
			.getProperty("file.separator");
	// - line.separator
	public static final String lineSeparator = System
			.getProperty("line.separator");
	// filters : grayscale
	public static final float[] grayscaleMatrix = { 0.308f, 0.609f, 0.082f,
			0.000f, 0.000f, 0.308f, 0.609f, 0.082f, 0.000f, 0.000f, 0.308f,
			0.609f, 0.082f, 0.000f, 0.000f, 0.000f, 0.000f, 0.000f, 1.000f,
			0.000f, };
	// sort : Chinese
	public static final Collator chineseCollator = Collator
			.getInstance(Locale.CHINA);
	/**
	 * Both start empty and are static and mutable, so any code may reassign them.
	 */
	public static String userDataPath = "";
	public static String tempPath = "";
	public static String cachePath = "data/wuye/cache/";
	/**
	 * DBManager appends "city_name.db" to this path directly, so it must end with a separator.
	 */
	public static String databasePath = "data/wuye/database/";

}
