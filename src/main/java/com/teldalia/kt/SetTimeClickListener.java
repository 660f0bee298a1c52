/*
 * Single click handler for the set-time screen, dispatching on view id. Back finishes the activity
 * and save goes through confirmSendTime. The phone-time button fills timeView with the current
 * time in timeFormat, and the time field opens the picker.
 */
package com.teldalia.kt;

import android.view.View;

import com.e1858.wuye.R;

import java.util.Date;

class SetTimeClickListener implements View.OnClickListener {
    final ActivitySetTime activity;

    SetTimeClickListener(ActivitySetTime activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.line_set_time_act_back) {
            activity.finish();
        } else if (id == R.id.btn_set_time_act_save) {
            activity.confirmSendTime();
        } else if (id == R.id.btn_set_time_get_os_time) {
            activity.timeView.setText(activity.timeFormat.format(new Date()));
        } else if (id == R.id.sta_time) {
            activity.pickTime(v);
        }
    }
}
