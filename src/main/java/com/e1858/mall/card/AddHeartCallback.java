/*
 * Handles the reply to a like request sent by RecommendCardView.addHeart. On an accepted reply it
 * raises the shown count by one and stores it in the entity cache. It also marks the
 * recommendation as liked in the card.
 */
package com.e1858.mall.card;

import com.e1858.mall.cart2.ToastUtil;
import com.e1858.mall.entity.MallPersonRecommendEntity;
import com.e1858.mall.protocol.packet.MallAddHeartResp;
import com.e1858.utils.LogUtils;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.resources.DrawableIds;
import com.hg.android.entitycache.EntityCacheManager;

class AddHeartCallback extends ProgressCallback<MallAddHeartResp> {
	final RecommendCardView owner;
	
	final String recommendId;
	
	AddHeartCallback(RecommendCardView owner, String recommendId){
		this.owner = owner;
		this.recommendId = recommendId;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(MallAddHeartResp response, String result) {
		// Nothing changes on a rejected or failed reply, so the count and heart icon stay as they
		// were.
		if (ResponseChecker.check(response, result)) {
			ToastUtil.show(owner.context, "点赞成功！");
			LogUtils.logDebug("TAG", recommendId + "点赞成功");
			// The increment is done locally, so a count of 4 becomes 5 without asking the server
			// for the new total.
			int count = owner.recommend.getHeartCount() + 1;
			owner.recommend.setHeartCount(count);
			// The list draws its rows again from the cache: the count is kept there too.
			EntityCacheManager.getInstance().updateEntity(MallPersonRecommendEntity.class, recommendId, owner.recommend);
			owner.heartIcon.setBackgroundResource(DrawableIds.mall_recommend_info_heart_select);
			owner.heartCountView.setText("" + count);

			// Recording the id here is what makes RecommendLikeClickListener refuse a second like
			// for the same recommendation.
			owner.heartedProductIds.add(owner.recommend.getRecommendID());
		}
	}

}
