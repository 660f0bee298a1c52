/*
 * Handles a two-item choice dialog. It closes the dialog, then sends index 0 to
 * onFirstOptionChosen and any other index to onSecondOptionChosen.
 */
package com.hg.android.widget;

import android.content.DialogInterface;

class ImageEditChoiceListener implements DialogInterface.OnClickListener {
	final ImagesGridEditView editView;

	ImageEditChoiceListener(ImagesGridEditView editView) {
		this.editView = editView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == 0) {
			editView.onFirstOptionChosen();
		} else {
			editView.onSecondOptionChosen();
		}
	}
}
