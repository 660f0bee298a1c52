package com.e1858.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's cache database (EntityCacheManager, the list loaders, the cart). Each entity class gets
 * its table the first time a DAO is asked for it, so every class the app stores has one.
 */
public class SqliteOpenHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "wuye_cache.db";
	private static final int DATABASE_VERSION = 1;
	private final Set<Class<?>> tables = new HashSet<Class<?>>();

	public SqliteOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		// Tables are made per entity class in getDao.
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
		// Version 1 is the only schema.
	}

	@Override
	public synchronized <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
		if (!tables.contains(clazz)) {
			TableUtils.createTableIfNotExists(getConnectionSource(), clazz);
			tables.add(clazz);
		}
		return super.getDao(clazz);
	}
}
