/*
 * Time-picker callback that writes the chosen time, formatted by the app's hour-minute helper,
 * onto the view given at construction; that view must be a Button or the cast fails.
 */
package com.teldalia.kt;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.teldalia.kt.utils.AppUtil;

class QuietTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final ActivitySetQuietTime1 activity;
    private final View view;

    QuietTimeSetListener(ActivitySetQuietTime1 activity, View v) {
        this.activity = activity;
        view = v;
    }

    @Override
    public void onTimeSet(TimePicker view1, int hourOfDay, int minute) {
        ((Button) view).setText(AppUtil.formatHourMinute(hourOfDay, minute));
    }
}
