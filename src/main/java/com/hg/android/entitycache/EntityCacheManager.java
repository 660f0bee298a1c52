/*
 * Singleton front end for writing cache entities through ORMLite. Every operation gets the helper
 * from OpenHelperManager, does its DAO work and releases the helper afterwards. It then notifies
 * EntityChangeNotifier for the entity class, even when the DAO work failed. Exceptions are only
 * printed, never rethrown, so callers cannot tell that a write failed.
 */
package com.hg.android.entitycache;

import android.content.Context;
import android.text.TextUtils;

import com.hg.android.util.CollectionUtils;
import com.hg.android.ormlite.extra.EntityChangeNotifier;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EntityCacheManager {
	private Context context;
	private Class<? extends OrmLiteSqliteOpenHelper> helperClass;

	/**
	 * Throws until initInstance has run once.
	 */
	public static EntityCacheManager getInstance() {
		if(instance==null){
			throw new RuntimeException("you must initInstance before you call sharedInstance");
		}
		return instance;
	}

	public static EntityCacheManager instance;

	/**
	 * Each call replaces the previous instance and its context and helper class.
	 */
	public static void initInstance(Context context, Class<? extends OrmLiteSqliteOpenHelper> helperClass) {
		instance = new EntityCacheManager();
		instance.context = context;
		instance.helperClass = helperClass;
	}

	/**
	 * Deletes every row of the entity's table, since the delete builder has no where clause.
	 */
	public <BeanType, EntityType extends CacheEntityWithSpecifiedId<BeanType>> void clearTable(Class<EntityType> clazz) {
		OrmLiteSqliteOpenHelper helper = OpenHelperManager.getHelper(context, helperClass);
		try {
			Dao<EntityType, String> dao = helper.getDao(clazz);
			DeleteBuilder<EntityType, String> builder = dao.deleteBuilder();
			builder.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Release matches the getHelper above and must run even after an exception.
		OpenHelperManager.releaseHelper();
		EntityChangeNotifier.getInstance().notifyChange(clazz);
	}
	
	public <BeanType, EntityType extends BaseCacheEntity<BeanType>> void putEntity(Class<EntityType> clazz, BeanType bean) {
		putTaggedEntity(clazz, bean, null);
	}
	
	/**
	 * Uses startIndex 1 so nothing is deleted first; the single entity gets sort index 1 and is
	 * created or updated in place.
	 */
	public <BeanType, EntityType extends BaseCacheEntity<BeanType>> void putTaggedEntity(Class<EntityType> clazz, BeanType bean, String tag) {
		List<BeanType> beans = new ArrayList<BeanType>();
		beans.add(bean);
		replaceEntities(clazz, beans, 1, tag);
	}

	/**
	 * startIndex 0 wipes the whole table, because the tag is null, then writes indexes 0 to n-1. A
	 * later call with startIndex 20 appends from index 20 without deleting.
	 */
	public <BeanType, EntityType extends BaseCacheEntity<BeanType>> void putEntities(Class<EntityType> clazz, List<BeanType> beans, int startIndex) {
		replaceEntities(clazz, beans, startIndex, null);
	}
	
	/**
	 * Only a startIndex of 0 triggers the delete step. A non-empty tag limits the delete to rows
	 * with that tag, while a null or empty tag deletes all rows. Null or empty bean lists still
	 * run the delete and the change notification.
	 */
	public <BeanType, EntityType extends BaseCacheEntity<BeanType>> void replaceEntities(Class<EntityType> clazz, List<BeanType> beans, int startIndex, String entityTag) {
		OrmLiteSqliteOpenHelper helper = OpenHelperManager.getHelper(context, helperClass);
		try {
			Dao<EntityType, String> dao = helper.getDao(clazz);
			if (startIndex == 0) {
				DeleteBuilder<EntityType, String> builder = dao.deleteBuilder();
				if(!TextUtils.isEmpty(entityTag)){
					builder.where().eq("tag", entityTag);
				}
				builder.delete();
			}
			if (!CollectionUtils.isEmpty(beans)) {
				Callable<Void> insertAll = new BatchInsertTask(this, startIndex, beans, clazz, entityTag, dao);
				// Several beans run through callBatchTasks as one batch; a single bean is inserted
				// directly.
				if (beans.size() > 1) {
					dao.callBatchTasks(insertAll);
				} else {
					insertAll.call();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		OpenHelperManager.releaseHelper();
		EntityChangeNotifier.getInstance().notifyChange(clazz);
	}

	/** Stores the bean again in the row of its ID, which keeps its tag and place; no row, no change. */
	public <BeanType, EntityType extends CacheEntityWithSpecifiedId<BeanType>> void updateEntity(Class<EntityType> clazz, String id, BeanType bean) {
		OrmLiteSqliteOpenHelper helper = OpenHelperManager.getHelper(context, helperClass);
		try {
			Dao<EntityType, String> dao = helper.getDao(clazz);
			EntityType entity = dao.queryForId(id);
			if (entity != null) {
				entity.setBean(bean);
				dao.update(entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		OpenHelperManager.releaseHelper();
		EntityChangeNotifier.getInstance().notifyChange(clazz);
	}

	/**
	 * Deleting an ID with no row leaves the table unchanged, but observers are still notified.
	 */
	public <BeanType, EntityType extends CacheEntityWithSpecifiedId<BeanType>> void removeById(String id, Class<EntityType> clazz) {
		OrmLiteSqliteOpenHelper helper = OpenHelperManager.getHelper(context, helperClass);
		try {
			Dao<EntityType, String> dao = helper.getDao(clazz);
			dao.deleteById(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OpenHelperManager.releaseHelper();
		EntityChangeNotifier.getInstance().notifyChange(clazz);
	}

}
