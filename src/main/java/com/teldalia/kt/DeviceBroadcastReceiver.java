/*
 * Dispatches the map fragment's broadcasts by action string and turns them into UI and
 * stored-state updates for the selected device. Location results are read back from the local data
 * store and drawn only when the extra imei matches the saved current imei. Most command responses
 * set one field of the shared static deviceState, persist it and refresh the matching button.
 * Broadcasts with the LocationPager action are ignored. SMS send results go to SmsSender, with
 * SmsSendCallback reporting the location SMS outcome back to the fragment.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.SmsSender;
import com.e1858.wuye.R;

/**
 * Holds the fragment so handling can reach its views, handler, timer and refresh methods. The
 * fragment's static currentChild, deviceState and sideBarAdapter are shared with this code.
 */
class DeviceBroadcastReceiver extends BroadcastReceiver {
    final BaseMapFragment owner;

    DeviceBroadcastReceiver(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outer test skips the LocationPager action entirely. Every other action runs down the
        // chain below, and an action that matches no branch has no effect.
        if (!"com.example.load.LocationPager".equals(intent.getAction())) {
            // Image upload finished: shows the cached avatar for the current child's imei, keeping
            // the old image when the cache has no entry.
            if ("com.example.utils.imageuploadok".equals(intent.getAction())) {
                String imei = BaseMapFragment.currentChild.getImei();
                Bitmap avatar = ActivityPager.bitmapCache.get(imei);
                if (avatar != null) {
                    owner.avatarView.setImageBitmap(avatar);
                }
            } else if ("com.example.load.ActivityPager.imei.index".equals(intent.getAction())) {
                owner.loadCurrentDevice();
            } else if ("com.example.utils.location".equals(intent.getAction())) {
                // Location result: the extra imei is compared with the saved current imei, which
                // falls back to a fixed default when none is stored, so results for other devices
                // are ignored.
                String imei = intent.getExtras().getString("imei");
                Logger.info("StatePager", "SettingPagerimei值：" + imei);
                String currentImei = AppUtil.getStringPref(owner.activity, "current_imei", "860860000000101");
                if (currentImei.equals(imei)) {
                    // The location comes from the data store, not the intent, so the last record
                    // stored for this imei is drawn.
                    LocationPoint location = LoveAroundDataStore.getInstance(owner.activity).queryLastLocation(currentImei);
                    Logger.logInfo("location", "getTime" + location.getTime() + "/getLongTime" + location.getTimeMillis());
                    owner.showLocation(location, currentImei);
                    owner.messageText.setText(owner.getString(R.string.location_time_ok));
                    // Message 9 hides the status view one second after the success text appears,
                    // and cancelling the fragment's timer stops further countdown ticks.
                    owner.uiHandler.sendMessageDelayed(owner.uiHandler.obtainMessage(9), 1000L);
                    if (owner.timer != null) {
                        owner.timer.cancel();
                    }
                }
            } else if ("com.example.utils.location.null".equals(intent.getAction())) {
                // The location.null action follows the same steps but shows the time-out text,
                // while the last stored location is still drawn.
                Logger.logInfo("tag", "经纬度是0，设置定位超时");
                String imei = intent.getExtras().getString("imei");
                String currentImei = AppUtil.getStringPref(owner.activity, "current_imei", "860860000000101");
                if (currentImei.equals(imei)) {
                    LocationPoint location = LoveAroundDataStore.getInstance(owner.activity).queryLastLocation(currentImei);
                    owner.showLocation(location, currentImei);
                    owner.messageText.setText(owner.getString(R.string.location_time_out));
                    owner.uiHandler.sendMessageDelayed(owner.uiHandler.obtainMessage(9), 1000L);
                    if (owner.timer != null) {
                        owner.timer.cancel();
                    }
                }
            } else if ("com.example.utils.location.message".equals(intent.getAction())) {
                // A location that arrives by message is handled the same way as a normal location
                // result.
                String imei = intent.getExtras().getString("imei");
                Logger.info("StatePager", "SettingPagerimei值：" + imei);
                String currentImei = AppUtil.getStringPref(owner.activity, "current_imei", "860860000000101");
                if (currentImei.equals(imei)) {
                    LocationPoint location = LoveAroundDataStore.getInstance(owner.activity).queryLastLocation(currentImei);
                    owner.showLocation(location, currentImei);
                    owner.messageText.setText(owner.getString(R.string.location_time_ok));
                    owner.uiHandler.sendMessageDelayed(owner.uiHandler.obtainMessage(9), 1000L);
                    if (owner.timer != null) {
                        owner.timer.cancel();
                    }
                }
            } else if ("com.example.load.Location.sms".equals(intent.getAction())) {
                // Location SMS send result: SmsSender gets this receiver, the intent, the context
                // and a SmsSendCallback that updates the fragment's text on success or failure.
                SmsSender.handleSmsSendResultWithCallback( 
                    this, 
                    intent, 
                    context,
                    new SmsSendCallback(this)
                );
            } else if ("com.example.load.ActivityPager.imei.index".equals(intent.getAction())) {
                owner.loadCurrentDevice();
            } else if (!"com.example.load.wztime".equals(intent.getAction())
                    && !"com.example.load.zdjt".equals(intent.getAction()) && !"send".equals(intent.getAction())) {
                // These nested negative tests send the Bluetooth connect and disconnect actions to
                // the else near the end and all other actions into the chain here.
                if (!"com.example.utils.bluConnect".equals(intent.getAction()) && !"com.example.utils.bluDisconnect".equals(intent.getAction())) {
                    // State update for the current imei: reloads the state from the store, shows
                    // its seq value on the battery view, and refreshes the side bar and device
                    // buttons.
                    if ("com.example.utils.setPager_stata".equals(intent.getAction())) {
                        String imei = intent.getExtras().getString("imei");
                        Logger.info("StatePager", "SettingPagerimei值：" + imei);
                        if (AppUtil.getStringPref(owner.activity, "current_imei", "860860000000101").equals(imei)) {
                            // Replacing the static deviceState here means the command handlers
                            // below change this freshly loaded object.
                            BaseMapFragment.deviceState = LoveAroundDataStore.getInstance(owner.activity).queryState(imei);
                            owner.batteryView.setBatteryPercent(BaseMapFragment.deviceState.getSeq());
                            BaseMapFragment.sideBarAdapter.notifyDataSetChanged();
                            owner.refreshDeviceButtons();
                        }
                    } else if ("com.example.utils.steps".equals(intent.getAction())) {
                        // Steps: the total is read from the store for the current child, not taken
                        // from the intent.
                        int currentSteps = LoveAroundDataStore.getInstance(owner.activity).getStepAllSteps((BaseMapFragment.currentChild.getImei()));
                        owner.stepsText.setText(String.format(owner.getString(R.string.current_all_walk_steps), currentSteps));
                    } else if ("com.example.utils.sendcmdRespone".equals(intent.getAction())) {
                        // Command failure response: the command title picks one state field to set
                        // and persist, and then the matching button is refreshed. A toast names
                        // the imei and the feature.
                        String cmdTitle = intent.getStringExtra("cmdTile");
                        String imei = intent.getStringExtra("imei");
                        // SMS_DHJT changes no state and only shows a toast with the imei.
                        if (CommandCodes.SMS_DHJT.equals(cmdTitle)) {
                            Toast.makeText(context, String.format(owner.getString(R.string.cmd_not_line_recall), imei), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_WZGZ_OFF.equals(cmdTitle)) {
                            // Each failure sets the opposite value of the matching success branch.
                            // For example, SMS_WZGZ_OFF sets relation to 0 here and to 1 on
                            // success.
                            BaseMapFragment.deviceState.setRelation(0);
                            // State is persisted under the current child's imei, not the imei from
                            // the intent.
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshHistoryButton(true);
                            Toast.makeText(context, String.format(owner.getString(R.string.cmd_not_line_respone_fail), imei, owner.getString(R.string.title_kq_wzgz)), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_WZGZ_ALARM_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setRelation(1);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshHistoryButton(true);
                            Toast.makeText(context, String.format(owner.getString(R.string.cmd_not_line_respone_fail), imei, owner.getString(R.string.title_gb_wzgz)), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_PZJC_OFF.equals(cmdTitle)) {
                            // The PZJC titles store their flag in stepCount and refresh the SOS
                            // button.
                            BaseMapFragment.deviceState.setStepCount(0);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshSosButton(true);
                            Toast.makeText(context, String.format(owner.getString(R.string.cmd_not_line_respone_fail), imei, owner.getString(R.string.title_kq_pzjc)), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_PZJC_ALARM_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setStepCount(1);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshSosButton(true);
                            Toast.makeText(context, String.format(owner.getString(R.string.cmd_not_line_respone_fail), imei, owner.getString(R.string.title_gb_pzjc)), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_BDJC_ON.equals(cmdTitle)) {
                            // The BDJC titles store their flag in mode and refresh the fall
                            // button.
                            BaseMapFragment.deviceState.setMode(0);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshFallButton(true);
                            Toast.makeText(context, String.format(owner.getString(R.string.cmd_not_line_respone_fail), imei, owner.getString(R.string.title_kq_bdjc)), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_BDJC_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setMode(1);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshFallButton(true);
                            Toast.makeText(context, String.format(owner.getString(R.string.cmd_not_line_respone_fail), imei, owner.getString(R.string.title_gb_bdjc)), Toast.LENGTH_LONG).show();
                        }
                    } else if ("com.example.utils.sendcmdResponeSuccess".equals(intent.getAction())) {
                        // Command success uses the same title-to-field mapping as the failure
                        // branch but with the opposite values. For example, SMS_BDJC_ON sets mode
                        // to 1 here and 0 on failure.
                        String cmdTitle = intent.getStringExtra("cmdTile");
                        if (CommandCodes.SMS_DHJT.equals(cmdTitle)) {
                            // SMS_DHJT and SMS_WZGZ_OFF show the send-success text, and the other
                            // titles show the general success text.
                            Toast.makeText(context, owner.getString(R.string.cmd_respone_success_send), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_WZGZ_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setRelation(1);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshHistoryButton(true);
                            Toast.makeText(context, owner.getString(R.string.cmd_respone_success_send), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_WZGZ_ALARM_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setRelation(0);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshHistoryButton(true);
                            Toast.makeText(context, owner.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_PZJC_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setStepCount(1);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshSosButton(true);
                            Toast.makeText(context, owner.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_PZJC_ALARM_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setStepCount(0);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshSosButton(true);
                            Toast.makeText(context, owner.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_BDJC_ON.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setMode(1);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshFallButton(true);
                            Toast.makeText(context, owner.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();
                        } else if (CommandCodes.SMS_BDJC_OFF.equals(cmdTitle)) {
                            BaseMapFragment.deviceState.setMode(0);
                            LoveAroundDataStore.getInstance(owner.activity).updateState((BaseMapFragment.currentChild.getImei()), BaseMapFragment.deviceState);
                            owner.refreshFallButton(true);
                            Toast.makeText(context, owner.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();
                        }
                    } else if ("com.example.utils.longScoketContectSuccess".equals(intent.getAction())) {
                        // Long-socket connected: all buttons are refreshed, whatever the imei.
                        Logger.info("tag", "收到连接成功广播");
                        owner.refreshAllButtons();
                    } else if ("com.example.utils.trackerEnableChange".equals(intent.getAction())) {
                        // Tracker enable change: the buttons refresh only for the current imei.
                        String imei = intent.getExtras().getString("imei");
                        if (AppUtil.getStringPref(owner.activity, "current_imei", "860860000000101").equals(imei)) {
                            owner.refreshAllButtons();
                        }
                    } else if ("com.example.utils.receiverVoiceOk".equals(intent.getAction())) {
                        // Voice received: counts unplayed voice for the logged-in user and the
                        // side bar's selected child, then reloads the side bar's unread counts.
                        String userName = AppUtil.getStringPrefOrEmpty(owner.getActivity(), "key_user");
                        String imei = ActivityPager.childList.get(BaseMapFragment.sideBarAdapter.getSelectedIndex()).getImei();
                        int unplayedCount = LoveAroundDataStore.getInstance(owner.getActivity()).countUnplayedVoice(userName, imei);
                        // The badge is shown only for a count above zero.
                        if (unplayedCount > 0) {
                            owner.messageCountText.setVisibility(android.view.View.VISIBLE);
                        } else {
                            owner.messageCountText.setVisibility(android.view.View.GONE);
                        }
                        // The text is set even when the badge is hidden, so a count of 0 writes
                        // "0" into the hidden badge.
                        owner.messageCountText.setText(unplayedCount + "");
                        BaseMapFragment.sideBarAdapter.loadUnreadCounts();
                    } else if ("com.example.utils.download".equals(intent.getAction())) {
                        // Download finished: reloads unread counts and shows the current child's
                        // cached avatar, or the fragment's default bitmap when none is cached.
                        BaseMapFragment.sideBarAdapter.loadUnreadCounts();
                        Bitmap avatar = ActivityPager.bitmapCache.get(BaseMapFragment.currentChild.getImei());
                        if (avatar == null) {
                            owner.avatarView.setImageBitmap(owner.defaultBitmap);
                        } else {
                            owner.avatarView.setImageBitmap(avatar);
                        }
                    }
                } else {
                    // Reached for bluConnect and bluDisconnect; both refresh the same button.
                    owner.refreshLoveButton(true);
                }
            } else {
                // Reached for wztime, zdjt and send, whose SMS send result SmsSender handles
                // without a callback.
                SmsSender.handleSmsSendResult(this, intent, context);
            }
        }
    }
}
