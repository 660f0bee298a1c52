/*
 * Ties one slip switch to its start and end time buttons. On a toggle it records the new state in
 * activity.switchStates, keyed by the switch, and enables or disables both buttons to match.
 * setAllEnabled does nothing.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.Button;

import com.teldalia.kt.listener.ViewStateListener;
import com.teldalia.kt.ui.SlipButton;

/**
 * 滑动按钮状态改变监听器
 */
class SlipButtonChangeListener implements ViewStateListener {
    final ActivitySetQuietTime1 activity;

    private final Button startBtn;

    private final Button endBtn;

    SlipButtonChangeListener(ActivitySetQuietTime1 activity, Button startBtn, Button endBtn) {
        this.activity = activity;
        this.startBtn = startBtn;
        this.endBtn = endBtn;
    }

    @Override
    public void setViewEnabled(View clickView, boolean enable) {
        // clickView must be a SlipButton or the cast throws; each switch keeps one entry,
        // overwritten on every toggle.
        activity.switchStates.put((SlipButton) clickView, enable);
        startBtn.setEnabled(enable);
        endBtn.setEnabled(enable);
    }

    @Override
    public void setAllEnabled(boolean enableOrNot) {

    }
}
