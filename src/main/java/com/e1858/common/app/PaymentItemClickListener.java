/*
 * Maps a row position to a payment start call: position 0 starts Alipay, position 1 starts WeChat,
 * and any other position does nothing. The row order in the activity's list has to match this
 * mapping.
 */
package com.e1858.common.app;

import android.view.View;

class PaymentItemClickListener implements View.OnClickListener {
	final int position;
	final PaymentMethodAdapter adapter;

	PaymentItemClickListener(PaymentMethodAdapter paramPaymentMethodAdapter,
			int paramInt) {
		adapter = paramPaymentMethodAdapter;
		position = paramInt;
	}

	public void onClick(View paramView) {
		switch (position) {
		case 0:
			this.adapter.activity.startAlipay();
			break;
		case 1:
			this.adapter.activity.startWechat();
			break;
		}
	}
}
