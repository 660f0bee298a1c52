/*
 * Handles a tap on a child's image while the fragment's controls are enabled. The matching button
 * in iconLayout2 is shown and animated from the top icon, and ChildItemAnimationCallback then
 * replays the click through the fragment's listener.
 */
package com.teldalia.kt;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.teldalia.kt.ui.MenuAnimator;

class ChildItemClickListener implements View.OnClickListener {
    final BaseMapFragment owner;
    private final int index;
    private final ImageView imageView;

    ChildItemClickListener(BaseMapFragment fragment, int childIndex, ImageView imageView) {
        this.owner = fragment;
        this.index = childIndex;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        if (owner.controlsEnabled) {
            // The child index must be a valid button position in iconLayout2.
            ImageButton button = (ImageButton) owner.iconLayout2.getChildAt(index);
            owner.iconLayout2.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            Animation scaleFade = MenuAnimator.createScaleFadeAnimation(200, owner.topIcon, new ChildItemAnimationCallback(this, button, imageView));
            // When controls are disabled the tap does nothing at all.
            button.startAnimation(scaleFade);
        }
    }
}
