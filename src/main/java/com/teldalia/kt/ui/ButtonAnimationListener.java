/*
 * Locks a view while a button animates out: the view is disabled at the start, and enabled again
 * at the end once the button is hidden.
 */
package com.teldalia.kt.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

class ButtonAnimationListener implements android.view.animation.Animation.AnimationListener {

	private final View view;
	private final ImageButton button;

    ButtonAnimationListener(View view, ImageButton button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the faded button frees its layout space; clearing
        // clickable and focusable stops it from taking input.
        button.setVisibility(View.GONE);
        button.setClickable(false);
        button.setFocusable(false);
        view.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        view.setEnabled(false);
    }

}
