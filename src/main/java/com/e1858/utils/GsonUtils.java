package com.e1858.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON in and out of the packets and beans, field names as keys.
 */
public class GsonUtils {
	private static final Gson GSON = new Gson();

	public static String toJson(Object object) {
		return GSON.toJson(object);
	}

	/** The parsed object, or null when the text is empty or no JSON of that shape. */
	public static <T> T fromJson(String json, Class<T> type) {
		try {
			return GSON.fromJson(json, type);
		} catch (JsonParseException e) {
			return null;
		}
	}
}
