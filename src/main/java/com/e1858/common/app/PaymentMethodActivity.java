/*
 * Reads the order from the intent and shows its amount to two decimals, so 12.5 shows as ￥12.50.
 * It lists one method for PaymentMethodAdapter: Alipay, with id 1. Choosing Alipay starts a new
 * AlipayPayThread, and WeChat only shows a toast.
 */
package com.e1858.common.app;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.e1858.common.DrawableIds;
import com.e1858.common.LayoutIds;
import com.e1858.common.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式: pays the order given as the extra "IntentKey_OrderInfo" (an OrderInfo). When it
 * is paid, the broadcast "PaymentMethodActivity.BroadcastAction_PaySuccess" carries the caller's
 * extra "IntentKey_TAG" back (PayResultRunnable).
 */
public class PaymentMethodActivity extends BaseActionBarActivity {
	OrderInfo orderInfo;

	List<PaymentMethodItem> paymentMethods = new ArrayList<PaymentMethodItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.wuye_cm_payment_method);
		setTitle("选择支付方式");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The extra is required: without it orderInfo is null and the amount line below fails.
		orderInfo = (OrderInfo) getIntent().getSerializableExtra("IntentKey_OrderInfo");
		((TextView) findViewById(ViewIds.shouldPaidMoney)).setText(String.format("￥%.2f",
				orderInfo.getMoney()));
		PaymentMethodItem alipay = new PaymentMethodItem(this);
		alipay.setId(1);
		alipay.setName("支付宝");
		alipay.setDescription("推荐安装了支付宝客户端的用户使用");
		alipay.setIconRes(DrawableIds.alipay_icon);
		paymentMethods.add(alipay);
		((ListView) findViewById(ViewIds.listView)).setAdapter(new PaymentMethodAdapter(this));
	}

	void startAlipay() {
		// Each call starts a new AlipayPayThread and gives it this screen.
		new AlipayPayThread(this).start();
	}

	void startWechat() {
		Toast.makeText(this, "暂不支持微信支付", Toast.LENGTH_SHORT).show();
	}
}
