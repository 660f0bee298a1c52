/*
 * Turns numbered messages into feedback on ActivityAddChild: it dismisses the progress dialog,
 * shows network, server or upload toasts, updates the send button's countdown, and closes out the
 * add flow. Codes 10 and 11 are the ones CountdownThread posts on each tick and at zero. Code 12
 * is the one ImeiCheckCallback posts with the saved Child.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

class AddChildHandler2 extends Handler {
    final ActivityAddChild addChildActivity;
    AddChildHandler2(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 4:
                addChildActivity.progressDialog.dismiss();
                break;
            case 5:
                Toast.makeText(addChildActivity, addChildActivity.getString(R.string.net_overdute), Toast.LENGTH_SHORT).show();
                break;
            case 6:
                Toast.makeText(addChildActivity, addChildActivity.getString(R.string.net_server_err), Toast.LENGTH_SHORT).show();
                break;
            case 7:
                // Code 7 expects msg.obj to be the message text to show, so the cast fails if
                // anything other than a String is posted.
                String serverMessage = (String) msg.obj;
                Toast.makeText(addChildActivity, serverMessage, Toast.LENGTH_SHORT).show();
                break;
            case 8:
                Toast.makeText(addChildActivity, addChildActivity.getString(R.string.net_upload_fail), Toast.LENGTH_SHORT).show();
                break;
            case 10:
                // Code 10 carries the remaining seconds in arg1, e.g. 60, then 59 a second later,
                // and each value is passed to the button.
                int seconds = msg.arg1;
                addChildActivity.setSendButtonCountdown(seconds);
                break;
            case 11:
                Logger.logInfo("tag","-----------END_CHANGE_TEXT  ");
                // Code 11 is the last countdown message, and it passes 0 as the final count.
                addChildActivity.setSendButtonCountdown(0);
                break;
            case 12: // 发送广播
                BroadcastSender.sendImageUploadOk(addChildActivity);
                // When an existing child is being edited, the activity closes right after the
                // broadcast, so only a newly added child reaches the dialog below.
                if (addChildActivity.isEditing) {addChildActivity.finish(); return;}
                Child ch = (Child) msg.obj;
                // 弹出对话框
                new ConfirmDialog(addChildActivity).showMessage(addChildActivity.getString(R.string.dialog_confirm_set_family_frist),
                        addChildActivity.getString(R.string.title_hint),
                      new OpenSetFamilyCallback(this, ch)).show();
                break;
        }
    }
}
