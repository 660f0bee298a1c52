/*
 * A dialog holding one ListView that steps through province, city and district lists loaded from
 * CityDBManager. The constructor opens the database and shows provinces. An AreaItemClickListener
 * records taps in selectedProvince and selectedCity and calls showLevel to advance, while
 * onBackPressed moves back one level. The dismiss listener closes the database again.
 */
package com.hg.android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hg.android.widget.CityDBManager.AreaEntity;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerDialog extends AlertDialog {
	AreaLevel level;
	DistrictSelectedCallback districtCallback;
	AreaSelectedCallback selectedCallback;
	MultiAreaSelectedCallback multiCallback;
	CityDBManager dbManager;
	ListView listView;
	List<AreaEntity> provinces;
	AreaEntity selectedProvince, selectedCity;

	private AreaPickerDialog(Context context) {
		super(context);
	}

	/**
	 * The only public constructor, and it always uses District mode, so the result goes to
	 * districtCallback.
	 */
	public AreaPickerDialog(Context context, DistrictSelectedCallback callback) {
		this(context, AreaPickMode.District);
		this.districtCallback = callback;
	}

	private AreaPickerDialog(Context context, AreaPickMode mode) {
		this(context);
		dbManager = CityDBManager.getInstance(context);
		// Opened before showLevel queries provinces, and closed again when the dialog is
		// dismissed.
		dbManager.open();
		listView = new ListView(context);
		listView.setBackgroundColor(0xFFFFFFFF);
		listView.setOnItemClickListener(createItemClickListener(mode));
		setView(listView);
		showLevel(AreaLevel.Province);
		setOnDismissListener(new AreaDialogDismissListener(this));
	}

	/**
	 * No boxes start checked (null array), so selection starts empty. names[k] matches items[k],
	 * so a click index maps back to its entity.
	 */
	static void showMultiChoiceDialog(AreaEntity pro, AreaEntity city,
			List<AreaEntity> items,
			MultiAreaSelectedCallback multiOverChoiceCallback, Context context) {
		List<AreaEntity> selection = new ArrayList<AreaEntity>();
		AreaMultiChoiceListener listener = new AreaMultiChoiceListener(items,
				selection);
		CharSequence[] names = new CharSequence[items.size()];
		for (int k = 0; k < names.length; k++) {
			names[k] = items.get(k).getName();
		}
		new AlertDialog.Builder(context).setTitle(city.getName()).
				setMultiChoiceItems(names, null, listener)
				.setPositiveButton("确定",
						new AreaConfirmListener(multiOverChoiceCallback, pro,
								city, selection))
				.setNegativeButton("取消", null).show();
	}

	AdapterView.OnItemClickListener createItemClickListener(AreaPickMode mode) {
		return new AreaItemClickListener(this, mode);
	}

	void showLevel(AreaLevel level) {
		this.level = level;
		// Provinces are loaded once and kept, so going back to the Province level reuses the same
		// list.
		if (provinces == null) {
			provinces = dbManager.getProvinces();
		}
		switch (level) {
		case Province:
			setTitle("选择省份");
			listView.setAdapter(new ArrayAdapter<AreaEntity>(getContext(),
					android.R.layout.simple_list_item_1, provinces));
			break;
		case City:
			// City and District read selectedProvince and selectedCity, which must be set before
			// these levels are shown. Each visit queries the database again.
			setTitle(selectedProvince.getName());
			List<AreaEntity> cities = dbManager.getCities(selectedProvince.getCode());
			listView.setAdapter(new ArrayAdapter<AreaEntity>(getContext(),
					android.R.layout.simple_list_item_1, cities));
			break;
		case District:
			setTitle(selectedCity.getName());
			List<AreaEntity> districts = dbManager.getDistricts(selectedCity.getCode());
			listView.setAdapter(new ArrayAdapter<AreaEntity>(getContext(),
					android.R.layout.simple_list_item_1, districts));
			break;
		}
	}

	/**
	 * Back moves up one level instead of closing; for example, District returns to the cities of
	 * the same province. Only at Province does it dismiss.
	 */
	@Override
	public void onBackPressed() {
		switch (level) {
		case Province:
			dismiss();
			break;
		case City:
			showLevel(AreaLevel.Province);
			break;
		case District:
			showLevel(AreaLevel.City);
			break;
		}
	}
}
