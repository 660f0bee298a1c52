/*
 * Lets the user change their nickname. onCreate prefills the input from the launching Intent's
 * "USERNAME" extra. Save posts an EditNickname request tagged 80000068, and handleMessage parses
 * the JSON reply. On a zero ret the activity returns result code 105 with the typed text under
 * "nickname", sets the need-refresh flag and finishes; otherwise it toasts the server's error
 * text. Back also returns 105, but with no data.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.common.app.AppManager;
import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.EditNickname;
import com.e1858.wuye.protocol.http.EditNicknameResp;

public class NickNameActivity extends BaseActivity implements View.OnClickListener {
	private EditText nicknameInput;
	private Button saveButton;
	private String currentNickname;

	private void initViews() {
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		backButton.setBackgroundResource(R.drawable.title_bar_icon_back_bg);
		titleText = (TextView) findViewById(R.id.tvTitle);
		backButton.setVisibility(View.VISIBLE);
		titleText.setText(getResources().getString(R.string.nickname));
		nicknameInput = (EditText) findViewById(R.id.etNickname);
		saveButton = (Button) findViewById(R.id.btnSave);
		nicknameInput.setText(currentNickname);
		saveButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean result = true;
		// A message with no payload only dismisses the loading dialog and returns true without
		// reaching the base handler.
		if (msg.obj == null) {
			dismissLoadingDialog();
		} else {
			switch (msg.what) {
			case 80000068:
				if ((String) msg.obj != null) {
					EditNicknameResp editNicknameResp = GsonUtils.fromJson(
							(String) msg.obj, EditNicknameResp.class);
					if (editNicknameResp == null) {
						break;
					} else if (editNicknameResp.getRet() == 0) {
						Intent data = new Intent();
						Bundle bundle = new Bundle();
						// The nickname handed back is read from the input field when the reply
						// arrives, not from the request object.
						bundle.putString("nickname", nicknameInput.getText()
								.toString());
						data.putExtras(bundle);
						setResult(105, data);
						NetworkUtil.setNeedRefresh(true);
						AppManager.getInstance().finishCurrentActivity();
					} else {
						ToastUtils.showToast(this, editNicknameResp.getError());
					}
				}
				// The payload is cleared once consumed, before the message is passed on to the
				// base handler.
				msg.obj = null;
				break;
			default:
				break;
			}
			result = super.handleMessage(msg);
		}
		return result;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnTitleLeft:
			setResult(105);
			AppManager.getInstance().finishCurrentActivity();
			break;
		case R.id.btnSave:
			// StringUtils.isBlank rejects empty or whitespace-only input, so nothing is sent and a
			// toast asks for a nickname.
			if (StringUtils.isBlank(nicknameInput.getText().toString())) {
				ToastUtils.showToast(this, "请输入昵称");
			} else {
				showLoadingDialog("提交中...");
				EditNickname editNickname = new EditNickname();
				// The request carries the session key and, as its token, the MD5 of that key
				// joined to a fixed string.
				editNickname.setKey(UserSession.getKey());
				editNickname.setToken(CryptoUtil
						.md5(UserSession.getKey() + "YOUR_API_SECRET"));
				editNickname.setNickname(nicknameInput.getText().toString());
				// The reply comes back on handler with what set to 80000068, which is the case
				// handleMessage matches.
				NetUtil.postPacketWithHandler("http://api.example/api/service", editNickname,
						handler, 80000068);
			}

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nickname);
		// getExtras() must be non-null, so the launching Intent has to carry extras; a missing
		// "USERNAME" leaves the input empty.
		currentNickname = getIntent().getExtras().getString("USERNAME");
		initViews();
	}
}
