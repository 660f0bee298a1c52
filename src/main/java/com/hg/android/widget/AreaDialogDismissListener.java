/*
 * Closes the picker's CityDBManager when the dialog is dismissed, matching the open() call in the
 * AreaPickerDialog constructor.
 */
package com.hg.android.widget;

import android.content.DialogInterface;

class AreaDialogDismissListener implements DialogInterface.OnDismissListener {
	final AreaPickerDialog dialog;

	AreaDialogDismissListener(AreaPickerDialog multiChoiceListener) {
		this.dialog = multiChoiceListener;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		dialog.dbManager.close();
	}
}
