/*
 * Process-wide camera holder: init creates the single instance from the application context once,
 * and get returns it, null before init. openDriver opens the default camera and starts preview
 * only if none is open, requestPreviewFrame registers a one-shot callback only while open, and
 * closeDriver stops and releases the camera so a later openDriver starts fresh.
 */
package com.teldalia.kt.qrcodescan.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 扫码用的相机：打开、预览、取一帧，以及屏幕中间的取景框
 */
public final class CameraManager {
	private static CameraManager instance;
	private final Context context;
	private Camera camera;
	private Rect framingRect;

	private CameraManager(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		if (instance == null) {
			instance = new CameraManager(context.getApplicationContext());
		}
	}

	public static CameraManager get() {
		return instance;
	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			// Camera.open() returns null when the device has no back-facing camera; that case is
			// raised as an IOException.
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		}
	}

	public void requestPreviewFrame(Camera.PreviewCallback callback) {
		if (camera != null) {
			camera.setOneShotPreviewCallback(callback);
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/** 屏幕中间的正方形取景框，边长为屏幕短边的 3/5 */
	public Rect getFramingRect() {
		if (framingRect == null) {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			// Example: a 1080x1920 screen gives side 648, left 216 and top 636.
			int side = Math.min(dm.widthPixels, dm.heightPixels) * 3 / 5;
			int left = (dm.widthPixels - side) / 2;
			int top = (dm.heightPixels - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
		}
		return framingRect;
	}
}
