/*
 * Fetches one maintenance request by its id and fills the detail views. onCreate sends the request
 * only when NetworkUtil reports a network; otherwise a toast appears and the views stay empty. The
 * reply (80000051) closes the dialog and then shows a toast when there is no reply or ret is
 * nonzero, or else passes the record to show.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.DateUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.GetMaintenanceById;
import com.e1858.wuye.protocol.http.GetMaintenanceByIdResp;
import com.e1858.wuye.protocol.http.Maintenance;
import com.hg.android.widget.ImagesGridView;

/**
 * 报修详情: the maintenance request given as "detail_ID", with its service time, address and
 * pictures.
 */
public class MaintenanceDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintenance_detail);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(R.string.maintenance_record);
		if (NetworkUtil.isNetworkAvailable()) {
			showLoadingDialog("加载中...");
			GetMaintenanceById request = new GetMaintenanceById();
			// Bundle.getInt gives 0 when "detail_ID" is missing from the extras.
			request.setID(getIntent().getExtras().getInt("detail_ID"));
			request.setCommunityID(UserSession.getCommunity().getID());
			request.setKey(UserSession.getKey());
			// The token is the MD5 of the session key with a fixed suffix appended.
			request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_APP_SECRET"));
			NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", request, handler, 80000051);
		} else {
			ToastUtils.showToast(this, getString(R.string.no_network_alert));
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 80000051) {
			dismissLoadingDialog();
			// A message with no body skips parsing and is reported as a network failure.
			GetMaintenanceByIdResp resp = msg.obj == null ? null
					: GsonUtils.fromJson((String) msg.obj, GetMaintenanceByIdResp.class);
			if (resp == null) {
				ToastUtils.showToast(this, getString(R.string.network_fail));
			} else if (resp.getRet() != 0) {
				ToastUtils.showToast(this, resp.getError());
			} else {
				show(resp.getMaintenance());
			}
		}
		// The message goes on to BaseActivity even after being handled here, so failure codes
		// still close the dialog.
		return super.handleMessage(msg);
	}

	/**
	 * A missing type is shown as "[无]". The creation time is formatted to the minute, and the
	 * image addresses go to the grid.
	 */
	private void show(Maintenance maintenance) {
		((TextView) findViewById(R.id.maintenance_type)).setText(
				maintenance.getType() == null ? "[无]" : maintenance.getType().getName());
		((TextView) findViewById(R.id.maintenance_description)).setText(maintenance.getContent());
		((TextView) findViewById(R.id.maintenance_createtime)).setText(DateUtil.formatToMinute(maintenance.getCreateTime()));
		((TextView) findViewById(R.id.maintenance_servicetime)).setText(maintenance.getServiceTime());
		((TextView) findViewById(R.id.maintenance_address)).setText(maintenance.getAddress());
		((ImagesGridView) findViewById(R.id.gridview)).setImageUrls(maintenance.getImages());
	}
}
