package com.e1858.mall.entity;

import com.e1858.mall.protocol.bean.MallOrderBean;
import com.hg.android.entitycache.CacheEntityWithSpecifiedId;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An order of the list shown, kept under the order's ID.
 */
@DatabaseTable(tableName = "mall_order")
public class MallOrderEntity extends CacheEntityWithSpecifiedId<MallOrderBean> {
	@Override
	protected Class<MallOrderBean> getBeanClass() {
		return MallOrderBean.class;
	}

	@Override
	protected String generateID(MallOrderBean bean) {
		return bean.getID();
	}
}
