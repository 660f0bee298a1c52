/*
 * Dispatches socket replies, keyed by msg.what, into UI feedback for ActivityAddChild. Each case
 * casts msg.obj to the type its sender posts (a String, or a SurvivalInfo for 32803). Each case
 * then reads or changes the activity's shared fields: progressDialog, imagePath, countdownThread
 * and newChild. In the add flow, 32812 calls uploadImageThenSave, 32816 saves newChild to the
 * database, and both 31810 and 32812 stop the countdown thread. Codes not listed fall to the
 * default case and are ignored.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.teldalia.kt.beens.SurvivalInfo;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

/**
 * Handler 处理
 */
class AddChildHandler extends Handler {
    /**
     * Activity whose views and fields every case reads or changes; the handler keeps it for as
     * long as the handler lives.
     */
    final ActivityAddChild activity;

    AddChildHandler(ActivityAddChild activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 不在线信息
            case 31111:
                // The cast throws ClassCastException if the sender posted anything but a String;
                // prefixing "" turns a null payload into the text "null" instead of passing null
                // to the toast.
                String strDistrictsInfo = (String) msg.obj;
                Logger.logInfo(ActivityAddChild.logTag, "不在线信息:" + strDistrictsInfo);
                Toast.makeText(activity, "" + strDistrictsInfo, Toast.LENGTH_LONG).show();

                // The null and isShowing checks let this run when no dialog was created or it is
                // already closed.
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                break;

            // 验证码回复
            case 32803:
                // The cast assumes a SurvivalInfo payload; its fields are only logged, and the
                // toast shows a fixed resource string.
                SurvivalInfo survivalInfo = (SurvivalInfo) msg.obj;
                Logger.logInfo(ActivityAddChild.logTag, "验证码:" + survivalInfo.getCreatedTime() + "," + survivalInfo.getSurvival());
                Toast.makeText(activity, activity.getResources().getString(R.string.text_rsp_validation_code), Toast.LENGTH_LONG).show();
                break;

            case 31112:
                String strError = (String) msg.obj;
                Logger.logInfo(ActivityAddChild.logTag, "界面收到error信息:" + strError);
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                Toast.makeText(activity, "" + strError, Toast.LENGTH_LONG).show();
                break;

            case 31810:
                String stastus = (String) msg.obj;
                Logger.logInfo(ActivityAddChild.logTag, "add child 收到添加小孩相应");
                // handleAddResult gets the raw status first; the dialog and countdown steps below
                // run whatever the status is.
                activity.handleAddResult(stastus);
                if (TextUtils.isEmpty(activity.imagePath)) {
                    Logger.logInfo(ActivityAddChild.logTag, "imageUrl!=null");
                } else {
                    Logger.logInfo(ActivityAddChild.logTag, "imageUrl==null");
                }
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    // With an empty imagePath the dialog is dismissed here; with a path set it is
                    // left open.
                    if (TextUtils.isEmpty(activity.imagePath)) {
                        Logger.logInfo(ActivityAddChild.logTag, "imageUrl!=null");
                        activity.progressDialog.dismiss();
                    } else {
                        Logger.logInfo(ActivityAddChild.logTag, "imageUrl==null");
                    }
                }
                // The thread is interrupted and the reference cleared so later checks see no
                // countdown; isAlive skips a thread that has already ended.
                if (activity.countdownThread != null && activity.countdownThread.isAlive()) {
                    activity.countdownThread.interrupt();
                    activity.countdownThread = null;
                }
                break;

            case 32816:
                String uploadImg = (String) msg.obj;
                Logger.logInfo(ActivityAddChild.logTag, "添加小孩 上传头像成功:" + uploadImg);
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // Saves activity.newChild as it stands; the uploadImg string is only logged.
                activity.saveChildToDb(activity.newChild);
                break;
            case 32812:
                String strAdd = (String) msg.obj;
                // uploadImageThenSave runs first. The dialog closes here only when there is no
                // image path; otherwise it stays open until the 32816 case dismisses it.
                activity.uploadImageThenSave(activity.newChild);
                if (TextUtils.isEmpty(activity.imagePath)) {
                    Logger.logInfo(ActivityAddChild.logTag, "imageUrl!=null");
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        Logger.logInfo(ActivityAddChild.logTag, "dialog 在收到添加对象成功后消失");
                        activity.progressDialog.dismiss();
                    }
                }

                if (activity.countdownThread != null && activity.countdownThread.isAlive()) {
                    activity.countdownThread.interrupt();
                    activity.countdownThread = null;
                }
                // Runs after the countdown is stopped and needs newChild to be non-null for its
                // IMEI.
                SocketClient.sendTrackerInfo(activity.newChild.getImei());
                break;
            default:
                break;
        }
    }
}
