/*
 * Drives the area picker's drill-down. Each tap reads the tapped AreaEntity from the adapter, then
 * uses the dialog's current level and the pick mode to choose a step: show the next level, or
 * dismiss and report. Picks are stored in the dialog's selectedProvince and selectedCity fields,
 * which showLevel and later taps read.
 */
package com.hg.android.widget;

import android.view.View;
import android.widget.AdapterView;

import com.hg.android.widget.CityDBManager.AreaEntity;

import java.util.List;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
	final AreaPickerDialog dialog;
	final AreaPickMode mode;

	AreaItemClickListener(AreaPickerDialog areaPickerDialog, AreaPickMode mode) {
		this.dialog = areaPickerDialog;
		this.mode = mode;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		switch (dialog.level) {
		case Province:
			dialog.selectedProvince = (AreaEntity) adapterView.getAdapter()
					.getItem(position);
			dialog.showLevel(AreaLevel.City);
			break;
		case City:
			dialog.selectedCity = (AreaEntity) adapterView.getAdapter()
					.getItem(position);
			// The mode decides where a city tap ends. City reports at once, District shows the
			// district list, and MultiDistrict swaps to a separate checkbox dialog.
			switch (mode) {
			case City:
				dialog.dismiss();
				if (dialog.selectedCallback != null) {
					// The names are joined with no separator, so a province named "A" and a city
					// named "B" give "AB".
					dialog.selectedCallback.onAreaSelected(
							dialog.selectedProvince, dialog.selectedCity,
							dialog.selectedProvince.getName()
									+ dialog.selectedCity.getName());
				}
				break;
			case District:
				dialog.showLevel(AreaLevel.District);
				break;
			case MultiDistrict:
				dialog.dismiss();
				// The dialog's database is used right after dismiss(); this works only because the
				// dismiss listener has not closed it yet at this point.
				List<AreaEntity> districts = dialog.dbManager
						.getDistricts(dialog.selectedCity.getCode());
				AreaPickerDialog.showMultiChoiceDialog(dialog.selectedProvince,
						dialog.selectedCity, districts, dialog.multiCallback,
						dialog.getContext());
				break;
			}
			break;
		case District:
			AreaEntity district = (AreaEntity) adapterView.getAdapter().getItem(
					position);
			if (dialog.districtCallback != null) {
				String areaString = dialog.selectedProvince.getName()
						+ dialog.selectedCity.getName() + district.getName();
				dialog.districtCallback.onDistrictSelected(
						dialog.selectedProvince, dialog.selectedCity,
						district, areaString);
			}
			// Unlike the City-mode branch, here the callback runs before dismiss().
			dialog.dismiss();
			break;
		}
	}
}
