/*
 * Starts an upgrade attempt from the Update button. It disables the button and starts the spinner
 * first, then checks the IMEI, the token length and the firmware file in turn, calling
 * checkBluetooth only when all pass. Every failure path stops the spinner and re-enables the
 * button.
 */
package com.teldalia.kt.ble;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class UpgradeClickListener implements View.OnClickListener {
    final OtaUpdataActiviyt activity;

    UpgradeClickListener(OtaUpdataActiviyt activiyt) {
        this.activity = activiyt;
    }

    @Override
    public void onClick(View arg0) {
        activity.updateButton.setEnabled(false);
        activity.progressBar.setProgress(0);
        activity.progressBar.setIndeterminate(true);
        if (activity.imei != null && !"".equals(activity.imei)) {//imei号不为空的话，才进行升级操作，否则给出提示
            activity.showMessage("\r\n 升级的imei：" + activity.imei);
            // A null hashedImei passes this check; only a non-null token whose length is not 32 is
            // rejected.
            if (activity.hashedImei != null && activity.hashedImei.length() != 32) {//验证imei的token是否正确，token一定要是32位的
                Toast.makeText(activity, "imei验证错误", Toast.LENGTH_LONG).show();
                activity.showMessage("imei验证错误");
                activity.progressBar.setIndeterminate(false);
                activity.updateButton.setEnabled(true);
            } else {//token验证通过，进行升级
                activity.filePath = activity.getSrcFilePath();
                Log.e("tag", "升级文件地址：" + activity.filePath);
                if (activity.filePath != null && new File(activity.filePath).exists()) {
                    activity.checkBluetooth();
                    // progressSum is reset after checkBluetooth returns, so the DFU progress
                    // handling in OtaUpdateReceiver starts from 0.
                    activity.progressSum = 0;//每次准备开始升级的时候重置progressSum的值
                } else {
                    Toast.makeText(activity, "升级文件不存在，升级失败！", Toast.LENGTH_LONG).show();
                    activity.showMessage("升级文件不存在，升级失败！");
                    activity.progressBar.setIndeterminate(false);
                    activity.updateButton.setEnabled(true);
                }
            }
        } else {//请求到的imei号为空的话，给出提示并且修改按钮状态
            activity.showMessage("imei号不能为空,不能进行升级！");
            activity.progressBar.setIndeterminate(false);
            activity.updateButton.setEnabled(true);
        }
    }
}
