/*
 * Shows the description of the chosen region area in the range text, or a no-range placeholder
 * when no region areas are loaded.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

class AddKangelOrderRegionSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

	private final AddKangelOrderActivity activity;

	AddKangelOrderRegionSelectedListener(AddKangelOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (activity.regionAreas != null && activity.regionAreas.size() > 0) {
			// The position indexes regionAreas directly, so the spinner's adapter must list items
			// in the same order.
			activity.rangeText.setText(activity.regionAreas.get(position).getEdescription());
		} else {
			activity.rangeText.setText("范围:暂无");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
