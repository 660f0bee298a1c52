/*
 * Handles a tap on the heart icon. After a login check it either tells the user the recommendation
 * is already liked or asks the card to send a like.
 */
package com.e1858.mall.card;

import android.app.Activity;
import android.view.View;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.cart2.ToastUtil;
import com.e1858.mall.protocol.bean.MallRecommend;
import com.hg.android.util.CollectionUtils;

class RecommendLikeClickListener implements View.OnClickListener {
	final RecommendCardView owner;
	
	final Activity activity;
	
	final MallRecommend recommend;
	
	RecommendLikeClickListener(RecommendCardView owner, Activity activity, MallRecommend recommend){
		this.owner = owner;
		this.activity = activity;
		this.recommend = recommend;
	}

	@Override
	public void onClick(View v) {
		if (BaseApplication.getInstance().checkLogin(activity)) {
			// Ids enter this list from bindRecommend and from AddHeartCallback after a successful
			// like.
			if (!CollectionUtils.isEmpty(owner.heartedProductIds) 
					&& owner.heartedProductIds.contains(recommend.getRecommendID())) {
				ToastUtil.show(owner.context, "你已经点过赞了，看看别的推荐吧！");
				return;
			}

			// The count and icon change only when the reply comes back accepted.
			owner.addHeart(recommend.getRecommendID());
		}
	}

	
}
