/*
 * Handles one page of the user's own recommendations. The refresh spinner is always stopped. A
 * response that passes the check is stored on the activity, its heart and comment counts for the
 * user are shown, and its recommendations are written to the entity cache under the page index of
 * the request.
 */
package com.e1858.mall.recommend;

import com.e1858.mall.entity.MallMyRecommendEntity;
import com.e1858.mall.protocol.packet.MallGetMyRecommendResp;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.entitycache.EntityCacheManager;

class MyRecommendCallback extends ProgressCallback<MallGetMyRecommendResp> {
    final MallMyRecommendActivity activity;
    /**
     * Offset of the requested page, passed to the cache so the stored entities are filed under
     * that page.
     */
    final int pageIndex;
    MyRecommendCallback(MallMyRecommendActivity activity, int pageIndex){
        this.activity = activity;
        this.pageIndex = pageIndex;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onResult(MallGetMyRecommendResp response, String errorMessage) {
        activity.refreshView.onRefreshComplete();
        if(ResponseChecker.check(response, errorMessage)){
            activity.myRecommendResp = response;
            activity.heartCountView.setText(""+activity.myRecommendResp.getHeartNumToMe());
            activity.commentCountView.setText(""+activity.myRecommendResp.getComNumToMe());
            EntityCacheManager.getInstance().putEntities(MallMyRecommendEntity.class, response.getRecommends(), pageIndex);
        }
    }
}
