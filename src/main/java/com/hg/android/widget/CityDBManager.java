package com.hg.android.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.e1858.wuye.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The area database: provinces, their cities and the cities' districts, with numeric codes. It is
 * shipped as res/raw/city_new (table area: code, parent, name; provinces have parent "0"), copied to
 * the app's database folder and opened read-only. Queries open it when it is not open.
 */
public class CityDBManager {
	private static CityDBManager instance;
	private final Context context;
	private SQLiteDatabase database;

	private CityDBManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized CityDBManager getInstance(Context context) {
		if (instance == null) {
			instance = new CityDBManager(context);
		}
		return instance;
	}

	public synchronized void open() {
		if (database != null && database.isOpen()) {
			return;
		}
		File file = context.getDatabasePath("city_new.db");
		file.getParentFile().mkdirs();
		try (InputStream in = context.getResources().openRawResource(R.raw.city_new);
				FileOutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[1024];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot copy the area database", e);
		}
		database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public synchronized void close() {
		if (database != null) {
			database.close();
			database = null;
		}
	}

	public List<AreaEntity> getProvinces() {
		return getChildAreas("0");
	}

	public List<AreaEntity> getCities(String provinceCode) {
		return getChildAreas(provinceCode);
	}

	public List<AreaEntity> getDistricts(String cityCode) {
		return getChildAreas(cityCode);
	}

	/**
	 * The areas directly under code, in code order; empty for an unknown code.
	 */
	public synchronized List<AreaEntity> getChildAreas(String code) {
		open();
		List<AreaEntity> areas = new ArrayList<AreaEntity>();
		Cursor cursor = database.rawQuery("SELECT code, name FROM area WHERE parent = ? ORDER BY code",
				new String[] { code });
		try {
			while (cursor.moveToNext()) {
				areas.add(new AreaEntity(cursor.getString(0), cursor.getString(1)));
			}
		} finally {
			cursor.close();
		}
		return areas;
	}

	public static class AreaEntity {
		private final String code;
		private final String name;

		AreaEntity(String code, String name) {
			this.code = code;
			this.name = name;
		}

		public String getCode() {
			return code;
		}

		public String getName() {
			return name;
		}

		/** Shown by the pickers' list adapters. */
		@Override
		public String toString() {
			return name;
		}
	}
}
