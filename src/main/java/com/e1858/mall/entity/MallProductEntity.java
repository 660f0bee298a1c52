package com.e1858.mall.entity;

import com.e1858.mall.protocol.bean.MallProductBean;
import com.hg.android.entitycache.CacheEntityWithSpecifiedId;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A product of the shop's list.
 */
@DatabaseTable(tableName = "mall_product")
public class MallProductEntity extends CacheEntityWithSpecifiedId<MallProductBean> {
	@Override
	protected Class<MallProductBean> getBeanClass() {
		return MallProductBean.class;
	}

	@Override
	protected String generateID(MallProductBean bean) {
		return bean.getID();
	}
}
