/*
 * Toggles the fragment's icon menu. With controls off, it shows the items and turns the top icon
 * from 0 to 180 degrees; otherwise it hides them and turns it from 180 to 360, so two taps make
 * one full turn.
 */
package com.teldalia.kt;

import android.view.View;
import android.view.animation.Animation;

import com.teldalia.kt.ui.MenuAnimator;

class ExpandClickListener implements View.OnClickListener {
    final BaseMapFragment owner;

    ExpandClickListener(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        Animation rotateAnimation;
        if (!owner.controlsEnabled) {
            // Only showing passes a callback, so buttons are refreshed per item on expand alone.
            MenuAnimator.showMenuItems(owner.iconLayout, 500, owner.topIconBg, BaseMapFragment.currentChild, new ExpandAnimationCallback(this));
            rotateAnimation = MenuAnimator.createRotateAnimation(0.0F, 180.0F, 300);
            owner.topIcon.startAnimation(rotateAnimation);
        } else {
            MenuAnimator.hideMenuItems(owner.iconLayout, 500, owner.topIconBg, BaseMapFragment.currentChild);
            rotateAnimation = MenuAnimator.createRotateAnimation(180.0F, 360.0F, 300);
            owner.topIcon.startAnimation(rotateAnimation);
        }

        // The flag flips after the animations start, so it names the state the menu is moving
        // into.
        owner.controlsEnabled = !owner.controlsEnabled;
    }
}
