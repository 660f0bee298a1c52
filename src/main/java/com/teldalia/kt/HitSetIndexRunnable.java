/*
 * Runnable that moves the hit-level seek bar to an index fixed at construction, so the move can be
 * posted for later.
 */
package com.teldalia.kt;

class HitSetIndexRunnable implements Runnable  {
    private final int index;
    final ActivityHitSet owner;
    HitSetIndexRunnable(ActivityHitSet activityHitSet, int index) {
        owner = activityHitSet;
        this.index = index;
    }

    @Override
    public void run() {
        owner.seekBar.moveTo(index);
    }
}
