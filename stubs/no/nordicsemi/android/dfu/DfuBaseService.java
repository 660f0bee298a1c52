// Stand-in for the Nordic DFU library's service (the served versions broadcast on androidx's
// LocalBroadcastManager, where the app does not listen). The watch is a device that cannot be had,
// so this service plays its part: it reads the firmware file given by EXTRA_FILE_PATH (or
// EXTRA_FILE_URI) through in packets and broadcasts on the support LocalBroadcastManager, as the
// app listens: BROADCAST_PROGRESS with EXTRA_DATA -1 (connecting), 0 to 100 per cent, then -6
// (completed); or BROADCAST_ERROR with EXTRA_DATA ERROR_FILE when the file cannot be read.
package no.nordicsemi.android.dfu;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

public abstract class DfuBaseService extends IntentService {
	public static final String EXTRA_FILE_PATH = "no.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH";
	public static final String EXTRA_FILE_URI = "no.nordicsemi.android.dfu.extra.EXTRA_FILE_URI";
	public static final String EXTRA_DATA = "no.nordicsemi.android.dfu.extra.EXTRA_DATA";
	public static final String BROADCAST_PROGRESS = "no.nordicsemi.android.dfu.broadcast.BROADCAST_PROGRESS";
	public static final String BROADCAST_ERROR = "no.nordicsemi.android.dfu.broadcast.BROADCAST_ERROR";
	public static final int PROGRESS_CONNECTING = -1;
	public static final int PROGRESS_COMPLETED = -6;
	public static final int ERROR_FILE = 1;

	public DfuBaseService() {
		super("DfuBaseService");
	}

	/** The activity the progress notification opens. */
	protected abstract Class<? extends Activity> getNotificationTarget();

	@Override
	protected void onHandleIntent(Intent intent) {
		broadcast(BROADCAST_PROGRESS, PROGRESS_CONNECTING);
		String path = intent.getStringExtra(EXTRA_FILE_PATH);
		Uri uri = intent.getParcelableExtra(EXTRA_FILE_URI);
		if (path == null && uri == null) {
			broadcast(BROADCAST_ERROR, ERROR_FILE);
			return;
		}
		try {
			InputStream in = path != null ? new FileInputStream(path) : getContentResolver().openInputStream(uri);
			long size = path != null ? new File(path).length() : in.available();
			try {
				byte[] packet = new byte[20];
				long sent = 0;
				int last = -1;
				for (int n; (n = in.read(packet)) > 0;) {
					sent += n;
					int percent = size > 0 ? (int) (sent * 100 / size) : 100;
					if (percent != last) {
						broadcast(BROADCAST_PROGRESS, percent);
						last = percent;
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			broadcast(BROADCAST_ERROR, ERROR_FILE);
			return;
		}
		broadcast(BROADCAST_PROGRESS, PROGRESS_COMPLETED);
	}

	private void broadcast(String action, int data) {
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action).putExtra(EXTRA_DATA, data));
	}
}
