/*
 * Shows one commission fetched by the ID passed in the launching intent's "detail_ID" extra.
 * onCreate binds the views in initViews, then loadDetail posts a GetCommissionById request whose
 * reply returns through the activity's handler under what-code 80000037. handleMessage parses that
 * reply: ret 0 is drawn by showCommission, and any other ret shows the server's error text as a
 * toast. The loading dialog opened in loadDetail is dismissed on every path handleMessage takes
 * for that code, including an empty payload.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.DateUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Commission;
import com.e1858.wuye.protocol.http.GetCommissionById;
import com.e1858.wuye.protocol.http.GetCommissionByIdResp;
import com.hg.android.widget.MyListView;

/**
 * 代办详情
 * 
 */
public class CommissionDetailActivity extends BaseActivity {

	private TextView contentView;
	private TextView timeView;
	private TextView replyCountView;
	private TextView typeView;
	private int detailId;
	private MyListView responseList;
	private LinearLayout responseLayout;

	@SuppressWarnings("deprecation")
	private void showCommission(Commission com) {
		// Falls back to the fixed label "代办类型" when the commission has no type or the type's name
		// is empty.
		if (com.getType()!=null&&!StringUtils.isEmpty(com.getType().getName()))
			typeView.setText(com.getType().getName());
		else
			typeView.setText("代办类型");
		// The content is rendered as HTML, so tags in it show as styling rather than as literal
		// text.
		contentView.setText(Html.fromHtml(com.getContent()));
		timeView.setCompoundDrawablesWithIntrinsicBounds(getResources()
				.getDrawable(R.drawable.time_icon), null, null, null);
		timeView.setText(DateUtil.formatToMinute(com.getCreateTime()));
		replyCountView.setCompoundDrawablesWithIntrinsicBounds(getResources()
				.getDrawable(R.drawable.reply_icon), null, null, null);
		// The reply count and list are filled only when responses exist; otherwise the whole reply
		// section is hidden and the count reads "0". For example, 3 responses give the text "3"
		// and an adapter with 3 rows.
		if (com != null && com.getResponses() != null
				&& com.getResponses().size() > 0) {
			replyCountView.setText(com.getResponses().size() + "");
			responseList.setAdapter(new CommissionDetailAdapter(this, this, com
					.getResponses()));
		} else {
			responseLayout.setVisibility(View.GONE);
			replyCountView.setText("0");
		}
	}

	private void loadDetail(int id) {
		// When offline, only a toast is shown; no dialog is opened and no request is sent, so
		// handleMessage never receives this code.
		if (NetworkUtil.isNetworkAvailable()) {
			showLoadingDialog("加载中...");
			GetCommissionById detail = new GetCommissionById();
			detail.setCommunityID(UserSession.getCommunity().getID());
			detail.setID(id);
			detail.setKey(UserSession.getKey());
			// The token is the MD5 of the session key joined with a fixed suffix, the same formula
			// the other activities here use.
			detail.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
			// Passing the handler and what-code 80000037 routes the asynchronous reply to
			// handleMessage below.
			NetUtil.postPacketWithHandler("http://api.service.example/api/hxapi", detail, handler,
							80000037);
		} else {
			ToastUtils.showToast(this, getResources().getString(
					R.string.network_fail));
		}
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.bar_title);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		titleView.setText(getResources().getString(R.string.text_bar_commission_detail));

		backButton.setVisibility(View.VISIBLE);
		contentView = (TextView) findViewById(R.id.detail_content);
		replyCountView = (TextView) findViewById(R.id.detail_comment_num);
		typeView = (TextView) findViewById(R.id.detail_type);
		timeView = (TextView) findViewById(R.id.detail_time);
		responseLayout = (LinearLayout) findViewById(R.id.reply_lin);
		responseList = (MyListView) findViewById(R.id.listview);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// An empty payload closes the dialog and returns true, so the base handler is not called.
		if (msg.obj == null) {
			dismissLoadingDialog();
			return true;
		}
		switch (msg.what) {
		case 80000037:
			dismissLoadingDialog();
			if ((String) msg.obj != null) {
				GetCommissionByIdResp re = GsonUtils.fromJson((String) msg.obj,
						GetCommissionByIdResp.class);
				// Unparsable JSON breaks out before msg.obj is cleared, but super.handleMessage is
				// still reached.
				if (re == null)
					break;
				if (re.getRet() == 0)
					showCommission(re.getCommission());
				else
					ToastUtils.showToast(CommissionDetailActivity.this,
							re.getError());
			}
			// Clears the consumed payload before the message is passed to the base class.
			msg.obj = null;
			break;
		default:
			break;
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commission_detail);
		Bundle bundle = getIntent().getExtras();
		// Bundle.getInt returns 0 when "detail_ID" is absent, and that 0 is sent as the request
		// ID.
		detailId = bundle.getInt("detail_ID");
		// The views must be bound before loadDetail, because the reply handler writes into them.
		initViews();
		loadDetail(detailId);
	}

}
