package com.e1858.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.e1858.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picture a camera or the gallery handed back, saved as a file the shop's screens upload.
 */
public final class PickedPicture {
	private PickedPicture() {
	}

	/** Saves the picture of the result into target; its path, or null when there is none. */
	public static String save(Context context, Intent data, File target) {
		if (data == null) {
			return null;
		}
		if (data.getData() == null) {
			Object bitmap = data.getExtras() == null ? null : data.getExtras().get("data");
			return bitmap instanceof Bitmap && FileUtils.saveBitmap((Bitmap) bitmap, target.getPath(), 90)
					? target.getPath() : null;
		}
		try (InputStream in = context.getContentResolver().openInputStream(data.getData());
				OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return target.getPath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
