/*
 * Handles the response to adding a recommendation. The loading indicator shown in onStart is
 * hidden on every result. Only a successful response closes the activity, empties its picture
 * selection, confirms with a toast and deletes the temporary picture file.
 */
package com.e1858.mall.recommend;

import com.e1858.mall.protocol.packet.MallAddRecommendResp;
import com.e1858.utils.FileUtils;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.ToastUtils;
import com.hg.android.util.CollectionUtils;

import java.io.File;

class AddRecommendCallback extends ProgressCallback<MallAddRecommendResp> {
    final MallAddNewRecommActivity activity;
    AddRecommendCallback(MallAddNewRecommActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("请稍候...");
    }

    @Override
    public void onResult(MallAddRecommendResp response, String errorMessage) {
        activity.hideLoading();
        if (ResponseChecker.check(response, errorMessage)) {

        }
        // Success is read from the response object itself. A null response, or one not marked
        // successful, leaves the activity open and its selection intact.
        if(response != null && response.isSuccess()){
            activity.finish();
            if(!CollectionUtils.isEmpty(activity.selectedPictures)){
                activity.selectedPictures.clear();
            }
            ToastUtils.showToast(activity.context,"推荐成功！");
            FileUtils.delete(new File(MallAddNewRecommActivity.tempPicturePath));
        }
    }
}
