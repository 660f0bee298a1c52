/*
 * Back-button behaviour for the quiet-time screen.
 */
package com.teldalia.kt;

import android.view.View;

import com.teldalia.kt.ui.ConfirmDialog;
import com.e1858.wuye.R;

class QuietTimeBackClickListener implements View.OnClickListener {
    final ActivitySetQuietTime1 activity;

    QuietTimeBackClickListener(ActivitySetQuietTime1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // In edit mode a confirm dialog asks first and its cancel path does the exit; otherwise
        // the lists are dropped and the screen finishes at once.
        if (activity.editMode) {
            new ConfirmDialog(activity)
                    .showMessage(activity.getString(R.string.set_quite_time_dialog_text),
                            activity.getString(R.string.text_notice),
                            new QuietTimeExitDialogListener(this))
                    .show();
        } else {
            activity.timeItems = null;
            activity.summaries = null;
            activity.finish();
        }
    }
}
