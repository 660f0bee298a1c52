/*
 * Delete button for one quiet-time row. It removes the row from activity.timeItems and from its
 * container, then relabels the remaining rows by position from timeLabels. noticeView is shown
 * only when no rows are left.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e1858.wuye.R;

/**
 * 删除时间点击监听器
 */
class QuietTimeRemoveClickListener implements View.OnClickListener {
    final ActivitySetQuietTime1 activity;

    private final LinearLayout row;

    private final LinearLayout container;

    QuietTimeRemoveClickListener(ActivitySetQuietTime1 activity, LinearLayout row, LinearLayout container) {
        this.activity = activity;
        this.row = row;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        activity.timeItems.remove(row);
        container.removeView(row);
        // Relabeling by index keeps labels in order: removing the 2nd of 3 rows gives the old 3rd
        // row timeLabels[1]; timeLabels needs at least as many entries as there are rows.
        for (int i = 0; i < activity.timeItems.size(); ++i) {
            TextView tv = (TextView) activity.timeItems.get(i).findViewById(R.id.tv_set_quiet_time_1);
            tv.setText(activity.timeLabels[i]);
        }
        activity.noticeView.setVisibility(activity.timeItems.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
