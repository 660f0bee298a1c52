/*
 * Closes its ConfirmDialog on click without calling any callback, so the dialog simply goes away.
 */
package com.teldalia.kt.ui;

import android.view.View;

class ConfirmDismissListener
    implements android.view.View.OnClickListener
{

	final ConfirmDialog dialog;

    ConfirmDismissListener(ConfirmDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
    	dialog.dismiss();
    }
}
