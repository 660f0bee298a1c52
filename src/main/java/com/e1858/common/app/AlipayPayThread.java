/*
 * Runs the blocking AliPay pay call off the UI thread with the activity's Alipay order string,
 * parses the reply, and posts every outcome back through the activity's handler so toasts and
 * navigation run on that handler's thread.
 */
package com.e1858.common.app;

import android.util.Log;
import android.widget.Toast;

import com.alipay.android.app.sdk.AliPay;
import com.e1858.wuye.pay.alipay.AlipayResult;

class AlipayPayThread extends Thread {
	final PaymentMethodActivity activity;

	AlipayPayThread(PaymentMethodActivity paramPaymentMethodActivity) {
		activity = paramPaymentMethodActivity;
	}

	public void run() {
		String res = new AliPay(activity,
				activity.handler).pay(activity.orderInfo
				.getAlipay());
		Log.i("TAG", "result = " + res);
		final AlipayResult payResult = new AlipayResult(res);
		payResult.parseResult();
		// A parsed status goes to PayResultRunnable to split success from failure; with no status,
		// only a generic failure toast is posted.
		if (payResult.getResultStatus() != null) {
			this.activity.handler.post(new PayResultRunnable(this, payResult));
			return;
		}
		// Toasts must be shown on the UI thread
		this.activity.handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity.getActivity(), "支付失败", Toast.LENGTH_LONG)
						.show();
			}
		});
	}
}
