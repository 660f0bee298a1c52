/*
 * On click, calls onCancel when a callback was given, then dismisses the validation dialog in
 * either case.
 */
package com.teldalia.kt.ui;

import android.view.View;

class ValidationCancelListener
    implements android.view.View.OnClickListener
{

	final DialogValidationCode dialog;
	
	private final ValidationCallback callback;

    ValidationCancelListener(DialogValidationCode dialog, ValidationCallback callback)
    {
    	this.dialog=dialog;
    	this.callback=callback;
    }

	@Override
	public void onClick(View v)
	{
		if (callback!=null) {
			callback.onCancel();
		}
    	dialog.dismiss();
	}
}
