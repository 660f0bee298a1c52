/*
 * Same effect as the first action: on click it calls callback.onOk and then dismisses; a null
 * callback throws before the dismiss.
 */
package com.teldalia.kt.ui;

import android.view.View;

class ConfirmThirdActionListener
    implements android.view.View.OnClickListener
{

	final ConfirmDialog dialog;
	
	private final ConfirmCallback callback;

    ConfirmThirdActionListener(ConfirmDialog dialog, ConfirmCallback callback)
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
