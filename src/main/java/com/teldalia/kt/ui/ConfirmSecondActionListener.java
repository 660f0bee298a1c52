/*
 * On click, reports cancellation through callback.onCancel and then dismisses the dialog; the
 * callback must be non-null, because it is called unchecked.
 */
package com.teldalia.kt.ui;

import android.view.View;

class ConfirmSecondActionListener
    implements android.view.View.OnClickListener
{
	final ConfirmDialog dialog;
	
	private final ConfirmCallback callback;

    ConfirmSecondActionListener(ConfirmDialog dialog, ConfirmCallback callback)
    {
    	this.dialog=dialog;
    	this.callback=callback;
    }

    @Override
    public void onClick(View view)
    {
    	callback.onCancel();
    	dialog.dismiss();
    }
}
