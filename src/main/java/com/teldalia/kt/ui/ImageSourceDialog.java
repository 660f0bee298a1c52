/*
 * Modal dialog offering two image sources for ActivityAddChild: the gallery picker or the camera.
 * Either button starts the matching activity for a result on the host activity and closes the
 * dialog. The image then arrives in that activity's onActivityResult, under request code 2 for the
 * gallery or 1 for the camera.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.teldalia.kt.ActivityAddChild;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

import java.io.File;

public class ImageSourceDialog extends Dialog implements View.OnClickListener {

	private ActivityAddChild activity;
	File photoFile;
	
	public ImageSourceDialog(ActivityAddChild context) {
		super(context, R.style.CustomProgressDialog);
		activity = context;
		// The camera is told to write its photo to this fixed path, so the host reads it back from
		// here for request code 1.
		photoFile = new File(Environment.getExternalStorageDirectory(), "IMG.jpg");
		WindowManager.LayoutParams lp;
		// Because the dialog is not cancelable, the back key does not close it through the default
		// path, and onKeyDown dismisses it instead.
		this.setCancelable(false);
		this.setContentView(R.layout.select_image_dialog);
		lp = getWindow().getAttributes();
		AppUtil.setDialogSize(lp, context, 0.4, 0.8);

		this.findViewById(R.id.sid_location).setOnClickListener(this);
		this.findViewById(R.id.sid_carmea).setOnClickListener(this);
	}
     
	@SuppressLint("SdCardPath")
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.sid_location) {
			Intent intent2 = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent2, 2);
		} else if (id == R.id.sid_carmea) {
			// 调用照相机
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			activity.startActivityForResult(intent, 1);
		}
		dismiss();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		// Returns false for back even after dismissing; every other key goes to the default
		// handling.
		return handled;
	}
}
