/*
 * Lists the unpaid property fees of the user's house and lets the user pay the checked ones.
 * onCreate sets up the list and the select-all box, then asks ApiClient for the user's points
 * profile with PropertyProfileCallback. Fees come under code 800000122 from loadFees, which
 * onCreate does not call itself. onFeeCheckChanged and updateTotal keep the fee flags, the
 * select-all box, the total and the rows in step. Paying sends the checked fee IDs; a successful
 * reply under 800000123 opens PaymentMethodActivity for the returned bill, and request 101 reloads
 * the address and the fees.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.app.PaymentMethodActivity;
import com.e1858.net.NetUtil;
import com.e1858.utils.ApiClient;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.HouseAddressUtil;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Fee;
import com.e1858.wuye.protocol.http.GetPropertyFees;
import com.e1858.wuye.protocol.http.GetPropertyFeesResp;
import com.e1858.wuye.protocol.http.MyProfile;
import com.e1858.wuye.protocol.http.PayPropertyFees;
import com.e1858.wuye.protocol.http.PayPropertyFeesResp;
import com.e1858.wuye.protocol.http.PointGetMyProfile;
import com.e1858.wuye.protocol.http.PointGetMyProfileResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业费: the unpaid property fees of the user's house, each with a check box, a select-all box
 * and the total of the checked ones; paying makes a bill of them and opens the payment method.
 */
public class PropertyPaymentActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * A fee counts as checked only when getIsChecked() returns 1, the test every loop here uses.
	 */
	List<Fee> fees = new ArrayList<Fee>();
	CheckBox selectAllCheckBox;
	MyProfile profile;
	private TextView addressView;
	private TextView totalView;
	private TextView emptyView;
	private PaymentFeeAdapter feeAdapter;
	private SelectAllFeesListener selectAllListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_wuye);
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		titleText = (TextView) findViewById(R.id.tvTitle);
		titleText.setText(getString(R.string.text_bar_payment_property));
		addressView = (TextView) findViewById(R.id.houseInfo);
		addressView.setText(HouseAddressUtil.getHouseAddress(true));
		addressView.setOnClickListener(new PropertyAddressClickListener(this));
		totalView = (TextView) findViewById(R.id.summaryMoney);
		emptyView = (TextView) findViewById(R.id.tvEmptyView);
		feeAdapter = new PaymentFeeAdapter(this);
		((ListView) findViewById(R.id.listView)).setAdapter(feeAdapter);
		selectAllCheckBox = (CheckBox) findViewById(R.id.all_checked);
		selectAllListener = new SelectAllFeesListener(this);
		selectAllCheckBox.setOnCheckedChangeListener(selectAllListener);
		findViewById(R.id.submit_btn).setOnClickListener(this);
		updateTotal();
		ApiClient.post(new PointGetMyProfile(), PointGetMyProfileResp.class,
				new PropertyProfileCallback(this), true);
	}

	void loadFees() {
		if (NetworkUtil.isNetworkAvailable()) {
			GetPropertyFees request = new GetPropertyFees();
			request.setCommunityID(UserSession.getCommunity().getID());
			request.setKey(UserSession.getKey());
			request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_API_SECRET"));
			NetUtil.postPacketWithHandler("http://api.example/api/service", request, handler, 800000122);
		} else {
			ToastUtils.showToast(this, getString(R.string.no_internet));
		}
	}

	/**
	 * An empty list is never all checked, so with no fees the select-all box is cleared; flags 1,
	 * 1, 0 give false at the third fee.
	 */
	boolean isAllChecked() {
		for (Fee fee : fees) {
			if (fee.getIsChecked() != 1) {
				return false;
			}
		}
		return !fees.isEmpty();
	}

	/** A fee was checked or unchecked: the select-all box follows, without touching the fees. */
	void onFeeCheckChanged() {
		// Detached around setChecked, which fires the change listener whenever the state changes,
		// so this update reaches no listener; it is put back right after.
		selectAllCheckBox.setOnCheckedChangeListener(null);
		selectAllCheckBox.setChecked(isAllChecked());
		if (isAllChecked()) {
			selectAllCheckBox.setButtonDrawable(R.drawable.checkbox_selected);
		}
		selectAllCheckBox.setOnCheckedChangeListener(selectAllListener);
		updateTotal();
	}

	/** Shows the total of the checked fees and the rows' check boxes as the fees hold them. */
	void updateTotal() {
		// Amounts are summed as doubles and shown to two decimals: fees of 120.5 and 80 checked
		// show 合计:￥200.50.
		double total = 0;
		for (Fee fee : fees) {
			if (fee.getIsChecked() == 1) {
				total += fee.getAmount();
			}
		}
		totalView.setText(String.format("合计:￥%.2f", total));
		// Rows are redrawn on every total update so their check boxes match the fee flags.
		feeAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// The submit button is the only view with this listener, so every click is a pay request
		// for the checked fees.
		List<Integer> feeIDs = new ArrayList<Integer>();
		for (Fee fee : fees) {
			if (fee.getIsChecked() == 1) {
				feeIDs.add(fee.getID());
			}
		}
		// With nothing checked, no request is sent and no dialog is shown.
		if (feeIDs.isEmpty()) {
			ToastUtils.showToast(this, "请选择要缴纳的费用");
			return;
		}
		PayPropertyFees request = new PayPropertyFees();
		request.setCommunityID(UserSession.getCommunity().getID());
		request.setKey(UserSession.getKey());
		request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_API_SECRET"));
		request.setFeeIDs(feeIDs);
		showLoadingDialog("提交中...");
		NetUtil.postPacketWithHandler("http://api.example/api/service", request, handler, 800000123);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A successful reply replaces the whole list; a null fee list counts as empty and shows
		// the empty view.
		if (msg.what == 800000122 && msg.obj != null) {
			GetPropertyFeesResp resp = GsonUtils.fromJson((String) msg.obj, GetPropertyFeesResp.class);
			if (resp != null && resp.getRet() == 0) {
				fees.clear();
				if (resp.getFees() != null) {
					fees.addAll(resp.getFees());
				}
				emptyView.setVisibility(fees.isEmpty() ? View.VISIBLE : View.GONE);
				// Recomputes the select-all box and the total for the new list and redraws the
				// rows.
				onFeeCheckChanged();
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
		} else if (msg.what == 800000123 && msg.obj != null) {
			dismissLoadingDialog();
			PayPropertyFeesResp resp = GsonUtils.fromJson((String) msg.obj, PayPropertyFeesResp.class);
			if (resp != null && resp.getRet() == 0) {
				Intent intent = new Intent(this, PaymentMethodActivity.class);
				// The payment screen gets the new bill's ID and order info, the same extras
				// PaymentRecordDetailActivity sends for an existing bill.
				intent.putExtra("IntentKey_TAG", resp.getFeeBill().getID());
				intent.putExtra("IntentKey_OrderInfo", resp.getFeeBill().getOrderInfo());
				startActivity(intent);
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After request 101 the address is read again and the fees fetched again, since the fees
		// belong to the house.
		if (requestCode == 101) {
			addressView.setText(HouseAddressUtil.getHouseAddress(true));
			loadFees();
		}
	}
}
