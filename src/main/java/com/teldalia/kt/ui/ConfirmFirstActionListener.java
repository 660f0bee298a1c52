/*
 * On click, reports confirmation through callback.onOk and then dismisses the dialog, so the
 * callback runs while the dialog is still showing.
 */
package com.teldalia.kt.ui;

import android.view.View;

class ConfirmFirstActionListener
    implements android.view.View.OnClickListener
{

	final ConfirmDialog dialog;
	
	private final ConfirmCallback callback;

    ConfirmFirstActionListener(ConfirmDialog dialog, ConfirmCallback callback)
    {
    	this.dialog=dialog;
    	this.callback=callback;
    }

    @Override
    public void onClick(View view)
    {
    	callback.onOk();
    	dialog.dismiss();
    }
}
