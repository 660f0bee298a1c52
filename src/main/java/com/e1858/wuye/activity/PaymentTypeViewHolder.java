/*
 * Holds a fee type row's icon and title views so FeeTypeAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.e1858.wuye.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 帮助缴费类型列表项视图快速加载的类
 * 
 */
class PaymentTypeViewHolder {
	
	final PaymentMainActivity activity;

	/** 图标视图 */
	ImageView iconView;

	/** 标题视图 */
	TextView titleView;

	PaymentTypeViewHolder(PaymentMainActivity activity) {
		this.activity = activity;
	}
}
