/*
 * Copies the raw city_name resource into a database file and opens it with SQLiteDatabase. Call
 * initCityDatabase first: getDatabase returns null until then, or after a failed copy or open.
 * closeDatabase releases the handle.
 */
package com.e1858.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.e1858.utils.StringUtils;
import com.e1858.wuye.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {

	private final int bufferSize = 1024;

	private SQLiteDatabase database;
	private Context context;

	public DBManager(Context context) {
		this.context = context;

	}

	/**
	 * Copies the bundled city database to the given file and opens it.
	 * @return null when it could not be copied or opened
	 */
	private SQLiteDatabase openDatabase(String dbFile) {

		try {

			// When databasePath is empty, nothing is copied and dbFile is opened as it stands.
			if (!StringUtils.isEmpty(AppConstants.databasePath)) {
				String databaseFilename = AppConstants.databasePath;
				File dir = new File(databaseFilename);
				// Creates the parent directories so the FileOutputStream below can create the
				// file.
				if (!dir.exists())
					dir.mkdirs();
				// 获得包中的资源文件
				InputStream is = context.getResources().openRawResource(
						R.raw.city_name);
				try {
					// Overwrites any existing file, so each call replaces the database with the
					// bundled copy.
					FileOutputStream fos = new FileOutputStream(dbFile);
					try {
						byte[] buffer = new byte[bufferSize];
						int count = 0;
						while ((count = is.read(buffer)) > 0) {
							fos.write(buffer, 0, count);
							fos.flush();
						}
					} finally {
						fos.close();
					}
				} finally {
					is.close();
				}
			}
			// Closes any handle already open before it is replaced.
			if (database != null)
				database.close();
			database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			return database;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void initCityDatabase() {
		// With the default path this opens "data/wuye/database/city_name.db".
		database = openDatabase(AppConstants.databasePath + "city_name.db");
	}

	public SQLiteDatabase getDatabase() {
		return database;
	}

	public void closeDatabase() {
		if (database != null)
			database.close();
	}

}
