/*
 * Click listener that makes the hit-level screen send its current level, whatever view it is
 * attached to.
 */
package com.teldalia.kt;

import android.view.View;

class HitSetClickListener implements View.OnClickListener {

    final ActivityHitSet owner;
    HitSetClickListener(ActivityHitSet activityHitSet) {
        this.owner = activityHitSet;
    }

    @Override
    public void onClick(View v) {
        owner.sendHitLevel();
    }
}
