package com.teldalia.kt;

class TimeSetLowerUpdateRunnable implements Runnable {
    final ActivityTimeSetLower activity;

    private final int index;

    TimeSetLowerUpdateRunnable(ActivityTimeSetLower activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // index is fixed when the runnable is built, not when it runs.
        activity.seekBar.moveTo(index);
    }
}
