/*
 * Payment home screen. It shows the community's city and a grid of four placeholder fee items, and
 * collects the community's fee types into feeTypes. loadFeeTypes appends any cached
 * GetFeeTypeResp, then posts a GetFeeType request tagged 800000121. A successful non-empty reply
 * is appended as well and written back to the cache. selectFeeType looks up an ID in feeTypes and
 * records its position.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.utils.CryptoUtil;
import com.e1858.utils.FileStorage;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.net.NetUtil;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.FeeType;
import com.e1858.wuye.protocol.http.GetFeeType;
import com.e1858.wuye.protocol.http.GetFeeTypeResp;
import com.hg.android.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class PaymentMainActivity extends BaseActivity {
	private TextView cityView;
	private MyGridView feeTypeGrid;
	private String cacheKey;
	/**
	 * 网格中的4个缴费项目
	 */
	private List<FeeType> gridFeeTypes = new ArrayList<FeeType>();

	/**
	 * Both the cache read and the network reply append to this list; neither clears it first.
	 */
	List<FeeType> feeTypes = new ArrayList<FeeType>();
	
	/**
	 * Index into feeTypes of the last fee type matched by selectFeeType; it keeps its old value
	 * when no ID matches.
	 */
	int selectedIndex = 0;

	/**
	 * cacheKey must already be set; onCreate assigns it just before calling this. Without a
	 * network connection only the cached types are loaded, and a toast is shown.
	 */
	private void loadFeeTypes(Boolean useCache) {
		if (useCache) {
			GetFeeTypeResp getFeeTypeResp = (GetFeeTypeResp) FileStorage
					.readFromFile(cacheKey);
			if (getFeeTypeResp != null) {
				feeTypes.addAll(getFeeTypeResp.getFeeTypes());
			}
		}
		if (NetworkUtil.isNetworkAvailable()) {
			GetFeeType getFeeType = new GetFeeType();
			getFeeType
					.setCommunityID(UserSession.getCommunity().getID());
			getFeeType.setKey(UserSession.getKey());
			getFeeType.setToken(CryptoUtil.md5(UserSession.getKey()
					+ "YOUR_API_SECRET"));
			NetUtil.postPacketWithHandler("http://api.example/api/service", getFeeType,
					handler, 800000121);
		} else {
			ToastUtils.showToast(this,
					getResources().getString(R.string.no_internet));
		}
	}
	
	/**
	 * Linear search by ID that stops at the first match. For example, with IDs [3, 5] and
	 * feeTypeId 5 it sets selectedIndex to 1 and returns true.
	 */
	boolean selectFeeType(int feeTypeId){
		boolean result = false;
		for(int i = 0; i < feeTypes.size(); i++){
			if(feeTypes.get(i).getID() == feeTypeId){
				selectedIndex = i;
				result = true;
				break;
			}
		}
		return result;
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		backButton.setBackgroundResource(R.drawable.title_bar_icon_back_bg);
		titleText = (TextView) findViewById(R.id.tvTitle);
		backButton.setVisibility(View.VISIBLE);
		titleText.setText(getResources().getString(R.string.fee_pay));
		cityView = (TextView) findViewById(R.id.tvCity);
		feeTypeGrid = (MyGridView)findViewById(R.id.gvFeeType);
		// UserSession.getCommunity() must be non-null here, and again in onCreate and
		// loadFeeTypes.
		cityView.setText(UserSession.getCommunity().getCity());
		fillFeeTypeGrid();
	}
	
	/**
	 * The grid always shows four FeeType entries with IDs 1 to 4 and empty names, built
	 * independently of feeTypes.
	 */
	private void fillFeeTypeGrid(){
		int cnt = 4;
		
		for(int i = 0; i < cnt; i++){
			FeeType feeType = new FeeType();
			feeType.setID(i+1);
			feeType.setName("");
			gridFeeTypes.add(feeType);
		}
		feeTypeGrid.setAdapter(new FeeTypeAdapter(this, gridFeeTypes));
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		boolean result = true;
		// A null payload returns true without reaching the base handler.
		if (msg.obj == null) {
		} else {
			switch (msg.what) {
			case 800000121:
				if ((String) msg.obj != null) {
					GetFeeTypeResp getFeeTypeResp = GsonUtils.fromJson(
							(String) msg.obj, GetFeeTypeResp.class);
					if (getFeeTypeResp == null) {
						break;
					} else if (getFeeTypeResp.getRet() == 0) {
						// An empty or missing list is ignored and the cache keeps its previous
						// contents.
						if (getFeeTypeResp.getFeeTypes() == null
								|| getFeeTypeResp.getFeeTypes().size() <= 0) {
							break;
						} else {
							feeTypes.addAll(getFeeTypeResp.getFeeTypes());
							FileStorage.writeToFile(getFeeTypeResp, cacheKey);
						}
					} else {
						ToastUtils.showToast(this, getFeeTypeResp.getError());
					}

				}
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_main);
		initViews();
		// Community ID, underscore, city: ID 12 with city "A" gives "12_A".
		cacheKey = UserSession.getCommunity().getID() + "_"
				+ UserSession.getCommunity().getCity();
		loadFeeTypes(true);
	}
}
