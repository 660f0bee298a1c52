/*
 * Passes each menu item's expand-animation end to the fragment, which refreshes that item's button
 * state; the overall finish is ignored.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.AnimationCallback;

class ExpandAnimationCallback implements AnimationCallback {
    final ExpandClickListener owner;

    ExpandAnimationCallback(ExpandClickListener parent) {
        this.owner = parent;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onItemFinished(int itemIndex) {
        owner.owner.refreshButtonState(itemIndex);
    }
}
