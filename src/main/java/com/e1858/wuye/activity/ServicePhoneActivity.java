/*
 * Lists the service phones of the session's community in a pull-to-refresh list. onCreate takes
 * the title from service_names, indexed by the "type" extra (3 when absent), and loads page 1 with
 * refresh set. loadServicePhones stores that flag and posts the request. When reply 80000016
 * arrives, handleMessage uses the flag to clear the list before adding, or only to append.
 * ServicePhoneCallback handles pulls.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.PhoneAdapter;
import com.e1858.wuye.protocol.http.GetServicePhones;
import com.e1858.wuye.protocol.http.GetServicePhonesResp;
import com.e1858.wuye.protocol.http.Phone;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The property's service phones (service tiles 3 and 7); a row offers to call its number, pulling
 * the list down loads it again.
 */
public class ServicePhoneActivity extends BaseActivity {
	private static final int PAGE_SIZE = 20;
	PullToRefreshListView listView;
	List<Phone> phones = new ArrayList<Phone>();
	/**
	 * Page numbers count from 1; loadServicePhones turns them into an offset.
	 */
	int pageIndex = 1;
	private PhoneAdapter adapter;
	private boolean refresh;

	void loadServicePhones(int pageIndex, boolean refresh) {
		// Kept for the reply: the flag of the latest call decides whether handleMessage clears the
		// list first.
		this.refresh = refresh;
		GetServicePhones req = new GetServicePhones();
		req.setCommunityID(UserSession.getCommunity().getID());
		req.setKey(UserSession.getKey());
		// The token is the MD5 of the session key followed by a fixed salt string.
		req.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		// Example: page 1 gives offset 0 and page 3 gives offset 40, at 20 per page.
		req.setOffset((pageIndex - 1) * PAGE_SIZE);
		req.setCount(PAGE_SIZE);
		NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", req, handler, 80000016);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// On a failed request (300) the pull header is reset, and the base class still gets the
		// message.
		if (msg.what == 300) {
			listView.resetHeader();
		} else if (msg.what == 80000016) {
			GetServicePhonesResp resp = GsonUtils.fromJson((String) msg.obj, GetServicePhonesResp.class);
			// ret 0 means success. A null or failed reply resets the header and shows the server's
			// error as a toast when there is a reply.
			if (resp != null && resp.getRet() == 0) {
				if (refresh) {
					phones.clear();
				}
				phones.addAll(resp.getPhones());
				adapter.notifyDataSetChanged();
				// The header shows the time of this successful load.
				listView.showMessage(getString(R.string.last_refresh_text) + new Date().toLocaleString());
			} else {
				listView.resetHeader();
				if (resp != null) {
					ToastUtils.showToast(this, resp.getError());
				}
			}
			return true;
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_phone);
		backButton = (Button) findViewById(R.id.bt_back);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(getResources().getStringArray(R.array.service_names)[getIntent().getIntExtra("type", 3)]);
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		adapter = new PhoneAdapter(this, phones);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new ServicePhoneCallback(this));
		loadServicePhones(pageIndex, true);
	}
}
