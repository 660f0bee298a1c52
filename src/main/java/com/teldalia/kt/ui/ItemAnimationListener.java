/*
 * Reports the end of one item's animation as onItemFinished, with the index fixed at construction,
 * so several item animations running together can be told apart.
 */
package com.teldalia.kt.ui;

import android.view.animation.Animation;

class ItemAnimationListener implements android.view.animation.Animation.AnimationListener {

	private final AnimationCallback callback;
	private final int index;

    ItemAnimationListener(AnimationCallback callback, int i) {
        this.callback = callback;
        index = i;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.onItemFinished(index);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}
}
