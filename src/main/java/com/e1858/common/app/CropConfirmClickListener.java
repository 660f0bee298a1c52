/*
 * On confirm, saves the cropped bitmap at quality 100 to savePath plus fileName, returns that same
 * path in the "cropImagePath" extra, and finishes the crop activity.
 */
package com.e1858.common.app;

import android.content.Intent;
import android.view.View;

import com.e1858.utils.FileUtils;

class CropConfirmClickListener implements View.OnClickListener {
	final CropImageActivity activity;
	
	CropConfirmClickListener(CropImageActivity paramCropImageActivity) {
		activity = paramCropImageActivity;
	}
	
	public void onClick(View paramView) {
		FileUtils.saveBitmap(this.activity.cropper.getCropImage(), new StringBuilder().append(CropImageActivity.savePath).append(this.activity.fileName).toString(), 100);
		Intent localIntent = new Intent();
		localIntent.putExtra("cropImagePath", new StringBuilder().append(CropImageActivity.savePath).append(this.activity.fileName).toString());
		// The caller must check for result code 300, not RESULT_OK, before reading the path.
		this.activity.setResult(300, localIntent);
		this.activity.finish();
	}
}
