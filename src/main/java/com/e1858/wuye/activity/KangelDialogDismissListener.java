/*
 * A click listener that dismisses the dialog given at construction, whichever view was clicked.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.view.View;

class KangelDialogDismissListener implements View.OnClickListener {

	final KangelRecordDetailActivity activity;
	final Dialog dialog;

	KangelDialogDismissListener(
			KangelRecordDetailActivity kangelrecorddetailactivity, Dialog d) {
		activity = kangelrecorddetailactivity;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
