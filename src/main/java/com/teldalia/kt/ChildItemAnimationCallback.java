/*
 * Ends the child-icon click animation. When the scale-and-fade finishes, it hides the animated
 * button and its container, then passes the original image view to the fragment's shared click
 * listener.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.teldalia.kt.ui.AnimationCallback;

class ChildItemAnimationCallback implements AnimationCallback {
    final ChildItemClickListener parent;
    private final ImageButton button;
    private final ImageView imageView;

    ChildItemAnimationCallback(ChildItemClickListener parent, ImageButton button, ImageView imageView) {
        this.parent = parent;
        this.button = button;
        this.imageView = imageView;
    }

    @Override
    public void onFinished() {
        // The button was shown only for the animation, so it is hidden again before the real click
        // is handled.
        button.setVisibility(View.GONE);
        parent.owner.iconLayout2.setVisibility(View.GONE);
        parent.owner.clickListener.onClick(imageView);
    }

    @Override
    public void onItemFinished(int itemIndex) {
    }
}
