/*
 * Loads one order by its uuid, shows it, and offers a single action chosen by its newest status.
 * The detail reply (800000156) fills the views and the status list. The button opens a
 * confirmation dialog whose OK listener leads to the cancel (800000153) or delete (800000154)
 * reply, and both replies also arrive in handleMessage. A successful cancel reloads the detail,
 * while a delete closes the screen. Both set NetworkUtil's refresh flag, so the order list reloads
 * when it resumes.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.KangelGetOrderDetail;
import com.e1858.wuye.protocol.http.KangelGetOrderDetailResp;
import com.e1858.wuye.protocol.http.KangelOrder;
import com.e1858.wuye.protocol.http.PacketResp;

/**
 * 订单详情: one home-service order (the extra "uuid") with its status history; a submitted order
 * can be cancelled, a cancelled or finished one deleted.
 */
public class KangelRecordDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Null until the first detail reply arrives. onClick and showDetail both read it.
	 */
	KangelOrder detail;
	private String uuid;
	private Button actionButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kangel_order_detail);
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		titleText = (TextView) findViewById(R.id.tvTitle);
		titleText.setText("订单详情");
		actionButton = (Button) findViewById(R.id.submit_btn);
		actionButton.setOnClickListener(this);
		uuid = getIntent().getStringExtra("uuid");
		loadDetail();
	}

	private void loadDetail() {
		KangelGetOrderDetail request = new KangelGetOrderDetail();
		request.setCommunityID(UserSession.getCommunity().getID());
		request.setKey(UserSession.getKey());
		// The token is the MD5 of the session key with a fixed suffix appended.
		request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SECRET"));
		request.setUuid(uuid);
		NetUtil.postPacketWithHandler("http://api.service.example/api/orderapi", request, handler, 800000156);
	}

	private void showDetail() {
		((TextView) findViewById(R.id.textView_appointmentTime)).setText(detail.getAppointmentTime());
		((TextView) findViewById(R.id.textView_address)).setText(detail.getAddress());
		((TextView) findViewById(R.id.textView_phone)).setText(detail.getMobilephone());
		((ListView) findViewById(R.id.orderStatusList)).setAdapter(new KangelOrderAdapter(this,
				detail.getOrderStatus()));
		// Index 0 is taken as the current status. Status 1 offers a cancel, 4 or 5 offer a delete,
		// and any other status hides the button.
		int status = detail.getOrderStatus().get(0).getStatus();
		actionButton.setText(status == 1 ? "取消订单" : "删除订单");
		actionButton.setVisibility(status == 1 || status == 4 || status == 5 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// A new dialog is built on each tap. Its wording follows the same status test as the
		// button.
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.kangel_handle_dialog);
		((TextView) dialog.findViewById(R.id.dialog_textView)).setText(detail.getOrderStatus().get(0)
				.getStatus() == 1 ? "确定取消该订单吗?" : "确定删除该订单吗?");
		dialog.findViewById(R.id.dialog_okButton).setOnClickListener(new KangelOrderActionListener(this, dialog));
		dialog.findViewById(R.id.dialog_cancelButton).setOnClickListener(
				new KangelDialogDismissListener(this, dialog));
		dialog.show();
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.obj instanceof String && msg.what == 800000156) {
			KangelGetOrderDetailResp resp = GsonUtils.fromJson((String) msg.obj, KangelGetOrderDetailResp.class);
			if (resp != null && resp.getRet() == 0) {
				detail = resp.getDetail();
				showDetail();
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
		} else if (msg.obj instanceof String && (msg.what == 800000153 || msg.what == 800000154)) {
			PacketResp resp = GsonUtils.fromJson((String) msg.obj, PacketResp.class);
			if (resp != null && resp.getRet() == 0) {
				// Read by KangelRecordsActivity.onResume, which then reloads its first page.
				NetworkUtil.setNeedRefresh(true);
				if (msg.what == 800000153) {
					ToastUtils.showToast(this, "订单已取消");
					// Reloading shows the new status and, through showDetail, swaps the button to
					// delete.
					loadDetail();
				} else {
					ToastUtils.showToast(this, "订单已删除");
					finish();
				}
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
		}
		// Always passes the message on, so 300 and 302 failures still close the dialog and show
		// their message.
		return super.handleMessage(msg);
	}
}
