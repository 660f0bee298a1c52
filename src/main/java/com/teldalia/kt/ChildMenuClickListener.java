/*
 * Dispatches clicks on the map fragment's buttons and side-bar menu by view id. Device commands
 * are built as star-delimited text of the form kt*code*...*imei* and sent through
 * SocketClient.sendTriple with a matching CommandCodes value. Settings entries open screens,
 * mostly with startActivityForResult and the current child's phone and imei as extras. The
 * offline-location and exit entries instead open a ConfirmDialog whose callback object holds this
 * listener. The branches read the static state of BaseMapFragment, chiefly currentChild and
 * deviceState.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.ui.ConfirmDialog;
import com.e1858.wuye.R;

class ChildMenuClickListener implements View.OnClickListener {

    /**
     * Fragment whose views, activity and strings the branches use; the dialog listeners reach it
     * through this field.
     */
    final BaseMapFragment fragment;

    ChildMenuClickListener(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // canClick gates every view at once; when it returns false, no branch runs.
        if (!fragment.canClick()) {
            return;
        }

        if (view.getId() == R.id.ib_voice) {

            Logger.logInfo("voice", "Base ");

            // The voice branch does nothing when no child is current, but most branches below
            // dereference currentChild directly and so need a child to be selected.
            if (BaseMapFragment.currentChild != null) {
                Intent intent = new Intent(fragment.getActivity(), ActivityChat.class);
                intent.putExtra("child", BaseMapFragment.currentChild);
                fragment.startActivity(intent);
            }

        } else if (view.getId() == R.id.set_time_baidu) {
            Intent intent = new Intent(fragment.getActivity(), ActivitySetTime.class);
            intent.putExtra("child", BaseMapFragment.currentChild);
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.is_im_location) {

            fragment.onInitListeners();

        } else if (view.getId() == R.id.ib_map_location) {

            // Each device-command button first asks isBlockedByServer and returns without sending
            // or toasting when it is true.
            if (fragment.isBlockedByServer()) {
                return;
            }

            // An online device is queried over the socket; an offline one gets the SMS confirm
            // dialog in the else branch.
            if (SocketClient.isDeviceOnline(BaseMapFragment.currentChild.getImei())) {
                // While showView is visible, a tap only shows the query-in-progress text and sends
                // nothing.
                if (fragment.showView.getVisibility() == View.VISIBLE) {
                    Toast.makeText(fragment.activity, fragment.activity.getString(R.string.text_query_location),
                            Toast.LENGTH_LONG).show();
                } else {
                    // For imei 123456789012345 the payload is "kt*cxwz*123456789012345*", sent
                    // with the SMS_CXWZ code.
                    String gpsString = "kt*cxwz*" + BaseMapFragment.currentChild.getImei() + "*";
                    SocketClient.sendTriple(CommandCodes.SMS_CXWZ, BaseMapFragment.currentChild.getImei(), gpsString);
                    fragment.showStatusMessage(0, fragment.getString(R.string.message_get_location), 0);
                }
            } else {
                if ("sdk".equals("fushikang")) {
                    Toast.makeText(fragment.getActivity(),
                            BaseMapFragment.currentChild.getImei() + fragment.getResources().getString(R.string.not_on_line_fsk),
                            Toast.LENGTH_LONG).show();
                } else {
                    // The child's name is formatted into the prompt. The SMS itself is sent by
                    // LocationSmsDialogListener.onCancel.
                    new ConfirmDialog(fragment.activity)
                            .showMessage(
                                    String.format(
                                            fragment.getString(R.string.dialog_confirm_send_mess_location),
                                            BaseMapFragment.currentChild.getName()),
                                    fragment.getString(R.string.get_current_location),
                                    new LocationSmsDialogListener(this)).show();
                }
            }

        } else if (view.getId() == R.id.line_is_right_sidebar) {
            if (BaseMapFragment.sideBar.isOpen()) BaseMapFragment.sideBar.hide(); else BaseMapFragment.sideBar.show();
        } else if (view.getId() == R.id.ib_map_recall) {

            if (fragment.isBlockedByServer()) {
                return;
            }

            Logger.info("tag", "child.getUserMobile()=" + BaseMapFragment.currentChild.getUserMobile());
            // A mobile that is null, empty or the literal text "null" counts as unset and only
            // produces a toast.
            if ("null".equals(BaseMapFragment.currentChild.getUserMobile()) || BaseMapFragment.currentChild.getUserMobile() == null
                    || "".equals(BaseMapFragment.currentChild.getUserMobile())) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.re_call_phone_null),
                        Toast.LENGTH_SHORT).show();
            } else {
                String recallString = "kt*dhjt*" + BaseMapFragment.currentChild.getUserMobile() + "*1*"
                        + BaseMapFragment.currentChild.getImei() + "*";
                SocketClient.sendTriple(CommandCodes.SMS_DHJT, BaseMapFragment.currentChild.getImei(), recallString);
                // The toast confirms only that the command was handed to the socket, not that the
                // device acted on it.
                Toast.makeText(fragment.activity, fragment.getString(R.string.setting_message),
                        Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.ib_map_parent) {
            if (fragment.isBlockedByServer()) {
                return;
            }
            ImageButton ib_info = (ImageButton) view;
            fragment.openBluetoothOrInfo(ib_info);
        } else if (view.getId() == R.id.ib_map_love) {
            if (fragment.isBlockedByServer()) {
                return;
            }
            // The per-child int acts as a two-state flag. A value of 0 is switched to 1 with the
            // open toast, and any other value is reset to 0 with the close toast.
            // refreshLoveButton then redraws the button.
            if (AppUtil.getChildInt(fragment.activity, BaseMapFragment.currentChild) == 0) {
                AppUtil.saveChildInt(fragment.activity, 1, BaseMapFragment.currentChild);
                Toast.makeText(
                        fragment.activity,
                        String.format(fragment.getString(R.string.toast_love_area),
                                fragment.getString(R.string.dialog_confirm_send_mess_open)),
                        Toast.LENGTH_SHORT).show();
            } else {
                AppUtil.saveChildInt(fragment.activity, 0, BaseMapFragment.currentChild);
                Toast.makeText(
                        fragment.activity,
                        String.format(fragment.getString(R.string.toast_love_area),
                                fragment.getString(R.string.dialog_confirm_send_mess_close)),
                        Toast.LENGTH_SHORT).show();
            }
            fragment.refreshLoveButton(true);

        } else if (view.getId() == R.id.ib_map_history) {
            if (fragment.isBlockedByServer()) {
                return;
            }
            // deviceState.relation selects the command. A value of 0 sends the "kq" payload with
            // SMS_WZGZ_OFF, and any other value sends the "gb" payload with SMS_WZGZ_ALARM_OFF.
            boolean wzgz = (BaseMapFragment.deviceState.getRelation() == 0) ? true : false;
            if (wzgz) {

                String wzgz_string = "kt*wzgz*kq*" + BaseMapFragment.currentChild.getImei() + "*";
                SocketClient.sendTriple(CommandCodes.SMS_WZGZ_OFF, BaseMapFragment.currentChild.getImei(), wzgz_string);

                Toast.makeText(fragment.activity, fragment.getString(R.string.setting_message),
                        Toast.LENGTH_SHORT).show();

            } else {

                String wzgz_string = "kt*wzgz*gb*" + BaseMapFragment.currentChild.getImei() + "*";
                SocketClient.sendTriple(CommandCodes.SMS_WZGZ_ALARM_OFF, BaseMapFragment.currentChild.getImei(), wzgz_string);
                Toast.makeText(fragment.activity, fragment.getString(R.string.setting_message),
                        Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.ib_map_hit_sos) {
            if (fragment.isBlockedByServer()) {
                return;
            }
            // Same pattern keyed on stepCount: 0 sends "kt*pzjc*kq*imei*" with SMS_PZJC_OFF,
            // anything else sends "kt*pzjc*gb*imei*" with SMS_PZJC_ALARM_OFF.
            boolean pzjc = (BaseMapFragment.deviceState.getStepCount() == 0) ? true : false;
            if (pzjc) {

                String pzjc_string = "kt*pzjc*kq*" + BaseMapFragment.currentChild.getImei() + "*";
                SocketClient.sendTriple(CommandCodes.SMS_PZJC_OFF, BaseMapFragment.currentChild.getImei(), pzjc_string);
                Toast.makeText(fragment.activity, fragment.getString(R.string.setting_message),
                        Toast.LENGTH_SHORT).show();

            } else {

                String pzjc_string = "kt*pzjc*gb*" + BaseMapFragment.currentChild.getImei() + "*";
                SocketClient.sendTriple(CommandCodes.SMS_PZJC_ALARM_OFF, BaseMapFragment.currentChild.getImei(), pzjc_string);
                Toast.makeText(fragment.activity, fragment.getString(R.string.setting_message),
                        Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.ib_map_fall) {
            if (fragment.isBlockedByServer()) {
                return;
            }
            // Same pattern keyed on mode, using SMS_BDJC_ON for 0 and SMS_BDJC_OFF otherwise.
            boolean bdjc = (BaseMapFragment.deviceState.getMode() == 0) ? true : false;
            if (bdjc) {

                String bdjc_string = "kt*bdjc*kq*" + BaseMapFragment.currentChild.getImei() + "*";
                SocketClient.sendTriple(CommandCodes.SMS_BDJC_ON, BaseMapFragment.currentChild.getImei(), bdjc_string);
                Toast.makeText(fragment.activity, fragment.getString(R.string.setting_message),
                        Toast.LENGTH_SHORT).show();

            } else {
                String bdjc_string = "kt*bdjc*gb*" + BaseMapFragment.currentChild.getImei() + "*";
                SocketClient.sendTriple(CommandCodes.SMS_BDJC_OFF, BaseMapFragment.currentChild.getImei(), bdjc_string);
                Toast.makeText(fragment.activity, fragment.getString(R.string.setting_message),
                        Toast.LENGTH_SHORT).show();

            }
        } else if (view.getId() == R.id.sild_name) {
            Intent intent = new Intent(fragment.activity, ActivityCheckChild.class);
            intent.putExtra("child", BaseMapFragment.currentChild);
            // Request code 1003 marks the child-detail screen. Most settings screens below use
            // 1004 and object management uses 1002, so the fragment's result callback can tell
            // them apart.
            fragment.startActivityForResult(intent, 1003);
            // overridePendingTransition has to follow the start call to apply its fade to that
            // launch; the same pairing repeats in the entries below.
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (view.getId() == R.id.sild_history_location) {

            Intent intent = new Intent(fragment.activity, ActivityHistoryLocationBaidu.class);
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else if (view.getId() == R.id.sild_all_location) {

            Intent intent = new Intent(fragment.activity, ActivityAllTrackerLocationBaidu.class);
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else if (view.getId() == R.id.sild_time_set) {
            // isVersionOk picks the time screen: true opens ActivityTimeSetLower and false opens
            // ActivityTimeSet. Both get phone and imei extras.
            Intent intent = new Intent(fragment.activity,
                    (SocketClient.isVersionOk(BaseMapFragment.currentChild.getImei())) ? ActivityTimeSetLower.class : ActivityTimeSet.class);
            intent.putExtra("phone", BaseMapFragment.currentChild.getPhone());
            intent.putExtra("imei", BaseMapFragment.currentChild.getImei());
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else if (view.getId() == R.id.sild_hit_level) {
            Intent intent = new Intent(fragment.activity, ActivityHitSet.class);
            intent.putExtra("phone", BaseMapFragment.currentChild.getPhone());
            intent.putExtra("imei", BaseMapFragment.currentChild.getImei());
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (view.getId() == R.id.sild_area) {
            Intent intent = new Intent(fragment.activity, ActivitySetAreaBaidu.class);
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (view.getId() == R.id.sild_night_trouble) {

            Intent intent = new Intent(fragment.activity, ActivitySetQuietTime1.class);
            intent.putExtra("phone", BaseMapFragment.currentChild.getPhone());
            intent.putExtra("imei", BaseMapFragment.currentChild.getImei());
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else if (view.getId() == R.id.sild_set_famliy) {
            Intent intent = new Intent(fragment.getActivity(), SetFamilyNumActivity.class);
            Bundle bundle = new Bundle();
            // The family-number screen receives the phone under the key "num" inside a Bundle,
            // whereas the sibling screens get a direct "phone" extra.
            bundle.putString("num", BaseMapFragment.currentChild.getPhone());
            bundle.putString("imei", BaseMapFragment.currentChild.getImei());
            Logger.logInfo("tag", BaseMapFragment.currentChild.getPhone() + "  child.getImei()" + BaseMapFragment.currentChild.getImei());
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (view.getId() == R.id.sild_object) {
            Intent intent = new Intent(fragment.activity, ObjectManagementActivity.class);
            fragment.startActivityForResult(intent, 1002);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else if (view.getId() == R.id.sild_password_change) {
            Intent intent = new Intent(fragment.activity, ChangePasswordActivity.class);
            // The password and message screens are started without a request code, so no result
            // comes back to the fragment.
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (view.getId() == R.id.sild_my_message) {
            Intent intent = new Intent(fragment.activity, MyMessageActivity.class);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // The new-message marker is hidden as soon as the message screen is opened.
            fragment.newMessageText.setVisibility(View.GONE);
        } else if (view.getId() == R.id.sild_about) {
            Intent intent = new Intent(fragment.activity, ActivityAboutUs.class);
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (view.getId() == R.id.contact_us) {

            Intent intent = new Intent(fragment.activity, ActivityContactUs.class);
            fragment.startActivityForResult(intent, 1004);
            fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (view.getId() == R.id.sim_manager) {
            // The child's user name is percent-encoded with Uri.encode before it becomes the name
            // query parameter. ACTION_VIEW then lets the system pick a viewer.
            Uri uri = Uri.parse("http://sim.carrier.example/watch/balance.php?" + "name=" + Uri.encode(BaseMapFragment.currentChild.getUser()));
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(it);
        } else if (view.getId() == R.id.sild_exit) {

            // Exit is only confirmed here; the shutdown itself happens in
            // ExitDialogListener.onCancel.
            new ConfirmDialog(fragment.activity).showMessage(fragment.getString(R.string.message_exit),
                    fragment.getString(R.string.exit), new ExitDialogListener(this)).show();
        }
    }
}
