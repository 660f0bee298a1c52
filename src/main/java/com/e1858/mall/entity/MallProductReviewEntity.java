package com.e1858.mall.entity;

import com.e1858.mall.protocol.bean.MallProductReviewBean;
import com.hg.android.entitycache.BaseCacheEntity;

/**
 * A product review as ReviewCard binds it.
 */
public class MallProductReviewEntity extends BaseCacheEntity<MallProductReviewBean> {
	@Override
	protected Class<MallProductReviewBean> getBeanClass() {
		return MallProductReviewBean.class;
	}
}
