/*
 * Copies the select-all checkbox state onto every fee. Checked sets each fee's isChecked to 1 and
 * shows the selected drawable; unchecked sets 0 and shows the unselected drawable. Both paths then
 * recompute the total through updateTotal.
 */
package com.e1858.wuye.activity;

import android.widget.CompoundButton;

import com.e1858.wuye.R;

/**
 * “全选”复选框的事件处理器
 * 
 */
class SelectAllFeesListener implements CompoundButton.OnCheckedChangeListener {
	
	final PropertyPaymentActivity activity;

	SelectAllFeesListener(PropertyPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// 如果被选中，则将所有子复选框选中，否则不选中
		if (isChecked) {
			for (int i = 0; i < activity.fees.size(); i++) {
				activity.fees.get(i).setIsChecked(1);
			}
			activity.selectAllCheckBox.setButtonDrawable(R.drawable.checkbox_selected);
		} else {
			for (int i = 0; i < activity.fees.size(); i++) {
				activity.fees.get(i).setIsChecked(0);
			}
			activity.selectAllCheckBox.setButtonDrawable(R.drawable.checkbox_unselected);
		}
		activity.updateTotal();
	}
}
