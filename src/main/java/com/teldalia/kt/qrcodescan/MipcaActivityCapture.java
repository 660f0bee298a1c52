/*
 * Scanner screen. onCreate sets up the shared CameraManager and registers for surface events; once
 * the surface exists, the camera opens and one preview frame is requested. Each frame is decoded
 * over its whole area with ZXing: a hit returns its text under extra "result" with RESULT_OK and
 * finishes, a miss requests the next single frame, so frames are pulled one at a time. The camera
 * is released when the surface is destroyed.
 */
package com.teldalia.kt.qrcodescan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.e1858.wuye.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.teldalia.kt.qrcodescan.zxing.camera.CameraManager;

import java.io.IOException;

/**
 * 扫描手表上的二维码/条码取得 IMEI：识别成功后以 extra "result" 返回
 */
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	private final MultiFormatReader reader = new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		CameraManager.init(getApplication());
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			CameraManager.get().openDriver(holder);
			CameraManager.get().requestPreviewFrame(this);
		} catch (IOException | RuntimeException e) {
			Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		CameraManager.get().closeDriver();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
		try {
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			Bundle bundle = new Bundle();
			bundle.putString("result", result.getText());
			setResult(RESULT_OK, new Intent().putExtras(bundle));
			finish();
		} catch (ReaderException e) {
			// A miss asks for exactly one more frame, keeping the decode loop going until a code
			// is read or the surface goes away.
			CameraManager.get().requestPreviewFrame(this);
		} finally {
			// The reader is reset after every attempt so state from one frame does not carry into
			// the next.
			reader.reset();
		}
	}
}
