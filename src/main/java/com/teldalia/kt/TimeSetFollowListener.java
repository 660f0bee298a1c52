/*
 * When the follow-time slider moves, fills follow_time_text with timeOptions at the new position
 * and shows it in minLabel; position must be a valid index into timeOptions.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.TimeChangeListener;
import com.e1858.wuye.R;

class TimeSetFollowListener implements TimeChangeListener {
    final ActivityTimeSet activity;

    TimeSetFollowListener(ActivityTimeSet activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(int position) {
        activity.minLabel.setText(String.format(activity.getString(R.string.follow_time_text), activity.timeOptions[position]));
    }
}
