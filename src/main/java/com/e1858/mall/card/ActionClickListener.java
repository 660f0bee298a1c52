/*
 * Forwards a click on the attached view to the owning holder's onActionClick.
 */
package com.e1858.mall.card;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	final MallConfirmItemHolder owner;

	ActionClickListener(MallConfirmItemHolder itemHolder) {
		this.owner = itemHolder;
	}

	@Override
	public void onClick(View v) {
		owner.onActionClick();
	}
}
