/*
 * Forwards each time change from the slider widget to the hit-level screen, which shows the
 * matching level.
 */
package com.teldalia.kt;

class HitSetListener implements com.teldalia.kt.ui.TimeChangeListener {
    final ActivityHitSet owner;
    HitSetListener(ActivityHitSet activityHitSet) {
        this.owner = activityHitSet;
    }

    @Override
    public void onTimeChanged(int time) {
        ActivityHitSet.showLevelOf(owner, time);
    }
}
