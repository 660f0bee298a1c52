/*
 * Handles one page of other people's recommendations. The refresh spinner always stops. A response
 * that passes the check has its recommendations cached under the requested page index, and the
 * hearts the user clicked are appended to the activity's clickedHearts collection.
 */
package com.e1858.mall.recommend;

import com.e1858.mall.entity.MallPersonRecommendEntity;
import com.e1858.mall.protocol.packet.MallGetPersonRecommendResp;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.entitycache.EntityCacheManager;

class PersonRecommCallback extends ProgressCallback<MallGetPersonRecommendResp> {
    final MallPersonRecommActivity activity;
    final int pageIndex;
    PersonRecommCallback(MallPersonRecommActivity activity,int pageIndex){
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(MallGetPersonRecommendResp response, String errorMessage) {
        activity.refreshView.onRefreshComplete();
        if(ResponseChecker.check(response, errorMessage)){
            EntityCacheManager.getInstance().putEntities(MallPersonRecommendEntity.class,
                    response.getMallRecommends(),pageIndex);
            // Hearts are added to the existing collection, so the hearts from earlier pages are
            // kept.
            activity.clickedHearts.addAll(response.getMyClickHearts());
        }
    }
}
