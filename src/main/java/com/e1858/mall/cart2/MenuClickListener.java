/*
 * Click handler for a badge action view: a custom action view bypasses normal menu dispatch, so it
 * passes the menu item to the host activity's or support fragment's onOptionsItemSelected.
 */
package com.e1858.mall.cart2;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

class MenuClickListener implements View.OnClickListener {

	final CartBadge owner;
	final MenuItem menuItem;
	final Object host;

	MenuClickListener(CartBadge cartBadge, Object host, MenuItem menuItem) {
		super();
		this.owner = cartBadge;
		this.host = host;
		this.menuItem = menuItem;
	}

	@Override
	public void onClick(View v) {
		if (Activity.class.isInstance(host)) {
			((Activity) host).onOptionsItemSelected(menuItem);
		} else if (Fragment.class.isInstance(host)) {
			((Fragment) host).onOptionsItemSelected(menuItem);
		}
	}
}
