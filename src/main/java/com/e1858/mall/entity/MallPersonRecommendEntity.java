package com.e1858.mall.entity;

import com.e1858.mall.protocol.bean.MallRecommend;
import com.hg.android.entitycache.CacheEntityWithSpecifiedId;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One of everyone's recommendations.
 */
@DatabaseTable(tableName = "mall_person_recommend")
public class MallPersonRecommendEntity extends CacheEntityWithSpecifiedId<MallRecommend> {
	@Override
	protected Class<MallRecommend> getBeanClass() {
		return MallRecommend.class;
	}

	@Override
	protected String generateID(MallRecommend bean) {
		return bean.getRecommendID();
	}
}
