package com.e1858.utils;

import com.e1858.common.app.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The list screens' cache: one serialized object a key, in the app's cache folder.
 */
public class FileStorage {

	private static File file(String key) {
		return new File(BaseApplication.getInstance().getCacheDir(), "storage_" + CryptoUtil.md5(key));
	}

	/** The object stored under the key, or null when there is none or it cannot be read. */
	public static Object readFromFile(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			return null;
		}
	}

	public static void writeToFile(Object object, String key) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
			out.writeObject(object);
		} catch (IOException e) {
			LogUtils.logError("FileStorage", String.valueOf(e));
		}
	}
}
