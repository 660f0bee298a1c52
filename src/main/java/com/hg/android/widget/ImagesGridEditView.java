package com.hg.android.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;

/**
 * An ImagesGridView with one more cell to add a picture, from the camera or from the gallery. While
 * attached it takes the picture browser's delete broadcasts that carry its browserTag.
 */
public class ImagesGridEditView extends ImagesGridView {
	public static final int REQUEST_CAMERA = 0x6701;
	public static final int REQUEST_GALLERY = 0x6702;

	String browserTag;
	DeleteImageReceiver deleteReceiver;

	public ImagesGridEditView(Context context) {
		super(context);
	}

	public ImagesGridEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public ImagesGridEditView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initView(Context context) {
		super.initView(context);
		browserTag = "ImagesGridEditView@" + System.identityHashCode(this);
		deleteReceiver = new DeleteImageReceiver(this);
	}

	@Override
	protected int getAdapterCount() {
		return getImageCount() + 1;
	}

	@Override
	void onAddClick() {
		new AlertDialog.Builder(getContext()).setItems(new CharSequence[] { "拍照", "从相册选择" },
				new ImageEditChoiceListener(this)).show();
	}

	/**
	 * Starts the camera; the activity gets the picture in onActivityResult with REQUEST_CAMERA.
	 */
	void onFirstOptionChosen() {
		((Activity) getContext()).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
				REQUEST_CAMERA);
	}

	/**
	 * Starts the gallery; the activity gets the picture in onActivityResult with REQUEST_GALLERY.
	 */
	void onSecondOptionChosen() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		((Activity) getContext()).startActivityForResult(intent, REQUEST_GALLERY);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver,
				new IntentFilter("LocalPictureBrowser.BroadcastAction_Delete"));
	}

	@Override
	protected void onDetachedFromWindow() {
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver);
		super.onDetachedFromWindow();
	}
}
