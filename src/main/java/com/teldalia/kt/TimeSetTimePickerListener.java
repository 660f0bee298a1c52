/*
 * Writes the picked time, formatted by AppUtil.formatHourMinute, into the view the listener was
 * created for; that stored view must be a Button, and the TimePicker argument is not read.
 */
package com.teldalia.kt;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.teldalia.kt.utils.AppUtil;

class TimeSetTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final ActivityTimeSet activity;

    private final View view;

    TimeSetTimePickerListener(ActivityTimeSet activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ((Button) this.view).setText(AppUtil.formatHourMinute(hourOfDay, minute));
    }
}
