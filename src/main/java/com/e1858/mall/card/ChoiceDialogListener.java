/*
 * Dialog handler that records the tapped item's text on the holder, then notifies the holder.
 */
package com.e1858.mall.card;

import android.content.DialogInterface;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
	final CharSequence[] items;
	final MallConfirmItemHolder owner;

	ChoiceDialogListener(MallConfirmItemHolder itemHolder, CharSequence[] items) {
		this.owner = itemHolder;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes items; the text is stored before the callback so onChoiceSelected can read
		// it.
		owner.selectedChoice = items[which].toString();
		owner.onChoiceSelected();
	}
}
