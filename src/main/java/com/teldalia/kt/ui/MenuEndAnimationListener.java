/*
 * Turns the end of an animation into one AnimationCallback.onFinished call and ignores start and
 * repeat; a null callback throws when the animation ends.
 */
package com.teldalia.kt.ui;

import android.view.animation.Animation;

class MenuEndAnimationListener implements android.view.animation.Animation.AnimationListener {

	private final AnimationCallback callback;

    MenuEndAnimationListener(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.onFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}

}
