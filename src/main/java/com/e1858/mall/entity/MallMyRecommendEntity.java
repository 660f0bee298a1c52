package com.e1858.mall.entity;

import com.e1858.mall.protocol.bean.MallRecommend;
import com.hg.android.entitycache.CacheEntityWithSpecifiedId;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One of the user's own recommendations.
 */
@DatabaseTable(tableName = "mall_my_recommend")
public class MallMyRecommendEntity extends CacheEntityWithSpecifiedId<MallRecommend> {
	@Override
	protected Class<MallRecommend> getBeanClass() {
		return MallRecommend.class;
	}

	@Override
	protected String generateID(MallRecommend bean) {
		return bean.getRecommendID();
	}
}
