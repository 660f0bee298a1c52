package com.e1858.mall.order;

import android.app.ProgressDialog;
import android.text.TextUtils;

import com.e1858.mall.protocol.packet.MallRefundRequest;
import com.e1858.mall.protocol.packet.MallRefundResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.DefaultProgressCallback;
import com.e1858.wuye.protocol.http.UploadJson;
import com.hg.android.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses and uploads each picked image, then submits the refund. It posts the result
 * back to the activity's handler, unless it was cancelled before the request went out.
 */
class RefundUploadThread extends Thread {
    final MallOrderRefundActivity activity;
    final List files;
    final MallRefundRequest request;
    final ProgressDialog dialog;

    RefundUploadThread(MallOrderRefundActivity activity, List files, MallRefundRequest request, ProgressDialog dialog) {
        this.activity = activity;
        this.files = files;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        boolean error = false;
        String errorMsg = null;
        List<String> urls = new ArrayList<String>();

        // Compress each picked image into the cache dir and upload it, collecting the returned URLs
        for (Object path_obj : files) {
            // Cancellation only sets the interrupt flag. It is checked between steps, so a
            // compress or upload already running is not stopped mid-way.
            if (isInterrupted()) {
                break;
            }

            String path = (String) path_obj;

            // Each output file is named by the current time in milliseconds and placed in the
            // external cache dir.
            File f = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            String outputPath = f.getAbsolutePath();

            // A failed compression stops the loop. No later image is uploaded and the request is
            // not sent.
            if (!ImageUtils.compressImage(path, outputPath, 800, 1024 * 1024)) {
                errorMsg = "图片读取错误";
                error = true;
                break;
            }

            if (isInterrupted()) {
                break;
            }

            UploadJson data = ApiClient.upload(outputPath);
            // An empty URL counts as a failed upload, and the error text comes from the upload
            // result.
            if (!TextUtils.isEmpty(data.getUrl())) {
                urls.add(data.getUrl());
            } else {
                errorMsg = data.getError();
                error = true;
                break;
            }
        }

        // Submit the refund request with the uploaded image URLs
        if (!error && !isInterrupted()) {
            // Sent only if every upload succeeded and the thread was not cancelled.
            request.setImageUrls(urls);
            DefaultProgressCallback<MallRefundResponse> callback = new DefaultProgressCallback<MallRefundResponse>();
            ApiClient.post(request, MallRefundResponse.class, callback, true);

            // callback.response is read as soon as post returns. When it is null, the callback's
            // message is used instead.
            if (callback.response != null && callback.response.isSuccess()) {

            } else {
                error = true;
                if (callback.response != null) {
                    errorMsg = callback.response.getError();
                } else {
                    errorMsg = callback.message;
                }
            }
        } else if (!error) {
            // Cancelled before the request went out: nothing was submitted, and the cancel
            // listener has told the user already.
            return;
        }
        // Posted even after an error, so the dialog is dismissed on the handler's thread.
        activity.handler.post(new RefundResultRunnable(this, error, errorMsg));
    }
}
