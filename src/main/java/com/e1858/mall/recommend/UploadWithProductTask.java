/*
 * Uploads the activity's image file in the background and stores the result on the activity. Then,
 * on the main thread, it fills the request with the returned URL, the activity's description and
 * an empty product ID, and sends it with the given callback. The loading indicator from
 * onPreExecute is hidden here only when the upload fails; otherwise the callback's onResult hides
 * it.
 */
package com.e1858.mall.recommend;

import android.os.AsyncTask;

import com.e1858.mall.protocol.packet.MallAddRecommendRequest;
import com.e1858.mall.protocol.packet.MallAddRecommendResp;
import com.e1858.utils.ApiClient;
import com.e1858.utils.LogUtils;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ToastUtils;

class UploadWithProductTask extends AsyncTask<Void, Void, Void> {

    final MallAddNewRecommActivity activity;
    final MallAddRecommendRequest request;
    final ProgressCallback callback;
    UploadWithProductTask(MallAddNewRecommActivity activity, MallAddRecommendRequest request, ProgressCallback callback){
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ApiClient.ImageUploader.setServerUrl("http://api.shop.example/api/hxapiupload");
        activity.uploadResult = ApiClient.uploadImage(activity.uploadFilePath);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        String imagePath = activity.uploadResult.getUrl();
        // An empty URL from the upload result is treated as failure, so the user is told to retry
        // and no request goes out.
        if("".equals(imagePath)){
            ToastUtils.showToast(activity.context,"对不起，图片上传失败，请重新推荐！");
            activity.hideLoading();
        }else{
            LogUtils.logError("MallAddNewR", "上传成功" + imagePath);
            request.setCommentPicture(imagePath);
            request.setRecDescription(activity.description);
            // Setting the product ID to an empty string is the one step that sets this request
            // apart from UploadRecommendTask's.
            request.setProductID("");
            ApiClient.sendRequest(request, MallAddRecommendResp.class, callback, true);
            super.onPostExecute(aVoid);
        }
    }

    @Override
    protected void onPreExecute() {
        activity.showLoading("请稍候...");
        super.onPreExecute();
    }
}
