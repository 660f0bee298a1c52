/*
 * Submit-button listener; like the other hit-set click listener, it only asks the screen to send
 * its level.
 */
package com.teldalia.kt;

import android.view.View;

class HitSetSubmitClickListener implements View.OnClickListener {

    final ActivityHitSet owner;
    HitSetSubmitClickListener(ActivityHitSet activityHitSet) {
        this.owner = activityHitSet;
    }


    @Override
    public void onClick(View v) {
        owner.sendHitLevel();
    }
}
