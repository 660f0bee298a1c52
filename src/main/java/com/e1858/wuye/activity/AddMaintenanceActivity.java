/*
 * Builds a maintenance request from text, a district, a time range, the house address on record
 * and cropped photos. The photos live in two static lists kept in step, bitmaps for the grid and
 * their file paths; being static they outlive one screen, so onCreate resets both. On submit the
 * files are uploaded one at a time: each reply in handleMessage adds its address and starts the
 * next upload. Only after the last upload is the request posted, and its reply goes to
 * AddCommissionActivity.submitted.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.e1858.common.app.CropImageActivity;
import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.HouseAddressUtil;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.TimeRangeDialog;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.AreaAdapter;
import com.e1858.wuye.adapter.BitmapGalleryAdapter;
import com.e1858.wuye.protocol.http.AddMaintenance;
import com.e1858.wuye.protocol.http.UploadJson;
import com.hg.android.util.ImageUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 报修: what to repair, the district, when the repairer may come, the house, and photos (picked,
 * cropped, viewed and deleted full screen). Submitting asks first (submit, clear the form,
 * cancel); the photos are uploaded one by one, then the request goes out with their addresses.
 */
public class AddMaintenanceActivity extends BaseActivity implements View.OnClickListener {
	/** The photos shown in the grid; the last entry is the "add" tile. */
	static LinkedList<Bitmap> photos = new LinkedList<Bitmap>();
	/** The files of the photos, in the same order. */
	static List<String> photoPaths = new ArrayList<String>();

	Spinner areaSpinner;
	/**
	 * Sent as the area code; this class only reads it.
	 */
	int selectedAreaId;
	/**
	 * Built once with submit, clear and cancel buttons and shown at the bottom each time the
	 * title-bar button is pressed.
	 */
	PopupWindow popupWindow;
	private EditText contentEdit;
	private TextView timeText;
	private BaseAdapter photoAdapter;
	/**
	 * Null until a range is chosen; it is sent as it is, so a request can go out without a service
	 * time.
	 */
	private String serviceTime;
	/**
	 * The addresses returned so far in this submission; its size is also the index of the next
	 * file to upload.
	 */
	private final List<String> uploaded = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_maintenance);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(R.string.maintenance_record);
		findViewById(R.id.bar_right_btn).setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.input_maintenance);
		areaSpinner = (Spinner) findViewById(R.id.area_spinner);
		areaSpinner.setAdapter(new AreaAdapter(this, AddCommissionActivity.communityAreas(this)));
		areaSpinner.setOnItemSelectedListener(new AddMaintenanceAreaSelectedListener(this));
		timeText = (TextView) findViewById(R.id.maintenance_servicetime);
		timeText.setOnClickListener(this);
		findViewById(R.id.row_address).setOnClickListener(new AddMaintenanceSwitchAddressListener(this));
		findViewById(R.id.btn_refresh).setOnClickListener(new AddMaintenanceRefreshListener(this));

		// Both lists are emptied first, then the add tile goes back as the only entry, so
		// photoPaths holds one entry fewer than photos.
		photos.clear();
		photoPaths.clear();
		photos.add(BitmapFactory.decodeResource(getResources(), R.drawable.hg_add_picture2));
		photoAdapter = new BitmapGalleryAdapter(this, photos);
		GridView grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(photoAdapter);
		grid.setOnItemClickListener(new AddMaintenanceItemClickListener(this));

		View popup = getLayoutInflater().inflate(R.layout.add_maintenance_popup, null);
		popup.findViewById(R.id.button_submit).setOnClickListener(new AddMaintenanceSubmitListener(this));
		popup.findViewById(R.id.tv_clear_all).setOnClickListener(new AddMaintenanceClearListener(this));
		popup.findViewById(R.id.cancel_btn).setOnClickListener(new AddMaintenanceDismissListener(this));
		popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		refresh();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.maintenance_servicetime) {
			new TimeRangeDialog(this, new AddMaintenanceStringCallback(this)).show();
		} else {
			popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		}
	}

	void setSelectedTime(String time) {
		serviceTime = time;
		timeText.setText(time);
	}

	/** Shows the house on record and the photos as they now are. */
	void refresh() {
		((TextView) findViewById(R.id.maintenance_address)).setText(HouseAddressUtil.getHouseAddress(true));
		// The photo list is changed in place, so notifying the adapter is enough to redraw the
		// grid.
		photoAdapter.notifyDataSetChanged();
	}

	/** Picks a picture, which is then cropped (request 2) and added to the photos. */
	void addPhoto() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}

	void clear() {
		contentEdit.setText("");
		serviceTime = null;
		timeText.setText("");
		// Photos are removed from the front until only the add tile, kept last, remains; e.g.
		// three photos and the tile need three removals.
		while (photos.size() > 1) {
			photos.removeFirst();
		}
		photoPaths.clear();
		refresh();
	}

	void submit() {
		if (contentEdit.getText().toString().trim().length() == 0) {
			ToastUtils.showToast(this, "请输入报修内容");
			return;
		}
		showLoadingDialog("提交中...");
		// Each submit starts the uploads again from the first photo; with no photos, uploadNext
		// posts the request at once.
		uploaded.clear();
		uploadNext();
	}

	private void uploadNext() {
		// E.g. with two photos this sends file 0, then file 1 after the first reply, then the
		// request after the second.
		if (uploaded.size() < photoPaths.size()) {
			NetUtil.uploadForm("http://api.service.example/api/hxapiupload", null, photoPaths.get(uploaded.size()),
					handler, 1);
			return;
		}
		AddMaintenance request = new AddMaintenance();
		request.setContent(contentEdit.getText().toString().trim());
		request.setAreaCode(selectedAreaId);
		request.setServiceTime(serviceTime);
		request.setAddress(HouseAddressUtil.getHouseAddress(true));
		// A copy, so that clearing uploaded on a later submit does not change this request.
		request.setImages(new ArrayList<String>(uploaded));
		request.setCommunityID(UserSession.getCommunity().getID());
		request.setKey(UserSession.getKey());
		request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_APP_SECRET"));
		NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", request, handler, 80000052);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			UploadJson upload = GsonUtils.fromJson((String) msg.obj, UploadJson.class);
			// A failed upload ends the chain: the dialog closes and nothing more is sent, and a
			// later submit uploads every photo again.
			if (upload == null || upload.getRet() != 0) {
				dismissLoadingDialog();
				ToastUtils.showToast(this, upload == null ? getString(R.string.network_fail) : upload.getError());
			} else {
				uploaded.add(upload.getUrl());
				uploadNext();
			}
		} else if (msg.what == 80000052) {
			AddCommissionActivity.submitted(this, msg.obj);
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cropping starts only for a pick that returned a picture; a cancelled pick does nothing.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
			startActivityForResult(new Intent(this, CropImageActivity.class).setData(data.getData()), 2);
		} else if (requestCode == 2 && resultCode == 300) {
			// The cropped file's path comes back in the cropImagePath extra; the bitmap goes just
			// before the add tile and the path at the end, so both lists stay in the same order.
			String path = data.getStringExtra("cropImagePath");
			photos.add(photos.size() - 1, ImageUtils.decodeSampled(path, getResources().getDisplayMetrics()));
			photoPaths.add(path);
			refresh();
		} else if (requestCode == 101 || requestCode == 201) {
			refresh();
		}
	}
}
