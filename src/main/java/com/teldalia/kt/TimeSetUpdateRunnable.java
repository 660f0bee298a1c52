/*
 * Moves ActivityTimeSet's seekBar to the index captured at construction, so the move can be posted
 * and run later.
 */
package com.teldalia.kt;

class TimeSetUpdateRunnable implements Runnable {
    final ActivityTimeSet activity;

    private final int index;

    TimeSetUpdateRunnable(ActivityTimeSet activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.seekBar.moveTo(index);
    }
}
