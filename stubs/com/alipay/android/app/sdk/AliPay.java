// Stand-in for the Alipay payment SDK (billing; its old AliPay class is not served on Maven
// Central). pay() answers unpaid: resultStatus 6001, the payment not completed. Only a test's own
// call to setResultStatus can make it answer something else (9000 is paid).
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay {
	private static String resultStatus = "6001";

	final Activity activity;
	final Handler handler;

	public AliPay(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	/** For tests only. */
	public static void setResultStatus(String status) {
		resultStatus = status;
	}

	/** Answers in the SDK's form: resultStatus={..};memo={..};result={..}. */
	public String pay(String orderInfo) {
		boolean paid = "9000".equals(resultStatus);
		return "resultStatus={" + resultStatus + "};memo={" + (paid ? "" : "支付未完成") + "};result={"
				+ (paid ? orderInfo + "&success=\"true\"" : "") + "}";
	}
}
