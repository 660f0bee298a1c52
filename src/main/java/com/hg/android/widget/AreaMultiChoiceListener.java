/*
 * Keeps a selection list in step with the checkboxes of the district dialog, using the click
 * position as an index into items.
 */
package com.hg.android.widget;

import android.content.DialogInterface;

import com.hg.android.widget.CityDBManager.AreaEntity;

import java.util.List;

final class AreaMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	final List selection;
	final List items;

	AreaMultiChoiceListener(List items, List selection) {
		this.items = items;
		this.selection = selection;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
		AreaEntity item = (AreaEntity) items.get(which);
		if (!isChecked) {
			selection.remove(item);
		} else {
			// The check stops an entity from being added twice.
			if (!selection.contains(item)) {
				selection.add(item);
			}
		}
	}
}
