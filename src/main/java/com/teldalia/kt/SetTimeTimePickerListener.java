/*
 * Writes the time chosen in the picker, formatted by AppUtil.formatHourMinute, into the view that
 * opened it.
 */
package com.teldalia.kt;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.teldalia.kt.utils.AppUtil;

/**
 * 时间选择监听器
 */
class SetTimeTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final ActivitySetTime activity;

    /**
     * The view that opened the picker; it must be a Button for the cast in onTimeSet, which refers
     * to it as this.view because the picker parameter has the same name.
     */
    private final View view;

    SetTimeTimePickerListener(ActivitySetTime activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Button btn = (Button) this.view;
        String str = AppUtil.formatHourMinute(hourOfDay, minute);
        btn.setText(str);
    }

}
