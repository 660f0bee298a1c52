/*
 * An AlertDialog whose only content is one EditText, filled in with a default value and a hint.
 * Its OK button passes the typed text to the callback through TextInputConfirmListener.
 */
package com.hg.android.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.quabetra.StringResources;

public class TextInputDialog extends AlertDialog {
	TextInputCallback callback;
	EditText editText;

	@SuppressLint("NewApi")
	public TextInputDialog(Context context, CharSequence title,
			CharSequence hintString, CharSequence defaultString,
			TextInputCallback callback) {
		super(context);
		this.callback = callback;
		editText = new EditText(context);
		editText.setGravity(Gravity.CENTER_VERTICAL);
		setView(editText);
		editText.setText(defaultString);
		editText.setHint(hintString);
		setTitle(title);

		// As an AlertDialog button, pressing it also closes the dialog after the listener runs.
		setButton(BUTTON_POSITIVE, context.getString(StringResources.common_ok),
				new TextInputConfirmListener(this));
	}
}
