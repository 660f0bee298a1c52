/*
 * Edits up to eight family phone numbers for one device, identified by the "imei" intent extra.
 * loadFamilyNums reads the stored string for that device from LoveAroundDataStore and parses it
 * into familyNums with FamilyMessage. It then writes each contact's number into the field for its
 * slot, 1 to 8. saveFamilyNums reads the eight fields back and normalizes them, keeping only
 * non-empty, valid numbers as FamilyContact(slot, number). It sends them as JSON through
 * SocketClient.sendStatusPair, or asks for confirmation when none remain. Outcome broadcasts
 * arrive through a receiver registered in onCreate and unregistered in onDestroy. A first-run
 * guide overlay is controlled by a SharedPreferences flag.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.beens.FamilyContact;
import com.teldalia.kt.beens.FamilyMessage;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * name: SetFamilyNumActivity
 * package : com.teldalia.kt
 * TODO: 设置亲情号 界面
 */
@SuppressLint("CutPasteId")
public class SetFamilyNumActivity extends BaseActivity {

	/**
	 * numViewN holds the number for slot N, matching the slot passed to FamilyContact.
	 */
	EditText numView1;
	EditText numView2;
	EditText numView3;
	EditText numView4;
	EditText numView5;
	EditText numView6;
	EditText numView7;
	EditText numView8;
	
	private ImageView iconView1;
	private ImageView iconView2;
	private ImageView iconView3;
	private ImageView iconView4;
	private ImageView iconView5;
	private ImageView iconView6;
	private ImageView iconView7;
	private ImageView iconView8;
	/**
	 * clickIconN and iconViewN are both looked up from iv_set_family_num_iconN, so each pair
	 * refers to the same view.
	 */
	private ImageView clickIcon1;
	private ImageView clickIcon2;
	private ImageView clickIcon3;
	private ImageView clickIcon4;
	private ImageView clickIcon5;
	private ImageView clickIcon6;
	private ImageView clickIcon7;
	private ImageView clickIcon8;

	private String storedFamilyData;
	ImageView[] iconArray;
	private String num;
	/**
	 * Device id from the intent. It keys both the stored-number query and the message sent on
	 * save.
	 */
	String imei;
	/**
	 * Overwritten from the fields on every save. addFamilyNum1 to addFamilyNum3 also set the first
	 * three.
	 */
	private String number1=null;// 亲情号码1
	private String number2=null;// 亲情号码2
	private String number3=null;// 亲情号码3
	private String number4=null;// 亲情号码4
	private String number5=null;// 亲情号码5
	private String number6=null;// 亲情号码6
	private String number7=null;// 亲情号码7
	private String number8=null;// 亲情号码8
	/**
	 * The last value read from getLine1Number. onCreate, the addFamilyNum methods and
	 * getLineNumberOrEmpty update it, and hideEmptyIcons reads it.
	 */
	private String phoneNumber = null;
	PendingIntent pendingIntent = null;

	/**
	 * 亲情号列表
	 */
	public List<FamilyContact> familyNums;
	/**
	 * Accepts only digits, '+', '-' and space. "+86 10-1234" passes and "123a" fails. An empty
	 * string passes because the loop never runs, so callers check for emptiness separately.
	 */
	public static boolean isPhoneNumber(String s) {
		for (int i = 0, len = s.length(); i < len; i++) {
			char ch = s.charAt(i);
			if (ch != '+' && ch != '-' && (ch < '0' || ch > '9') && ch != ' ') {
				return false;
			}
		}
		return true;
	}

	
	
	/**
	 * 从数据库读取保存的亲情号
	 */
	final void loadFamilyNums() {
		// Fields are cleared first, so any slot with no stored contact ends up empty instead of
		// keeping old text.
		clearNumViews();
		storedFamilyData = LoveAroundDataStore.getInstance(this).queryFamilyNumber(imei);
		FamilyMessage.parseContacts(storedFamilyData, familyNums);

		for (FamilyContact familyNum : familyNums) {
			String number = familyNum.getMobile();
			int shortNum = familyNum.getNumber();
			// Slots outside 1 to 8 are ignored. If two contacts share a slot, the later one in the
			// list wins.
			switch (shortNum) {
			case 1:
				numView1.setText(number);
				break;
			case 2:
				numView2.setText(number);
				break;
			case 3:
				numView3.setText(number);
				break;
			case 4:
				numView4.setText(number);
				break;
			case 5:
				numView5.setText(number);
				break;
			case 6:
				numView6.setText(number);
				break;
			case 7:
				numView7.setText(number);
				break;
			case 8:
				numView8.setText(number);
				break;
			}
		}
	}

	private boolean isGuideShown() {
		SharedPreferences preferences = getSharedPreferences("guideqinqing", Context.MODE_PRIVATE);
		// An absent flag reads as false, so the guide is offered until setGuideShown(true) is
		// stored.
		return preferences.getBoolean("firstqinqing", false);
	}

	void setGuideShown(boolean shown) {
		SharedPreferences settings = getSharedPreferences("guideqinqing", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("firstqinqing", shown);
		// commit writes the preference synchronously.
		editor.commit();
	}

	LinearLayout guideLayout;
	FrameLayout guideContainer;
	/**
	 * Field initializers run at construction, so this listener and those below exist before
	 * onCreate attaches them.
	 */
	View.OnClickListener guideClickListener = new FamilyNumClearClickListener(this);

	final void hideEmptyIcons() {
		// With no line number available, all eight slot icons are hidden.
		if (phoneNumber == null || phoneNumber.equals("")) {
			for (int i = 0; i < iconArray.length; i++) {
				iconArray[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	private void clearNumViews() {
		numView1.setText("");
		numView2.setText("");
		numView3.setText("");
		numView4.setText("");
		numView5.setText("");
		numView6.setText("");
		numView7.setText("");
		numView8.setText("");
	}

	@SuppressLint("CutPasteId")
	public void initViews() {
		clickIcon1 = (ImageView) findViewById(R.id.iv_set_family_num_icon1);
		clickIcon2 = (ImageView) findViewById(R.id.iv_set_family_num_icon2);
		clickIcon3 = (ImageView) findViewById(R.id.iv_set_family_num_icon3);
		clickIcon4 = (ImageView) findViewById(R.id.iv_set_family_num_icon4);
		clickIcon5 = (ImageView) findViewById(R.id.iv_set_family_num_icon5);
		clickIcon6 = (ImageView) findViewById(R.id.iv_set_family_num_icon6);
		clickIcon7 = (ImageView) findViewById(R.id.iv_set_family_num_icon7);
		clickIcon8 = (ImageView) findViewById(R.id.iv_set_family_num_icon8);
		clickIcon1.setOnClickListener(iconClickListener);
		clickIcon2.setOnClickListener(iconClickListener);
		clickIcon3.setOnClickListener(iconClickListener);
		clickIcon4.setOnClickListener(iconClickListener);
		clickIcon5.setOnClickListener(iconClickListener);
		clickIcon6.setOnClickListener(iconClickListener);
		clickIcon7.setOnClickListener(iconClickListener);
		clickIcon8.setOnClickListener(iconClickListener);
		numView1 = (EditText) findViewById(R.id.num_view1);
		numView2 = (EditText) findViewById(R.id.num_view2);
		numView3 = (EditText) findViewById(R.id.num_view3);
		numView4 = (EditText) findViewById(R.id.num_view4);
		numView5 = (EditText) findViewById(R.id.num_view5);
		numView6 = (EditText) findViewById(R.id.num_view6);
		numView7 = (EditText) findViewById(R.id.num_view7);
		numView8 = (EditText) findViewById(R.id.num_view8);
		numView1.setOnTouchListener(numTouchListener);
		numView2.setOnTouchListener(numTouchListener);
		numView3.setOnTouchListener(numTouchListener);
		numView4.setOnTouchListener(numTouchListener);
		numView5.setOnTouchListener(numTouchListener);
		numView6.setOnTouchListener(numTouchListener);
		numView7.setOnTouchListener(numTouchListener);
		numView8.setOnTouchListener(numTouchListener);
		iconView1 = (ImageView) findViewById(R.id.iv_set_family_num_icon1);
		iconView2 = (ImageView) findViewById(R.id.iv_set_family_num_icon2);
		iconView3 = (ImageView) findViewById(R.id.iv_set_family_num_icon3);
		iconView4 = (ImageView) findViewById(R.id.iv_set_family_num_icon4);
		iconView5 = (ImageView) findViewById(R.id.iv_set_family_num_icon5);
		iconView6 = (ImageView) findViewById(R.id.iv_set_family_num_icon6);
		iconView7 = (ImageView) findViewById(R.id.iv_set_family_num_icon7);
		iconView8 = (ImageView) findViewById(R.id.iv_set_family_num_icon8);
		// Icons in slot order 1 to 8.
		iconArray = new ImageView[] { iconView1, iconView2, iconView3,
				iconView4, iconView5, iconView6, iconView7, iconView8 };

	}

	/**
	 * Fills slot 1 with the device's own line number when one is available; otherwise the field is
	 * left unchanged. The View parameter lets it serve as a click handler.
	 */
	public void addFamilyNum1(View view) {

		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		phoneNumber = tm.getLine1Number();
		if (phoneNumber != null && !phoneNumber.equals("")) {
			number1 = phoneNumber;
			numView1.setText(number1);

		}
	}

	public void addFamilyNum2(View view) {
		// Same as slot 1 but for slot 2, with a log line.
		Logger.logInfo("tag", "addFamilyNum");
		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);// 创建手机管理器.
		phoneNumber = tm.getLine1Number();
		if (phoneNumber != null && !phoneNumber.equals("")) {
			number2 = phoneNumber;
			numView2.setText(number2);
		}
	}

	public void addFamilyNum3(View view) {
		// Same as slot 1 but for slot 3, with a log line.
		Logger.logInfo("tag", "addFamilyNum");
		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);// 创建手机管理器.
		phoneNumber = tm.getLine1Number();
		if (phoneNumber != null && !phoneNumber.equals("")) {
			number3 = phoneNumber;
			numView3.setText(number3);
		}
	}

	/**
	 * Returns "" instead of null when no line number is available. As a side effect it also
	 * updates phoneNumber.
	 */
	public String getLineNumberOrEmpty() {
		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);// 创建手机管理器.
		phoneNumber = tm.getLine1Number();
		if (phoneNumber != null && !phoneNumber.equals("")) {
			return phoneNumber;
		}
		return "";
	}

	public void btn_set_family_save(View view) {

		saveFamilyNums();
	}

	/**
	 * 保存亲情号
	 */
	public void saveFamilyNums() {

		// Each field is trimmed and stripped of spaces and hyphens, so " 138-0013 8000 " becomes
		// "13800138000". After that, isPhoneNumber only needs to find digits and '+'.
		number1 = numView1.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		number2 = numView2.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		number3 = numView3.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		number4 = numView4.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		number5 = numView5.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		number6 = numView6.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		number7 = numView7.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		number8 = numView8.getText().toString().trim().replaceAll(" ", "")
				.replaceAll("-", "");
		// Only slots holding a non-empty, valid number are added. Empty or invalid slots are left
		// out rather than sent as blanks.
		List<FamilyContact> list = new ArrayList<FamilyContact>();
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number1) && isPhoneNumber(number1)) {
			list.add(new FamilyContact(1, number1));
		}
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number2) && isPhoneNumber(number2)) {
			list.add(new FamilyContact(2, number2));
		}
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number3) && isPhoneNumber(number3)) {
			list.add(new FamilyContact(3, number3));
		}
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number4) && isPhoneNumber(number4)) {
			list.add(new FamilyContact(4, number4));
		}
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number5) && isPhoneNumber(number5)) {
			list.add(new FamilyContact(5, number5));
		}
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number6) && isPhoneNumber(number6)) {
			list.add(new FamilyContact(6, number6));
		}
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number7) && isPhoneNumber(number7)) {
			list.add(new FamilyContact(7, number7));
		}
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(number8) && isPhoneNumber(number8)) {
			list.add(new FamilyContact(8, number8));
		}
		// The toast appears as soon as the message is sent. The actual result comes later as one
		// of the broadcasts registered in onCreate.
		if (list.size() > 0) {
			SocketClient.sendStatusPair(
					SetFamilyNumActivity.this.imei,
					FamilyMessage.buildContactsJson(
							SetFamilyNumActivity.this.imei, list));
			Toast.makeText(SetFamilyNumActivity.this,
					getString(R.string.setting_message), Toast.LENGTH_SHORT)
			.show();
		} else {

			// Reached when every field is empty or invalid. The user must confirm before
			// SendChildListCallback receives the empty list.
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.showMessage(
					getString(R.string.dialog_confirm_send_mess_clear_family_or),
					getString(R.string.del_family_num),
					new SendChildListCallback(this, list)).show();
		}

	}

	/**
	 * onClick 清空亲情号
	 */
	public void delFamilyNum(View view) {
		// Shows the same confirmation text as an empty save, but SendEmptyListCallback runs on
		// confirm whatever the fields hold.
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.showMessage(
				getString(R.string.dialog_confirm_send_mess_clear_family_or),
				getString(R.string.del_family_num),
				new SendEmptyListCallback(this)).show();
	}

	View.OnClickListener iconClickListener = new FamilyNumIconClickListener(
			this);

	View.OnTouchListener numTouchListener = new FamilyNumTouchListener(this);

	
	private BroadcastReceiver resultReceiver = new FamilyNumReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_family_num_layout);
		// Created before loadFamilyNums, which parses into this list.
		familyNums = new ArrayList<FamilyContact>();
		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Read before initViews. When empty, only the slot 1 icon is hidden here, the one paired
		// with addFamilyNum1.
		phoneNumber = tm.getLine1Number();
		initViews();
		if (phoneNumber == null || phoneNumber.equals("")) {
			clickIcon1.setVisibility(View.INVISIBLE);
		}
		Intent intent = getIntent();
		// num is read only to be logged.
		num = intent.getStringExtra("num");

		imei = intent.getStringExtra("imei");// 设备id
		Logger.logInfo("tag", "mmNum==" + num + "   imei==" + imei);
		// 注册广播接收设置亲情号的结果
		IntentFilter intentFilter = new IntentFilter();
		// The five result actions stay registered until onDestroy.
		intentFilter.addAction("com.example.utils.setFamilySuccess");
		intentFilter.addAction("com.example.utils.setFamilyNotLine");
		intentFilter.addAction("com.example.utils.setFamilySetErr");
		intentFilter.addAction("com.example.utils.setFamilyOverTime");
		intentFilter.addAction("com.example.utils.setFamilyUpdate");
		registerReceiver(resultReceiver, intentFilter);
		findViewById(R.id.sfnl_title).setOnClickListener(new FinishClickListener2(this));
		// Runs after initViews and after imei is read, since it needs both.
		loadFamilyNums();
		if (AppUtil.getLanguageIndex(this) == 2) {
			((TextView) findViewById(R.id.tv_set_family_num_title)).setTextSize(15);
		}
		
        if(!isGuideShown()) {
        	// The guide is added only when the parent of line_guide_qinqing is a FrameLayout;
        	// otherwise nothing is shown.
        	ViewParent p = (((LinearLayout) findViewById(R.id.line_guide_qinqing))).getParent();
        	if(p instanceof FrameLayout) {
        		guideContainer = (FrameLayout) p;

                // Any guide added earlier is removed before a new one is added.
                if (guideLayout != null) {
                	guideContainer.removeView(guideLayout);
                }

        		// Only language index 1 inflates the guide. For other languages guideLayout stays
        		// null, so nothing is added.
        		if (AppUtil.getLanguageIndex(this) == 1) {
					guideLayout = (LinearLayout) getLayoutInflater()
							.inflate(R.layout.introduce_set_family, null);
				}
        		if(!"sdk".equals("Mongolia")){
        			// The overlay takes guideClickListener and is added on top of the
        			// FrameLayout's existing children.
        			if (guideLayout != null) {
            			guideLayout.setOnClickListener(guideClickListener);
                		guideContainer.addView(guideLayout);
                    }
                }
        	}
        }
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, matching the registration in onCreate.
		unregisterReceiver(resultReceiver);
		super.onDestroy();
	}
}
