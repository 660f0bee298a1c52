/*
 * Sends the factory reset command for a child after confirmation. onCancel sends the command keyed
 * by the child's IMEI and shows a short toast; onOk does nothing.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmCallback;
import com.e1858.wuye.R;

class ResetFactoryConfirmCallback
    implements ConfirmCallback
{

    final ChildOptionsDialog activity;

    ResetFactoryConfirmCallback(ChildOptionsDialog childoptionsdialog)
    {
        activity = childoptionsdialog;
    }

    @Override
    public void onCancel()
    {
        SocketClient.sendCommandMsg(activity.child.getImei());
        Toast.makeText(activity.fragment.activity, activity.fragment.getString(R.string.setting_message), 0).show();
    }

    @Override
    public void onOk()
    {
    }
}
