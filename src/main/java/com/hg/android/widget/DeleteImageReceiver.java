/*
 * Removes an image from its ImagesGridEditView when a delete broadcast carries this view's own
 * browser tag and an image index.
 */
package com.hg.android.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DeleteImageReceiver extends BroadcastReceiver {
	final ImagesGridEditView editView;

	DeleteImageReceiver(ImagesGridEditView imagesGridEditView) {
		editView = imagesGridEditView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(
				"LocalPictureBrowser.BroadcastAction_Delete")) {
			if (editView.browserTag.equals(intent
					.getStringExtra("ImtentKey_TAG"))) {
				// A broadcast without an index passes -1.
				int index = intent.getIntExtra(
						"ImtentKey_Index", -1);
				editView.removeImageAt(index);
			}
		}
	}
}
