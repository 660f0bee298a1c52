/*
 * Starts a child deletion from the confirm dialog. onCancel shows a loading dialog, stores it on
 * the fragment, then records the child and sends the socket command; onOk does nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.ConfirmCallback;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.e1858.wuye.R;

class DeleteChildConfirmCallback
    implements ConfirmCallback
{

    final ChildOptionsDialog activity;

    DeleteChildConfirmCallback(ChildOptionsDialog childoptionsdialog)
    {
        activity = childoptionsdialog;
    }

    @Override
    public void onCancel()
    {
        // Kept on the fragment because the broadcast receiver and the message handler dismiss it
        // when the reply arrives.
        activity.fragment.progressDialog = (new CustomProgressDialog(activity.fragment.activity)).showLoading(R.drawable.refresh_normal);
        activity.fragment.progressDialog.setMessage(activity.fragment.getString(R.string.dialog_message_del));
        activity.fragment.progressDialog.show();
        activity.selectChild(activity.child, activity.fragment.progressDialog);
    }

    @Override
    public void onOk()
    {
    }
}
