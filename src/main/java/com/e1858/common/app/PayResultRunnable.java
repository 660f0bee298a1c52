/*
 * Runs on the payment activity's handler to act on a parsed Alipay result. Status "9000" sends a
 * success broadcast, shows a success toast and finishes the activity; any other status shows the
 * result's memo and leaves the activity open.
 */
package com.e1858.common.app;

import android.content.Intent;
import android.widget.Toast;

import com.e1858.wuye.pay.alipay.AlipayResult;

class PayResultRunnable implements Runnable {
	final AlipayPayThread payThread;
	final AlipayResult payResult;

	PayResultRunnable(AlipayPayThread alipayPayThread_this,
			AlipayResult resultChecker) {
		this.payThread = alipayPayThread_this;
		this.payResult = resultChecker;
	}

	public void run() {
		// 检查返回码，进入下一步
		if (this.payResult.getResultStatus().equals("9000")) {
			Intent localIntent = new Intent(
					"PaymentMethodActivity.BroadcastAction_PaySuccess");
			// setPackage limits delivery to receivers in this app's package.
			localIntent.setPackage(this.payThread.activity.getPackageName());
			// The tag is copied from the intent that started the payment activity.
			localIntent.putExtra("IntentKey_TAG",
					this.payThread.activity.getIntent().getStringExtra(
							"IntentKey_TAG"));
			this.payThread.activity.sendBroadcast(localIntent);
			Toast.makeText(this.payThread.activity.getActivity(), "支付成功",
					Toast.LENGTH_LONG).show();
			this.payThread.activity.finish();
		} else {
			Toast.makeText(this.payThread.activity.getActivity(),
					this.payResult.getMemo(), Toast.LENGTH_LONG).show();
		}
	}
}
