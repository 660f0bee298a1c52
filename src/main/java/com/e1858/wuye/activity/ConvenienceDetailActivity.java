/*
 * Shows one convenience-service entry, picked by the detail_ID and detail_Title extras. onCreate
 * reads the extras, builds the views, and posts a request tagged 80000082. handleMessage parses
 * the JSON reply and, when ret is 0, fills in the name, up to four images, the address, phone,
 * service time and description. The address and phone rows get click listeners built with this
 * activity.
 */
package com.e1858.wuye.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Convenient;
import com.e1858.wuye.protocol.http.GetConvenientById;
import com.e1858.wuye.protocol.http.GetConvenientByIdResp;
import com.hg.android.widget.ImagesGridView;

import java.util.List;

public class ConvenienceDetailActivity extends BaseActivity {

	private ImagesGridView imagesGrid;
	private LinearLayout imagesLayout;
	private TextView nameView;
	TextView  phoneView;
	private TextView addressView;
	private TextView serviceTimeView;
	private RelativeLayout phoneRow;
	private RelativeLayout addressRow;
	private Convenient convenience;
	private TextView descriptionView;
	private int id;
	private String title;

	/**
	 * Posts a request by id with the current community and a token that is the MD5 of a fixed
	 * salt. With no network only a toast appears and the views stay unfilled.
	 */
	private void loadConvenience(long convenienceId) {
		if (NetworkUtil.isNetworkAvailable()) {
			GetConvenientById param = new GetConvenientById();
			param.setCommunityID(UserSession.getCommunity().getID());
			param.setToken(CryptoUtil
					.md5("YOUR_TOKEN_SALT"));
			param.setID(id);
			NetUtil.postPacketWithHandler("http://api.service.example/api/service", param,
					handler, 80000082);
		} else {
			ToastUtils.showToast(this,
					getResources().getString(R.string.hasnotNetwork));
		}

	}

	private void showConvenience(Convenient data) {
		this.nameView.setText(data.getName());
		List<String> imageList = data.getImages();
		// With no images, the images layout keeps the visibility its layout gives it.
		if (imageList != null && imageList.size() > 0) {
			imagesLayout.setVisibility(View.VISIBLE);
			List<String> sImageList = null;
			// At most four images reach the grid. For example, seven URLs give subList(0, 4), a
			// view of the first four.
			if (imageList.size() > 4) {
				sImageList = imageList.subList(0, 4);
			} else {
				sImageList = imageList;
			}

			imagesGrid.setImageUrls(sImageList);
		}
		this.addressView.setText(data.getAddress());
		this.phoneView.setText(data.getPhone());

		this.serviceTimeView.setText(data.getServiceTime());
		this.descriptionView.setText(data.getEdescription());
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		backButton = (Button) findViewById(R.id.back_button);
		backButton.setBackgroundResource(R.drawable.top_bar_btn_selector);
		backButton.setVisibility(View.VISIBLE);
		titleView = (TextView) findViewById(R.id.instead_title);
		// The title from the extras gets the Chinese suffix meaning "details".
		titleView.setText(title + "详情");
		nameView = (TextView) findViewById(R.id.name);
		imagesLayout = (LinearLayout) findViewById(R.id.images_layout);
		imagesGrid = (ImagesGridView) findViewById(R.id.grid);
		// A transparent selector hides the highlight on tapped grid cells.
		imagesGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		addressView = (TextView) findViewById(R.id.address);
		phoneView = (TextView) findViewById(R.id.phone);
		serviceTimeView = (TextView) findViewById(R.id.service_time);

		addressRow = (RelativeLayout) findViewById(R.id.row_address);
		phoneRow = (RelativeLayout) findViewById(R.id.row_phone);
		descriptionView = (TextView) findViewById(R.id.content);
		
		addressRow.setOnClickListener(new ConvenienceDetailEmptyListener(this));
		phoneRow.setOnClickListener(new ConvenienceDetailCopyListener(this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean res = false;
		// A null payload returns true at once, so the base handler is skipped.
		if (msg.obj == null) {
			return true;
		}

		Object obj = null;
		switch (msg.what) {

		case 80000082:
			obj = msg.obj;
			if (obj != null) {
				String json = (String) obj;
				GetConvenientByIdResp httpResp = GsonUtils.fromJson(json,
						GetConvenientByIdResp.class);
				if (httpResp == null) {
					break;
				}

				// On success the entry is kept in the convenience field and shown. Otherwise the
				// server's error text is shown as a toast.
				if (httpResp.getRet() == 0) {
					convenience = httpResp.getConvenience();
					showConvenience(convenience);
				} else {
					ToastUtils.showToast(this, httpResp.getError());
				}
			}
			// The payload is cleared before the message goes to the base handler.
			msg.obj = null;
			break;
		}
		return res ? res : super.handleMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.convenience_detail);
		Bundle bundle = getIntent().getExtras();
		// The extras must be present. title is read before initViews because the header text uses
		// it.
		id = bundle.getInt("detail_ID");
		title = bundle.getString("detail_Title");
		initViews();
		loadConvenience(id);
	}
}
