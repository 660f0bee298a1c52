/*
 * OK-button handler for TextInputDialog. It passes the EditText's current contents as a string to
 * the dialog's callback, and does nothing if there is no callback.
 */
package com.hg.android.widget;

import android.content.DialogInterface;

class TextInputConfirmListener implements DialogInterface.OnClickListener {
	final TextInputDialog dialog;

	TextInputConfirmListener(TextInputDialog textInputDialog) {
		this.dialog = textInputDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (this.dialog.callback != null) {

			this.dialog.callback.onTextEntered(this.dialog.editText.getText()
					.toString());
		}
	}
}
