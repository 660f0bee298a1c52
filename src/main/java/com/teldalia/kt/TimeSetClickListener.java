/*
 * Shared click handler for the work-mode screen, dispatching on view id. The three location rows
 * select radio modes 0, 1 and 2. The start and end time fields both open the time picker for the
 * clicked view, and the save button calls saveWorkMode.
 */
package com.teldalia.kt;

import android.view.View;

import com.e1858.wuye.R;

class TimeSetClickListener implements View.OnClickListener {
    final ActivityTimeSet activity;

    TimeSetClickListener(ActivityTimeSet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.line_updata_location_1) {
            ActivityTimeSet.selectRadioMode(activity, 0);
        } else if (v.getId() == R.id.line_updata_location_2) {
            ActivityTimeSet.selectRadioMode(activity, 1);
        } else if (v.getId() == R.id.line_updata_location_3) {
            ActivityTimeSet.selectRadioMode(activity, 2);
        } else if (v.getId() == R.id.dul_time_start) {
            ActivityTimeSet.openTimePicker(activity, v);
        } else if (v.getId() == R.id.dul_time_end) {
            ActivityTimeSet.openTimePicker(activity, v);
        } else if (v.getId() == R.id.btn_set_sheng_act_save) {
            activity.saveWorkMode();
        }
    }
}
