package com.e1858.wuye.activity;

import android.content.Intent;
import android.view.View;

import com.e1858.utils.ToastUtils;

/**
 * 缴费类型的单击事件处理器: opens the fee type's payment screen when the community collects it
 * (only property fees have one).
 */
class FeeTypeItemClickListener implements View.OnClickListener {

	final FeeTypeAdapter adapter;
	final int position;

	FeeTypeItemClickListener(FeeTypeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int feeTypeId = adapter.feeTypes.get(position).getID();
		if (feeTypeId == 1 && adapter.activity.selectFeeType(feeTypeId)) {
			adapter.activity.startActivity(new Intent(adapter.activity, PropertyPaymentActivity.class));
		} else {
			ToastUtils.showToast(adapter.activity, "该缴费项目暂未开通");
		}
	}
}
