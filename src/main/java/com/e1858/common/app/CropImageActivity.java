package com.e1858.common.app;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.e1858.wuye.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data to a square chosen by dragging; confirm saves it
 * under savePath and returns result 300 with its path as "cropImagePath", cancel returns nothing.
 */
public class CropImageActivity extends Activity {
	static String savePath;
	String fileName;
	CropImageView cropper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_ablum);
		savePath = getCacheDir().getPath() + "/crop/";
		fileName = System.currentTimeMillis() + ".jpg";
		cropper = (CropImageView) findViewById(R.id.cropAblum);
		try {
			InputStream in = getContentResolver().openInputStream(getIntent().getData());
			try {
				cropper.setImage(BitmapFactory.decodeStream(in));
			} finally {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		} catch (FileNotFoundException e) {
			finish();
			return;
		}
		findViewById(R.id.ok_btn).setOnClickListener(new CropConfirmClickListener(this));
		findViewById(R.id.cancel_btn).setOnClickListener(new CropCancelClickListener(this));
	}
}
