/*
 * Cache entity whose primary key is derived from its bean by generateID, so storing a bean with
 * the same derived ID overwrites the existing row instead of adding one.
 */
package com.hg.android.entitycache;

import com.j256.ormlite.field.DatabaseField;

public abstract class CacheEntityWithSpecifiedId<BeanType> extends BaseCacheEntity<BeanType>{
	@DatabaseField(columnName="ID", id=true)
	public String ID;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}
	protected abstract String generateID(BeanType bean);
	
	@Override
	public void setBean(BeanType bean) {
		// The JSON is set first, then the key is recomputed on every setBean.
		super.setBean(bean);
		String id = generateID(bean);
		setID(id);
	}
	
	
}
