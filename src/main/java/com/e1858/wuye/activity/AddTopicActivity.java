/*
 * Composes a board topic and publishes it in two stages. Picked photos are copied into the cache
 * directory and kept in two static lists that the grid adapter reads: photos holds decoded bitmaps
 * with the add tile always last, and photoPaths holds the matching files. Publishing uploads the
 * files strictly one at a time, each reply on the handler starting the next upload. Only once
 * every path has an address does it post the topic request carrying those addresses. onCreate
 * resets both lists, so a new screen starts with just the add tile.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.AreaAdapter;
import com.e1858.wuye.adapter.BitmapGalleryAdapter;
import com.e1858.wuye.protocol.http.AddBbsTopic;
import com.e1858.wuye.protocol.http.PacketResp;
import com.e1858.wuye.protocol.http.UploadJson;
import com.hg.android.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A new topic on a board ("detail_ID", from TopicsActivity): title, text, the district it is
 * about, and photos. The photo grid ends with the add tile; a photo opens in ViewPagerActivity,
 * which may delete it from the lists here. Publishing uploads the photos one by one, then posts
 * the topic with their addresses.
 */
public class AddTopicActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request code for the gallery pick, matched in onActivityResult.
	 */
	private static final int PICK_PHOTO = 1;
	/**
	 * Message code of an upload reply, handled here before BaseActivity sees the message.
	 */
	private static final int UPLOADED = 2;
	/** The photos shown, the add tile last; photoPaths holds the photos' files in the same order. */
	static LinkedList<Bitmap> photos = new LinkedList<Bitmap>();
	static LinkedList<String> photoPaths = new LinkedList<String>();
	Spinner areaSpinner;
	int selectedAreaId;
	private int boardId;
	private EditText titleEdit;
	private EditText contentEdit;
	private BitmapGalleryAdapter photoAdapter;
	/**
	 * Addresses returned so far. Its size doubles as the index of the next path to upload.
	 */
	private List<String> uploadedUrls = new ArrayList<String>();

	void addPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PICK_PHOTO);
	}

	@Override
	public void onClick(View v) {
		showLoadingDialog("提交中...");
		// Restarts from the first photo, so addresses left over from an earlier failed attempt are
		// not counted as done.
		uploadedUrls.clear();
		uploadNext();
	}

	/** Uploads the first photo not yet uploaded; when all are, posts the topic. */
	private void uploadNext() {
		// Example: with three paths and one address back, it uploads photoPaths.get(1). With no
		// photos, 0 < 0 fails and the topic is posted at once.
		if (uploadedUrls.size() < photoPaths.size()) {
			NetUtil.uploadForm("http://api.service.example/api/hxapiupload", null,
					photoPaths.get(uploadedUrls.size()), handler, UPLOADED);
			return;
		}
		AddBbsTopic req = new AddBbsTopic();
		req.setCommunityID(UserSession.getCommunity().getID());
		req.setKey(UserSession.getKey());
		// The token is the MD5 of the session key with a fixed suffix appended.
		req.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		req.setBoardID(boardId);
		req.setAreaID(selectedAreaId);
		req.setTitle(titleEdit.getText().toString().trim());
		req.setContent(contentEdit.getText().toString().trim());
		// The request gets its own copy, so the next publish's clear() does not empty the list it
		// carries.
		req.setImages(new ArrayList<String>(uploadedUrls));
		NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", req, handler, 80000014);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == UPLOADED) {
			UploadJson upload = GsonUtils.fromJson((String) msg.obj, UploadJson.class);
			// A reply counts only when ret is 0 and the address is non-empty. The chain ends
			// either at the topic post or at the first failed upload, which closes the dialog.
			if (upload != null && upload.getRet() == 0 && !StringUtils.isEmpty(upload.getUrl())) {
				uploadedUrls.add(upload.getUrl());
				uploadNext();
			} else {
				dismissLoadingDialog();
				ToastUtils.showToast(this, upload == null ? "上传失败,请稍后重试" : upload.getError());
			}
			return true;
		}
		if (msg.what == 80000014) {
			dismissLoadingDialog();
			PacketResp resp = GsonUtils.fromJson((String) msg.obj, PacketResp.class);
			if (resp != null && resp.getRet() == 0) {
				ToastUtils.showToast(this, "发布成功");
				// Runs after this message has been handled, not inside it.
				handler.post(new AddTopicRunnable(this));
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
			return true;
		}
		// Every other code, including the 300 and 302 failures, goes to BaseActivity.
		return super.handleMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
			String path = copyToFile(data.getData());
			if (path != null) {
				// Inserting at size()-1 keeps the add tile last. With only the tile (size 1), the
				// photo goes to index 0. photoPaths has no tile, so a plain add keeps index i of
				// each list on the same photo.
				photos.add(photos.size() - 1, ImageUtils.decodeSampled(path, getResources().getDisplayMetrics()));
				photoPaths.add(path);
			}
		}
		// Runs on every result, including a cancelled pick.
		photoAdapter.notifyDataSetChanged();
	}

	/** The picked photo as a file of its own, to be uploaded; null when it cannot be read. */
	private String copyToFile(Uri uri) {
		// The current photo count is added to the time, so two picks in the same millisecond still
		// get different names.
		File file = new File(getCacheDir(), "topic_photo_" + System.currentTimeMillis() + "_" + photoPaths.size());
		try (InputStream in = getContentResolver().openInputStream(uri);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			// read() returns -1 at the end of the stream, which stops the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return file.getPath();
		} catch (IOException e) {
			// Returning null makes onActivityResult add nothing to either list.
			ToastUtils.showToast(this, "无法读取图片");
			return null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_topic);
		boardId = getIntent().getIntExtra("detail_ID", 0);
		backButton = (Button) findViewById(R.id.bt_back);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("发表话题");
		titleEdit = (EditText) findViewById(R.id.title);
		contentEdit = (EditText) findViewById(R.id.topic_content);
		areaSpinner = (Spinner) findViewById(R.id.area_spinner);
		// The district choices are the same community areas AddCommissionActivity lists.
		areaSpinner.setAdapter(new AreaAdapter(this, AddCommissionActivity.communityAreas(this)));
		areaSpinner.setOnItemSelectedListener(new AddTopicAreaSelectedListener(this));
		// The lists are static, so a photo left from an earlier screen would otherwise reappear.
		photos.clear();
		photoPaths.clear();
		photos.add(BitmapFactory.decodeResource(getResources(), R.drawable.hg_add_picture2));
		photoAdapter = new BitmapGalleryAdapter(this, photos);
		GridView grid = (GridView) findViewById(R.id.gridView);
		grid.setAdapter(photoAdapter);
		grid.setOnItemClickListener(new AddTopicItemClickListener(this));
		findViewById(R.id.submit_btn).setOnClickListener(this);
	}
}
