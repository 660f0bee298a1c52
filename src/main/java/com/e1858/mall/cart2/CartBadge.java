/*
 * Cart count badge on a menu item: attach replaces the item's view with a badge layout, forwards
 * its clicks to the host, and listens for CartProductCount changes in MallPrefs. refreshCount
 * shows the stored count, and unregister removes the listener.
 */
package com.e1858.mall.cart2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.wuye.R;

public class CartBadge {

	TextView badgeText;
	SharedPreferences.OnSharedPreferenceChangeListener listener;

	public void unregister() {
		MallPrefs.getPrefs().unregisterOnSharedPreferenceChangeListener(
				getListener());
	}

	@SuppressLint("NewApi")
	public void attach(MenuItem item, Object owner) {
		// Action views need API 11; below it nothing is attached, and refreshCount does nothing
		// because badgeText stays null.
		if (Build.VERSION.SDK_INT >= 11) {
			Activity activity = null;
			if (Activity.class.isInstance(owner)) {
				activity = (Activity) owner;
			} else if (Fragment.class.isInstance(owner)) {
				activity = ((Fragment) owner).getActivity();
			}

			item.setActionView(R.layout.hg_menu_badge);
			item.getActionView().setOnClickListener(
					new MenuClickListener(this, owner, item));
			((ImageView) item.getActionView().findViewById(
					R.id.hg_menu_badge_icon)).setImageDrawable(item
					.getIcon());
			badgeText = (TextView) item.getActionView().findViewById(
					R.id.hg_menu_badge_text);

			badgeText.setBackgroundResource(R.drawable.mall_badge_icon);
			badgeText.setTextColor(activity.getResources().getColor(
					R.color.wuye_app_bg));

			MallPrefs.getPrefs().registerOnSharedPreferenceChangeListener(
					getListener());
			// The stored count is shown at once; the server request updates it later through the
			// listener.
			CartService.refreshCartCount();
			refreshCount();
		}
	}

	/**
	 * Made once and reused, so unregister removes the same object that was registered; the field
	 * also keeps it strongly reachable, because SharedPreferences holds listeners weakly.
	 */
	SharedPreferences.OnSharedPreferenceChangeListener getListener() {
		if (listener == null) {
			listener = new CartCountListener(this);
		}
		return listener;
	}

	void refreshCount() {
		if (badgeText != null) {
			int num = MallPrefs.getPrefs().getInt("CartProductCount", 0);
			// Example: a stored 3 shows "3"; zero or no stored value hides the badge.
			if (num > 0) {
				badgeText.setText("" + num);
				badgeText.setVisibility(View.VISIBLE);
			} else {
				badgeText.setVisibility(View.GONE);
			}
		}
	}
}
