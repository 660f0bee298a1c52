/*
 * Click listener that switches area drawing on or off on the area screen.
 */
package com.teldalia.kt;

import android.view.View;

class AreaSetToggleClickListener implements View.OnClickListener {
    final ActivitySetAreaBaidu activity;

    AreaSetToggleClickListener(ActivitySetAreaBaidu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When drawing is on, the click cancels it: back to step one, the saved area is redrawn
        // and strokes are cleared; otherwise the screen moves to step three with layoutState 2.
        if (activity.drawAreaView.getEnable()) {
            activity.showStepView(activity.stepOneView);
            activity.layoutState = 1;
            activity.refreshAreaView();
            activity.drawAreaView.reset();
        } else {
            activity.showStepView(activity.stepThreeView);
            activity.layoutState = 2;
        }
        // The flag is flipped last, so the check above reads the state from before the click.
        activity.drawAreaView.setEnable(!activity.drawAreaView.getEnable());
    }
}
