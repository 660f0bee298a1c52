/*
 * On click, reports cancellation through onCancel when a callback was supplied, then dismisses the
 * dialog in either case.
 */
package com.teldalia.kt.ui;

import android.view.View;

class ConfirmNullableActionListener
    implements android.view.View.OnClickListener
{

    final ConfirmDialog dialog;

    private final ConfirmCallback callback;

    ConfirmNullableActionListener(ConfirmDialog dialog, ConfirmCallback callback)
    {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view)
    {
        // A null callback is allowed here, and the dialog still closes.
        if(callback != null)
            callback.onCancel();
        dialog.dismiss();
    }
}
