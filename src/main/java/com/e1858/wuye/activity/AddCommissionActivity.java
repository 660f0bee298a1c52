/*
 * Collects a commission's text and a district, then posts them with the session's community ID,
 * key and a token made from the key. The reply comes back through the base activity's handler,
 * tagged with the message code given to the post. communityAreas also fills the district spinner
 * of the maintenance screen. submitted turns any reply into a toast and is shared with the
 * complaint and maintenance screens.
 */
package com.e1858.wuye.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.HouseAddressUtil;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.AreaAdapter;
import com.e1858.wuye.protocol.http.AddCommission;
import com.e1858.wuye.protocol.http.PacketResp;
import com.hg.android.widget.CityDBManager;
import com.hg.android.widget.CityDBManager.AreaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建代办: what to do and in which district; sent with the user's house address on record.
 */
public class AddCommissionActivity extends BaseActivity implements View.OnClickListener {
	Spinner areaSpinner;
	/**
	 * Sent as the request's area code; this class only reads it, so it stays 0 unless set from
	 * outside.
	 */
	int areaCode;
	private EditText contentEdit;

	/** The districts of the community's city (of every city while no community is chosen). */
	static List<AreaEntity> communityAreas(Context context) {
		String city = UserSession.getCommunity().getCity();
		CityDBManager db = CityDBManager.getInstance(context);
		List<AreaEntity> areas = new ArrayList<AreaEntity>();
		for (AreaEntity province : db.getProvinces()) {
			for (AreaEntity c : db.getCities(province.getCode())) {
				// Names match loosely in either direction, e.g. a stored city "北京" matches the
				// entry "北京市" and the reverse; an empty city takes the districts of every city.
				if (StringUtils.isEmpty(city) || c.getName().contains(city) || city.contains(c.getName())) {
					areas.addAll(db.getDistricts(c.getCode()));
				}
			}
		}
		return areas;
	}

	/**
	 * The server's answer to a new commission, complaint or maintenance request: once stored, the
	 * lists reload when shown again and the screen closes; else the reason is shown.
	 */
	static void submitted(BaseActivity activity, Object reply) {
		activity.dismissLoadingDialog();
		// A missing reply is treated like an unreadable one and shows the network error text.
		PacketResp resp = reply == null ? null : GsonUtils.fromJson((String) reply, PacketResp.class);
		if (resp == null) {
			ToastUtils.showToast(activity, activity.getString(R.string.network_fail));
		} else if (resp.getRet() != 0) {
			ToastUtils.showToast(activity, resp.getError());
		} else {
			ToastUtils.showToast(activity, "提交成功");
			// A shared flag, set only on success, so lists know to reload.
			NetworkUtil.setNeedRefresh(true);
			activity.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_commission);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(R.string.text_bar_commissions);
		findViewById(R.id.bar_right_btn).setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.input_commission);
		areaSpinner = (Spinner) findViewById(R.id.area_spinner);
		// The districts are read from the city database on the UI thread while the screen opens.
		areaSpinner.setAdapter(new AreaAdapter(this, communityAreas(this)));
		areaSpinner.setOnItemSelectedListener(new AddCommissionAreaSelectListener(this));
		findViewById(R.id.row_address).setOnClickListener(new OpenResidentAddressListener(this));
		((TextView) findViewById(R.id.address)).setText(HouseAddressUtil.getHouseAddress(true));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When request 101 returns, the house address is read again so that a change made there
		// shows here.
		if (requestCode == 101) {
			((TextView) findViewById(R.id.address)).setText(HouseAddressUtil.getHouseAddress(true));
		}
	}

	@Override
	public void onClick(View v) {
		String content = contentEdit.getText().toString().trim();
		// The text is trimmed, so text of only spaces counts as empty and nothing is sent.
		if (content.length() == 0) {
			ToastUtils.showToast(this, "请输入代办内容");
			return;
		}
		showLoadingDialog("提交中...");
		AddCommission request = new AddCommission();
		request.setContent(content);
		request.setAreaCode(areaCode);
		request.setCommunityID(UserSession.getCommunity().getID());
		request.setKey(UserSession.getKey());
		// The token is the MD5 of the session key followed by a fixed suffix, recomputed on every
		// send.
		request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		NetUtil.postPacketWithHandler("http://api.service.example/api/hxapi", request, handler, 80000038);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 80000038) {
			submitted(this, msg.obj);
		}
		// Every message, this one included, still goes on to the base activity's handler.
		return super.handleMessage(msg);
	}
}
