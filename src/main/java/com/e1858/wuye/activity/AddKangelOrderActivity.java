/*
 * Builds a home-service order from a chain of spinners (province, city, district, then the service
 * regions a server returns for the district), plus an address, a phone and a time. When the screen
 * opens, the last order's address is requested. The setSelected methods pick areas by name from
 * the top down, each firing its level's listener by hand so the next level is filled before it is
 * searched. A dialog picks the day and slot. submit checks each field before posting, and replies
 * reach handleMessage by message code.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.ApiClient;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.AreaAdapter;
import com.e1858.wuye.protocol.http.KangelAddOrder;
import com.e1858.wuye.protocol.http.KangelGetAddress;
import com.e1858.wuye.protocol.http.KangelGetAddressResp;
import com.e1858.wuye.protocol.http.KangelGetRegions;
import com.e1858.wuye.protocol.http.KangelGetRegionsResp;
import com.e1858.wuye.protocol.http.KangelRegion;
import com.e1858.wuye.protocol.http.PacketResp;
import com.hg.android.widget.CityDBManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 家政服务预约: province, city, district and service region, the address and phone (filled from
 * the last order), and the day and time slot of the visit.
 */
public class AddKangelOrderActivity extends BaseActivity implements View.OnClickListener {
	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner districtSpinner;
	List<CityDBManager.AreaEntity> cities;
	List<CityDBManager.AreaEntity> districts;
	/**
	 * The regions of the last accepted reply; submit needs it non-empty and indexes it by the
	 * region spinner's position.
	 */
	List<KangelRegion> regionAreas;
	private final LatestReplies regionReplies = new LatestReplies(this);
	TextView rangeText;
	EditText addressEdit;
	EditText phoneEdit;
	KangelGetAddressResp addressResp;
	/**
	 * Tomorrow's date to begin with, month counted from 0 as Calendar gives it; they seed the date
	 * picker each time the dialog opens.
	 */
	int year;
	int month;
	int day;
	Dialog timeDialog;
	private List<CityDBManager.AreaEntity> provinces;
	private Spinner regionSpinner;
	private TextView timeView;
	/**
	 * Null until a time is set; submit refuses to send while it is null.
	 */
	private String appointmentTime;
	/**
	 * Kept in fields so that selectArea can put each one back after detaching it.
	 */
	private AdapterView.OnItemSelectedListener provinceListener;
	private AdapterView.OnItemSelectedListener cityListener;
	private AdapterView.OnItemSelectedListener districtListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_kangel_order);
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		titleText = (TextView) findViewById(R.id.tvTitle);
		titleText.setText("家政服务预约");
		provinceSpinner = (Spinner) findViewById(R.id.provice_spinner);
		citySpinner = (Spinner) findViewById(R.id.city_spinner);
		districtSpinner = (Spinner) findViewById(R.id.area_spinner);
		regionSpinner = (Spinner) findViewById(R.id.plateRegin_spinner);
		rangeText = (TextView) findViewById(R.id.plate_range);
		addressEdit = (EditText) findViewById(R.id.address);
		phoneEdit = (EditText) findViewById(R.id.mobilephone);
		timeView = (TextView) findViewById(R.id.appointmentTime);
		timeView.setOnClickListener(this);
		findViewById(R.id.submit_btn).setOnClickListener(this);
		provinceListener = new AddKangelOrderProvinceSelectedListener(this);
		cityListener = new AddKangelOrderCitySelectedListener(this);
		districtListener = new AddKangelOrderDistrictSelectedListener(this);
		provinces = CityDBManager.getInstance(this).getProvinces();
		provinceSpinner.setAdapter(new AreaAdapter(this, provinces));
		provinceSpinner.setOnItemSelectedListener(provinceListener);
		citySpinner.setOnItemSelectedListener(cityListener);
		districtSpinner.setOnItemSelectedListener(districtListener);
		regionSpinner.setOnItemSelectedListener(new AddKangelOrderRegionSelectedListener(this));
		// Calendar.add rolls over month and year, e.g. the last day of December gives the first of
		// January of the next year.
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		year = tomorrow.get(Calendar.YEAR);
		month = tomorrow.get(Calendar.MONTH);
		day = tomorrow.get(Calendar.DAY_OF_MONTH);
		// Requested once on opening; the reply goes to AddKangelOrderAddressCallback.
		ApiClient.post(new KangelGetAddress(), KangelGetAddressResp.class,
				new AddKangelOrderAddressCallback(this), true);
	}

	/**
	 * Selects the named area without a selection event, so that the spinner's listener does not
	 * later start its children over from the first; false when the name is not listed. A selection
	 * event that a layout already posted to the spinner runs before the listener is back, so it
	 * finds none.
	 */
	private boolean selectArea(final Spinner spinner, List<CityDBManager.AreaEntity> areas, String name,
			final AdapterView.OnItemSelectedListener listener) {
		// A level that has not been loaded yet has a null list, which just returns false.
		for (int i = 0; areas != null && i < areas.size(); i++) {
			if (areas.get(i).getName().equals(name)) {
				spinner.setOnItemSelectedListener(null);
				// The false argument turns off the selection animation.
				spinner.setSelection(i, false);
				spinner.post(new Runnable() {
					@Override
					public void run() {
						spinner.setOnItemSelectedListener(listener);
					}
				});
				return true;
			}
		}
		return false;
	}

	void setSelectedArea(String province) {
		if (selectArea(provinceSpinner, provinces, province, provinceListener)) {
			// The suppressed event is replaced by a direct call with position 0 and no view, so
			// the listener has to read the spinner's selection rather than the position to load
			// the right cities.
			provinceListener.onItemSelected(provinceSpinner, null, 0, 0);
		}
	}

	void setSelectedCity(String city) {
		if (selectArea(citySpinner, cities, city, cityListener)) {
			cityListener.onItemSelected(citySpinner, null, 0, 0);
		}
	}

	void setSelectedDistrict(String district) {
		// The district is last in the chain, so no listener is fired here and no region request
		// starts from this call.
		selectArea(districtSpinner, districts, district, districtListener);
	}

	/** Asks for the service regions of the selected district. */
	void loadRegionAreas() {
		CityDBManager.AreaEntity district = (CityDBManager.AreaEntity) districtSpinner.getSelectedItem();
		// No district is selected while the district list is empty, and then nothing is sent.
		if (district == null) {
			return;
		}
		KangelGetRegions request = new KangelGetRegions();
		request.setCommunityID(UserSession.getCommunity().getID());
		request.setKey(UserSession.getKey());
		request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SECRET"));
		request.setDistrict(district.getName());
		// Only the reply for the district picked last is shown, whichever reply comes first.
		NetUtil.postPacketWithHandler("http://api.service.example/api/orderapi", request, regionReplies.next(), 800000151);
	}

	void setAppointmentTime(String year, String month, String day, String slot) {
		// The parts are joined as given, with "-" between date parts and a space before the slot;
		// no padding is added here.
		appointmentTime = year + "-" + month + "-" + day + " " + slot;
		timeView.setText(appointmentTime);
	}

	private void showTimeDialog() {
		// A new dialog each time, with the picker set from year, month and day.
		timeDialog = new Dialog(this);
		timeDialog.setTitle("预约时间");
		timeDialog.setContentView(R.layout.kangel_datetime_dialog);
		DatePicker datePicker = (DatePicker) timeDialog.findViewById(R.id.datePicker);
		datePicker.init(year, month, day, new AddKangelOrderDateChangedListener(this));
		Spinner slotSpinner = (Spinner) timeDialog.findViewById(R.id.service_time);
		slotSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				getResources().getStringArray(R.array.kangel_time_slots)));
		timeDialog.findViewById(R.id.dialog_okButton).setOnClickListener(
				new AddKangelOrderDateConfirmListener(this, slotSpinner));
		timeDialog.findViewById(R.id.dialog_cancelButton).setOnClickListener(
				new AddKangelOrderDismissListener(this));
		timeDialog.show();
	}

	private void submit() {
		CityDBManager.AreaEntity district = (CityDBManager.AreaEntity) districtSpinner.getSelectedItem();
		String address = addressEdit.getText().toString().trim();
		String phone = phoneEdit.getText().toString().trim();
		// Checks run in form order and stop at the first gap; an empty region list, shown only as
		// the placeholder, counts as no region.
		if (district == null || regionAreas == null || regionAreas.isEmpty()) {
			ToastUtils.showToast(this, "请选择服务区域");
		} else if (StringUtils.isEmpty(address)) {
			ToastUtils.showToast(this, "请输入详细地址");
		} else if (StringUtils.isEmpty(phone)) {
			ToastUtils.showToast(this, "请输入联系电话");
		} else if (appointmentTime == null) {
			ToastUtils.showToast(this, "请选择预约时间");
		} else {
			KangelAddOrder request = new KangelAddOrder();
			request.setCommunityID(UserSession.getCommunity().getID());
			request.setKey(UserSession.getKey());
			request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SECRET"));
			// Province and city are sent as the selected entries' toString, the district by
			// getName.
			request.setProvince(provinceSpinner.getSelectedItem().toString());
			request.setCity(citySpinner.getSelectedItem().toString());
			request.setDistrict(district.getName());
			// The position indexes regionAreas directly; this lines up because the spinner's names
			// were built from that list in the same order.
			request.setRegion(regionAreas.get(regionSpinner.getSelectedItemPosition()).getName());
			request.setAddress(address);
			request.setMobilephone(phone);
			request.setAppointmentTime(appointmentTime);
			showLoadingDialog("提交中...");
			NetUtil.postPacketWithHandler("http://api.service.example/api/orderapi", request, handler,
					800000152);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.appointmentTime) {
			showTimeDialog();
		} else {
			submit();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A missing or failed region reply changes nothing, and the spinner keeps its earlier
		// regions.
		if (msg.what == 800000151 && msg.obj != null) {
			KangelGetRegionsResp resp = GsonUtils.fromJson((String) msg.obj, KangelGetRegionsResp.class);
			if (resp != null && resp.getRet() == 0) {
				regionAreas = resp.getRegions();
				List<String> names = new ArrayList<String>();
				for (int i = 0; regionAreas != null && i < regionAreas.size(); i++) {
					names.add(regionAreas.get(i).getName());
				}
				if (names.isEmpty()) {
					// The placeholder keeps the spinner from being empty, while regionAreas stays
					// empty, so submit still refuses.
					names.add("暂无");
				}
				regionSpinner.setAdapter(new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, names));
			}
		} else if (msg.what == 800000152 && msg.obj != null) {
			dismissLoadingDialog();
			PacketResp resp = GsonUtils.fromJson((String) msg.obj, PacketResp.class);
			if (resp != null && resp.getRet() == 0) {
				ToastUtils.showToast(this, "预约成功");
				// The shared flag tells lists to reload once the order is stored.
				NetworkUtil.setNeedRefresh(true);
				finish();
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
		}
		return super.handleMessage(msg);
	}
}
