/*
 * Turns a list of beans into cache entity rows in order. It creates one entityClass instance per
 * bean, which needs a no-argument constructor, and writes it with createOrUpdate. Sort indexes run
 * upward from startIndex, so start 5 with three beans gives 5, 6 and 7.
 */
package com.hg.android.entitycache;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

class BatchInsertTask implements Callable {
	final EntityCacheManager manager;
	final int startIndex;
	final List beans;
	final Class entityClass;
	final String entityTag;
	final Dao dao;

	BatchInsertTask(EntityCacheManager manager, int startIndex, List beans, Class entityClass, String entityTag, Dao dao) {
		super();
		this.manager = manager;
		this.startIndex = startIndex;
		this.beans = beans;
		this.entityClass = entityClass;
		this.entityTag = entityTag;
		this.dao = dao;
	}

	public Void insertAll() throws IllegalAccessException, InstantiationException, SQLException {
		int i = startIndex;
		for (Object bean : beans) {
			BaseCacheEntity entity = (BaseCacheEntity) entityClass.newInstance();
			entity.setBean(bean);
			entity.setTag(entityTag);
			entity.setSortIndex(i++);
			dao.createOrUpdate(entity);
		}
		return null;
	}

	/**
	 * Callable form lets the same task run directly or be handed to Dao.callBatchTasks.
	 */
	@Override
	public Object call() throws IllegalAccessException, InstantiationException, SQLException {

		return insertAll();
	}
}
