/*
 * Drives an over-the-air watch upgrade from broadcasts. A UART connection starts a delayed version
 * query, and the watch's kt* replies decide whether to ask for an upgrade. A go-ahead from the
 * watch closes the UART link, and the resulting disconnect, with updateStarted set, waits 15 s and
 * scans again for the DFU-mode device. DfuService progress and error broadcasts then drive the
 * progress bar, and on completion the stored file is deleted. All session state (connectState,
 * updateStarted, progressSum, updataFile) lives on the shared activity.
 */
package com.teldalia.kt.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.math.BigInteger;

import com.teldalia.kt.dbs.LoveAroundDataStore;

class OtaUpdateReceiver extends BroadcastReceiver {
    final OtaUpdataActiviyt activity;

    OtaUpdateReceiver(OtaUpdataActiviyt activiyt) {
        this.activity = activiyt;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // On connect, connectState becomes 20, the value VersionQueryTask checks. The query waits
        // 5 s; if the link drops first, the 21 written below makes the task report failure instead
        // of sending.
        if (action.equals("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED")) {
            Log.e("tag", "UART_CONNECT_MSG");
            activity.connectState = 20;
            activity.handler.postDelayed(new VersionQueryTask(this),5000);
        }

        //*********************//
        if (action.equals("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED")) {
            Log.d("tag", "UART_DISCONNECT_MSG");
            activity.connectState = 21;//刷新或者断开连接
            activity.uartService.disconnect();
            // updateStarted means this disconnect followed the watch agreeing to upgrade. Instead
            // of failing, the code waits 15 s for the watch to initialise and then scans again
            // through AdapterInitTask.
            if (activity.updateStarted) {
                activity.showMessage("等待手表初始化...");
                activity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                new Handler().postDelayed(new AdapterInitTask(this), 15*1000);
            } else {
                activity.showMessage("蓝牙断开！");
                activity.updateButton.setEnabled(true);
            }
        }

        //*********************//
        if (action.equals("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED")) {
            // TX notifications are enabled only after discovery; the watch's replies arrive
            // through them as ACTION_DATA_AVAILABLE.
            activity.uartService.enableTxNotification();
        }

        //*********************//
        if (action.equals("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE")) {
            // A null extra makes the String constructor throw, and the outer catch only logs it.
            final byte[] txValue = intent.getByteArrayExtra("com.nordicsemi.nrfUART.EXTRA_DATA");
            try {
                String text = new String(txValue, "UTF-8");
                Log.e("tag", "收到指令：" + text);
                if (text!=null && text.startsWith("kt*")) {//手表回复的kt指令
                    // Replies are star-separated: "kt*btota*1*" splits into ["kt","btota","1"],
                    // because split drops trailing empty pieces.
                    String[] messages = text.split("[*]");
                    Log.e("tag", "messages.length:" + messages.length + "; messages[2]" + (messages.length > 2 ? messages[2] : ""));
                    if (messages.length > 1) {
                        String messageType = messages[1];
                        if ("btota".equals(messageType)) {//收到表示手表可以升级的消息
                            activity.showMessage("手表可以开始升级啦");
                            // Only an explicit "1" third field starts the upgrade. updateStarted
                            // is set before close so that the disconnect branch above takes the
                            // wait-and-rescan path when the link drops.
                            if (messages.length > 2 && messages[2].equals("1")) {//开始执行升级
                                activity.updateStarted = true;
                                activity.uartService.close();
                            }
                        } else if (messageType.startsWith("v")) {//收到版本号的消息
                            // Any second field beginning with "v" is taken as the watch's version;
                            // for example, "kt*v2.1*" gives "v2.1".
                            activity.showMessage("手表当前的版本为：" + messageType);
                            // Digit runs are compared as numbers and other text case-insensitively,
                            // so "v10" sorts after "v9". An upgrade is requested only when the watch
                            // version sorts lower than the file version.
                            if (compareVersions(messageType, activity.updataFile.getVersion()) < 0) {
                                // Example: a watch at "v2.1" against a file at "v2.1.3" splits
                                // into 4 and 6 pieces that match pairwise, so the length
                                // difference of -2 requests the upgrade with "kt*btota*<imei>*",
                                // answered by the btota branch above.
                                String messageReq = "kt*btota*" + activity.imei + "*";
                                activity.showMessage("询问手表是否可以开始升级...");
                                try {
                                    byte[] values = messageReq.getBytes("UTF-8");
                                    activity.uartService.sendData(values);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    activity.showMessage("连接已断开，无法写入指令");
                                    activity.progressBar.setIndeterminate(false);
                                    activity.updateButton.setEnabled(true);
                                }
                            } else {
                                // Equal or newer watch firmware ends the session without
                                // upgrading. Clearing updateStarted means a later disconnect
                                // reports a plain Bluetooth loss.
                                activity.updateStarted = false;
                                activity.uartService.close();
                                activity.showMessage("手表已经升级为最新版本了，不需要升级！");
                                activity.progressBar.setIndeterminate(false);
                                activity.updateButton.setEnabled(true);
                            }
                        }
                    }
                } else {//收到不符合要求的指令或者出错了
                    // Any reply not starting with "kt*" aborts the session, while kt* replies of
                    // other types pass through without effect.
                    activity.updateStarted = false;
                    activity.uartService.close();
                    activity.showMessage("升级发生错误了！");
                    activity.updateButton.setEnabled(true);
                }
            } catch (Exception e) {
                Log.e("tag", e.toString());
            }
        }

        //*********************//
        if (action.equals("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART")) {
            activity.uartService.close();
        }

        // Each DFU progress value is added to progressSum before it is classified. The sum is
        // reset to 0 when an upgrade is launched and after an error.
        if ("no.nordicsemi.android.dfu.broadcast.BROADCAST_PROGRESS".equals(action)) {
            final int progress = intent.getIntExtra("no.nordicsemi.android.dfu.extra.EXTRA_DATA", 0);
            Log.e("tag", "升级进度：" + progress);
            activity.progressSum += progress;
            // -5 is skipped apart from being added to the sum.
            if (progress != -5) {
                if (progress == -6) {//-6：升级完成
                    // -6 marks completion: the bar is forced to 100 and deleteBleFile is asked to
                    // remove updataFile. DeviceRemoveCallback then drops the file from
                    // ActivityPager.updateFiles.
                    activity.showMessage("升级进度：100%");
                    activity.showMessage("升级结束");
                    activity.updateButton.setEnabled(true);
                    activity.progressBar.setIndeterminate(false);
                    activity.progressBar.setProgress(100);
                    //删除升级文件对应的实体
                    LoveAroundDataStore.getInstance(activity).deleteBleFile(activity.updataFile, new DeviceRemoveCallback(this));
                } else if (progress < 0 && activity.progressSum < 0) {//为负数的时候是开始调用升级的时候，表示正在准备升级
                    // Other negative codes count as preparation only while the running sum is
                    // still negative. For example, a first -1 on a fresh sum of 0 gives -1 and
                    // shows this message. Once positive percentages have built up, later negative
                    // codes match no branch.
                    activity.showMessage("升级准备");
                } else if (progress >= 0 && progress <= 100) {//设置进度条的进度
                    // Values from 0 to 100 are percentages and switch the bar to determinate mode.
                    activity.showMessage("升级进度：" + progress + "%");
                    activity.progressBar.setIndeterminate(false);
                    activity.progressBar.setProgress(progress);
                }
            }
        } else if ("no.nordicsemi.android.dfu.broadcast.BROADCAST_ERROR".equals(action)) {//升级失败回调
            // Resetting progressSum here lets the next attempt's preparation codes register again.
            final int error = intent.getIntExtra("no.nordicsemi.android.dfu.extra.EXTRA_DATA", 0);
            activity.showMessage("升级错误：错误码=" + error);
            activity.progressBar.setIndeterminate(false);
            activity.progressSum = 0;//重置升级进度为0
            activity.updateButton.setEnabled(true);
        } else if ("no.nordicsemi.android.dfu.broadcast.BROADCAST_LOG".equals(action)) {
        }
    }

    /**
     * Splits each string at every boundary between a digit and a non-digit, then compares the
     * pieces pairwise. Pairs that are both digits are compared through BigInteger, so long digit
     * runs cannot overflow; other pairs are compared case-insensitively. When one list is a prefix
     * of the other, the shorter sorts first. The result is negative, zero or positive, like
     * compareTo.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        String[] y = b.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            int c;
            if (x[i].matches("\\d+") && y[i].matches("\\d+")) {
                c = new BigInteger(x[i]).compareTo(new BigInteger(y[i]));
            } else {
                c = x[i].compareToIgnoreCase(y[i]);
            }
            if (c != 0) {
                return c;
            }
        }
        return x.length - y.length;
    }
}
