/*
 * Static helpers that build view animations for a pop-out menu of ImageButtons. hideMenuItems
 * slides each button away by an offset built from its right and top margins and the shared offsets
 * while fading it out. showMenuItems plays the mirror move with a fade-in and an overshoot. The
 * other two build a centered rotation and a grow-and-fade. initDimensions rescales the shared
 * offsets to the screen density, so it should run before the first show or hide.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.utils.ModelChecker;

public class MenuAnimator {

	/**
	 * These values are used until initDimensions replaces them with density-scaled ones.
	 */
	private static int itemOffsetX = 15;
	private static int itemOffsetY = 13;

	public static Animation createRotateAnimation(float fromDegrees,
			float toDegrees, int duration) {
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setDuration(duration);
		// Keeps the final angle after the animation ends instead of snapping back.
		rotate.setFillAfter(true);
		return rotate;
	}

	public static Animation createScaleFadeAnimation(int duration,
			View enableView, AnimationCallback anicall) {
		AnimationSet set = new AnimationSet(true);
		// Grows to twice the size around the center while fading to transparent; passing true
		// makes both animations share one interpolator.
		ScaleAnimation scale = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
		set.addAnimation(scale);
		set.addAnimation(alpha);
		set.setDuration(duration);
		set.setAnimationListener(new MenuEndAnimationListener(anicall));
		return set;
	}
	
	public static void initDimensions(Context context) {
		final Resources res = context.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		// Example: density 3.0 gives (int)32.001 = 32 and (int)26.001 = 26 pixels, because
		// truncation drops the fraction.
		itemOffsetX = (int) (10.667*dm.density);
		itemOffsetY = (int) (8.667*dm.density);
	}

	/**
	 * hide all menu items.
	 * Menu items move by their margins and disappear by fade animation;
	 * enableView is disabled while the animation runs.
	 * The last item is skipped unless the child's product is another model.
	 * 
	 * @param itemsPanel
	 * @param duration
	 * @param enableView
	 * @param currentChild
	 */
	public static void hideMenuItems(ViewGroup itemsPanel, int duration,
			View enableView, Child currentChild) {
		for (int i = 0; i < itemsPanel.getChildCount(); i++) {
    		// currentChild is read only at the last index, but it must be non-null whenever the
    		// panel has children.
    		if(i==itemsPanel.getChildCount()-1 && !ModelChecker.isOtherModel(currentChild.getProductId()))
    			break;
			// Every child must be an ImageButton with margin layout params, or the casts throw.
			ImageButton button = (ImageButton) itemsPanel.getChildAt(i); 
			final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) button
					.getLayoutParams();
			AnimationSet set = new AnimationSet(true);
			AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
			// Example: rightMargin 100, topMargin 50 and offsets 32 and 26 make the button end 68
			// px right and 24 px up.
			TranslateAnimation transf = new TranslateAnimation(0,
					margins.rightMargin-itemOffsetX, 0, itemOffsetY
							- margins.topMargin);
			set.addAnimation(transf);
			set.addAnimation(alpha);
			set.setFillAfter(true);
			set.setDuration(duration);

			// Each button gets its own listener on the same enableView, so the view is enabled
			// again as soon as any of them ends.
			set.setAnimationListener(new ButtonAnimationListener(enableView,
					button));
			button.startAnimation(set);
		}
	}

	/**
	 * show all menu items.
	 * Menu items move back to their positions and appear by fade animation.
	 * The last item is skipped unless the child's product is another model.
	 * 
	 * @param itemsPanel
	 * @param duration
	 * @param enableView
	 * @param currentChild
	 * @param anicall
	 */
	public static void showMenuItems(ViewGroup itemsPanel, int duration,
			View enableView, Child currentChild, AnimationCallback anicall) {
		for (int i = 0; i < itemsPanel.getChildCount(); i++) {
    		if(i==itemsPanel.getChildCount()-1 && !ModelChecker.isOtherModel(currentChild.getProductId()))
    			break;
			ImageButton button = (ImageButton) itemsPanel.getChildAt(i); 
			// Made visible and clickable before the animation starts, which undoes what
			// ButtonAnimationListener did on hide.
			button.setVisibility(View.VISIBLE);
			button.setClickable(true);
			button.setFocusable(true);
			final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) button
					.getLayoutParams();
			AnimationSet set = new AnimationSet(true);
			AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
			TranslateAnimation transf = new TranslateAnimation(
					margins.rightMargin-itemOffsetX, 0, itemOffsetY
							- margins.topMargin, 0);
			set.setFillAfter(true);
			set.addAnimation(transf);
			set.addAnimation(alpha);
			set.setDuration(duration);
			// A tension of 2.0 lets each button shoot past its place and then settle back.
			OvershootInterpolator my_interpolator = new OvershootInterpolator(
					2.0F);
			set.setInterpolator(my_interpolator);
			// anicall gets onItemFinished once for each animated button, with that button's panel
			// index.
			set.setAnimationListener(new ItemAnimationListener(anicall, i));
			button.startAnimation(set);
		}
	}
}
