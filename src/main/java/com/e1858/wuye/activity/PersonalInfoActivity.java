/*
 * Edits the user's profile. onCreate fills the fields from the session's UserInfo; the nickname
 * row opens NickNameActivity for a result, and the title bar's right button opens a dialog to pick
 * a photo or save. When a new photo was picked, saving is a two-step chain. save uploads the file
 * and returns; the upload reply, under the PICK_PHOTO code, stores the returned URL in
 * headPortrait, clears photoPath and calls save again, which now sends EditMyProfile. Its reply,
 * under code 80000066, closes the loading dialog and, on success, posts SavePersonalInfoRunnable.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.mall.PickedPicture;
import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.EditMyProfile;
import com.e1858.wuye.protocol.http.PacketResp;
import com.e1858.wuye.protocol.http.UploadJson;
import com.e1858.wuye.protocol.http.UserInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * 个人资料: avatar, nickname (edited on its own screen), name, mobile, email and car number.
 * The menu button offers choosing a photo and saving.
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Serves both as the image picker's request code and as the handler code of the upload reply;
	 * the two never clash, since one comes through onActivityResult and the other through
	 * handleMessage.
	 */
	private static final int PICK_PHOTO = 1;
	Dialog actionDialog;
	TextView nicknameEdit;
	EditText nameEdit, mobileEdit, emailEdit, carNumberEdit;
	ImageView avatarView;
	/**
	 * Server URL of the avatar sent with the profile; it starts as the session's value and is
	 * replaced by the upload's URL.
	 */
	String headPortrait;
	/** The picked picture, uploaded on saving; its URL then becomes headPortrait. */
	String photoPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_info);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.personal_info));
		avatarView = (ImageView) findViewById(R.id.head_portrait);
		// The nickname is a TextView, not an EditText: it changes only through the result of
		// NickNameActivity.
		nicknameEdit = (TextView) findViewById(R.id.nick_name);
		nameEdit = (EditText) findViewById(R.id.username);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		emailEdit = (EditText) findViewById(R.id.input_email);
		carNumberEdit = (EditText) findViewById(R.id.myCarNum);
		UserInfo info = UserSession.getUserInfo();
		// Without session info every field starts empty and headPortrait stays null.
		if (info != null) {
			nicknameEdit.setText(info.getNickname());
			nameEdit.setText(info.getName());
			mobileEdit.setText(info.getMobile());
			emailEdit.setText(info.getEmail());
			carNumberEdit.setText(info.getCarNumber());
			headPortrait = info.getHeadPortrait();
			if (!StringUtils.isEmpty(headPortrait)) {
				ImageLoader.getInstance().displayImage(headPortrait, avatarView);
			}
		}
		nicknameEdit.setOnClickListener(this);
		findViewById(R.id.bar_right_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.nick_name) {
			Intent intent = new Intent(this, NickNameActivity.class);
			intent.putExtra("USERNAME", nicknameEdit.getText().toString());
			// Request code 105 is matched in onActivityResult to take the returned nickname.
			startActivityForResult(intent, 105);
		} else {
			// Every other click is the title bar's right button; a new dialog is built on each
			// click and kept in actionDialog.
			actionDialog = new Dialog(this);
			actionDialog.setContentView(R.layout.select_pic_dialog);
			actionDialog.findViewById(R.id.choose_photo).setOnClickListener(new PersonalInfoActionListener(this));
			actionDialog.findViewById(R.id.btnSave).setOnClickListener(new PersonalInfoSaveListener(this));
			actionDialog.findViewById(R.id.dialog_cancelButton).setOnClickListener(
					new PersonalInfoDismissListener(this));
			actionDialog.show();
		}
	}

	void choosePhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PICK_PHOTO);
	}

	/**
	 * Uploads a picked picture first; then sends the profile to the server. Once it is stored,
	 * SavePersonalInfoRunnable keeps it here.
	 */
	void save() {
		showLoadingDialog("提交中...");
		// Clearing photoPath in handleMessage before save runs again is what ends the chain: the
		// second pass skips this branch and sends the profile.
		if (photoPath != null) {
			NetUtil.uploadForm("http://api.service.example/api/hxapiupload", null, photoPath, handler, PICK_PHOTO);
			return;
		}
		EditMyProfile req = new EditMyProfile();
		req.setCommunityID(UserSession.getCommunity().getID());
		req.setKey(UserSession.getKey());
		req.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
		req.setNickname(nicknameEdit.getText().toString());
		req.setName(nameEdit.getText().toString());
		req.setMobile(mobileEdit.getText().toString());
		req.setEmail(emailEdit.getText().toString());
		req.setCarNumber(carNumberEdit.getText().toString());
		// This is the uploaded URL when a photo was picked, otherwise the earlier value, possibly
		// null.
		req.setHeadPortrait(headPortrait);
		NetUtil.postPacketWithHandler("http://api.example/api/endpoint", req, handler, 80000066);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == PICK_PHOTO) {
			UploadJson upload = GsonUtils.fromJson((String) msg.obj, UploadJson.class);
			// A failed upload stops the chain with the profile unsent and photoPath kept, so the
			// next save tries the upload again.
			if (upload != null && upload.getRet() == 0) {
				headPortrait = upload.getUrl();
				photoPath = null;
				save();
			} else {
				dismissLoadingDialog();
				ToastUtils.showToast(this, upload == null ? getString(R.string.network_fail) : upload.getError());
			}
			return true;
		}
		// Any code other than the upload and profile replies goes to the superclass.
		if (msg.what != 80000066) {
			return super.handleMessage(msg);
		}
		dismissLoadingDialog();
		PacketResp resp = GsonUtils.fromJson((String) msg.obj, PacketResp.class);
		// A reply that does not parse closes the dialog with no toast.
		if (resp != null && resp.getRet() == 0) {
			handler.post(new SavePersonalInfoRunnable(this));
		} else if (resp != null) {
			ToastUtils.showToast(this, resp.getError());
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with no data change nothing.
		if (data == null) {
			return;
		}
		if (requestCode == 105 && data.getExtras() != null) {
			nicknameEdit.setText(data.getExtras().getString("nickname"));
		} else if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data.getData() != null) {
			// Whatever path PickedPicture.save returns becomes photoPath and is decoded for an
			// instant preview; the file is not uploaded until save runs.
			photoPath = PickedPicture.save(this, data, new File(getCacheDir(), "head_portrait"));
			avatarView.setImageBitmap(BitmapFactory.decodeFile(photoPath));
		}
	}
}
