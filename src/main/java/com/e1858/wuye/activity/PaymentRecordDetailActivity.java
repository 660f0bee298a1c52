/*
 * Shows one fee bill passed in the intent and lets the user pay or delete it. onCreate fills the
 * fields from the bill and shows the pay button only for an unpaid bill that has order info. It
 * also registers a receiver for the pay-success broadcast, which onDestroy unregisters. Paying
 * opens PaymentMethodActivity with the bill's ID and order info. Deleting goes through a
 * confirmation dialog whose OK button is handed to DeleteFeeBillListener; the delete reply arrives
 * under code 800000126 and, on success, closes the screen.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.common.app.PaymentMethodActivity;
import com.e1858.utils.DateUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.FeeBill;
import com.e1858.wuye.protocol.http.PacketResp;

/**
 * 账单详情: one bill (the extra "feeBill"); an unpaid one can be paid, any can be deleted. The
 * screen closes when this bill is paid or deleted.
 */
public class PaymentRecordDetailActivity extends BaseActivity implements View.OnClickListener {
	FeeBill bill;
	private BroadcastReceiver paySuccessReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_record_detail);
		// The bill must be in the extras: every field below reads it without a null check.
		bill = (FeeBill) getIntent().getSerializableExtra("feeBill");
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		titleText = (TextView) findViewById(R.id.tvTitle);
		titleText.setText("账单详情");
		((TextView) findViewById(R.id.paymentType)).setText(bill.getFeeType().getName());
		((TextView) findViewById(R.id.paymentTime)).setText(DateUtil.formatToMinute(bill.getCreateTime()));
		((TextView) findViewById(R.id.paymentMoney)).setText("￥" + bill.getAmount());
		((TextView) findViewById(R.id.paymentDescription)).setText(bill.getEdescription());
		TextView stateView = (TextView) findViewById(R.id.paymentState);
		Button payButton = (Button) findViewById(R.id.button_pay);
		// States other than 1, 2 and 3 leave the state text as the layout set it.
		switch (bill.getState()) {
		case 1:
			stateView.setText("已支付");
			break;
		case 2:
			stateView.setText("未支付");
			break;
		case 3:
			stateView.setText("已关闭");
			break;
		}
		// Both conditions must hold: only an unpaid bill (state 2) with order info gets the
		// button, since the order info is what the payment screen is given.
		payButton.setVisibility(bill.getState() == 2 && bill.getOrderInfo() != null ? View.VISIBLE : View.GONE);
		payButton.setOnClickListener(this);
		findViewById(R.id.button_delete).setOnClickListener(this);
		paySuccessReceiver = new PaymentRecordDetailReceiver(this);
		// Registered here and unregistered in onDestroy, so the receiver lasts exactly as long as
		// this activity.
		registerReceiver(paySuccessReceiver, new IntentFilter(
				"PaymentMethodActivity.BroadcastAction_PaySuccess"));
	}

	@Override
	public void onClick(View v) {
		// Any other clicked view is the delete button, the only other view given this listener.
		if (v.getId() == R.id.button_pay) {
			Intent intent = new Intent(this, PaymentMethodActivity.class);
			intent.putExtra("IntentKey_TAG", bill.getID());
			intent.putExtra("IntentKey_OrderInfo", bill.getOrderInfo());
			startActivity(intent);
		} else {
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.payment_wuye_dialog);
			((TextView) dialog.findViewById(R.id.dialog_textView)).setText("确定删除该账单吗?");
			dialog.findViewById(R.id.dialog_okButton).setOnClickListener(new DeleteFeeBillListener(this, dialog));
			dialog.findViewById(R.id.dialog_cancelButton).setOnClickListener(new DialogDismissListener(this, dialog));
			dialog.show();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A reply without a payload is passed on with the loading dialog left open; one that does
		// not parse closes the dialog and shows nothing.
		if (msg.what == 800000126 && msg.obj != null) {
			dismissLoadingDialog();
			PacketResp resp = GsonUtils.fromJson((String) msg.obj, PacketResp.class);
			if (resp != null && resp.getRet() == 0) {
				ToastUtils.showToast(this, "删除成功");
				finish();
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(paySuccessReceiver);
		super.onDestroy();
	}
}
