/*
 * Finishes the crop activity on click without saving the crop or setting a result here.
 */
package com.e1858.common.app;

import android.view.View;

class CropCancelClickListener implements View.OnClickListener {
	final CropImageActivity activity;

	CropCancelClickListener(CropImageActivity paramCropImageActivity) {
		activity = paramCropImageActivity;
	}

	public void onClick(View paramView) {
		this.activity.finish();
	}
}
