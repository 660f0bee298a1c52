package com.e1858.mall.entity;

import com.e1858.mall.protocol.bean.MallCartShopBean;
import com.hg.android.entitycache.CacheEntityWithSpecifiedId;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A shop of the user's cart, kept under the shop's ID.
 */
@DatabaseTable(tableName = "mall_cart_shop")
public class MallCartShopEntity extends CacheEntityWithSpecifiedId<MallCartShopBean> {
	@Override
	protected Class<MallCartShopBean> getBeanClass() {
		return MallCartShopBean.class;
	}

	@Override
	protected String generateID(MallCartShopBean bean) {
		return bean.getID();
	}
}
