/*
 * On click, calls onOk when a callback was given, then dismisses the validation dialog in either
 * case, so onOk runs first.
 */
package com.teldalia.kt.ui;

import android.view.View;

class ValidationOkListener
    implements android.view.View.OnClickListener
{

	final DialogValidationCode dialog;
	
	private final ValidationCallback callback;

    ValidationOkListener(DialogValidationCode dialog, ValidationCallback callback)
    {
    	this.dialog=dialog;
    	this.callback=callback;
    }

	@Override
	public void onClick(View v)
	{
		if (callback!=null) {
			callback.onOk();
		}
    	dialog.dismiss();
	}
}
