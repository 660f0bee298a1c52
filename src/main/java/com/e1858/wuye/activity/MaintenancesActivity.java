/*
 * Shows the community's maintenance records in a pull-to-refresh list. It loads them first from a
 * file cache kept per user and per community, then from a paged server request of ten items.
 * loadMaintenances posts the cached response to the handler as message 0 with arg1 set to 1. It
 * sends the network request under code 80000050, so the reply comes back to handleMessage in that
 * case. The pageMode field decides how a reply is handled: 1 replaces the list, rewrites the cache
 * and resets the footer, and 2 appends to the list and updates the footer text.
 */
package com.e1858.wuye.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.FileStorage;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.MaintenanceAdapter;
import com.e1858.wuye.protocol.http.GetMaintenances;
import com.e1858.wuye.protocol.http.GetMaintenancesResp;
import com.e1858.wuye.protocol.http.Maintenance;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class MaintenancesActivity extends BaseActivity implements OnClickListener {
	PullToRefreshListView listView;
	private TextView emptyText;
    private String cacheKey;
	Button addButton;
	View footerView;
	boolean loadingMore;
	TextView footerText;
	ProgressBar footerProgress;
	
	/**
	 * 1 means the first page is being replaced and 2 means a further page is appended;
	 * handleMessage reads this field to choose between the two.
	 */
	int pageMode = 1;
	/**
	 * The adapter is built on this same list instance, so items appended here show up after
	 * notifyDataSetChanged without a new adapter.
	 */
	LinkedList<Maintenance> maintenances = new LinkedList<Maintenance>();
	
	private MaintenanceAdapter adapter = null;
	
	/**
	 * The cached read runs before the network request, so cached records can be shown at once and
	 * then replaced when the server reply reaches handleMessage.
	 */
	void loadMaintenances(int pageMode,int offset,boolean loadCached){
        if(loadCached){
            GetMaintenancesResp response = (GetMaintenancesResp) FileStorage.readFromFile(cacheKey);
            if(response!=null){
            	// This appends rather than replaces, so it expects the list to be empty when
            	// loadCached is true, as it is in onCreate.
            	maintenances.addAll(response.getMaintenances());
				Message msg = handler.obtainMessage(0,maintenances);
				// An arg1 of 1 marks the message as cached data; case 0 in handleMessage builds
				// the adapter only when it is set.
				msg.arg1 = 1;
				msg.sendToTarget();
            }
        }
        
        if (NetworkUtil.isNetworkAvailable()) {
			GetMaintenances getMaintenance = new GetMaintenances();
			getMaintenance.setCommunityID(UserSession.getCommunity().getID());
			getMaintenance.setOffset(offset);
			// The page size is ten; handleMessage treats any page shorter than ten as the last
			// one.
			getMaintenance.setCount(10);
			getMaintenance.setKey(UserSession.getKey());
			// The token is the MD5 of the session key followed by a fixed app string, so it
			// changes whenever the session key changes.
			String tokenStr = UserSession.getKey() + "YOUR_APP_SECRET";
			String token = CryptoUtil.md5(tokenStr);
			getMaintenance.setToken(token);	
			// 80000050 is the message code the response string comes back under, and it must match
			// the case label in handleMessage.
			NetUtil.postPacketWithHandler("http://api.service.example/api/appapi", getMaintenance, handler, 80000050);
		} else {
			String text = getResources().getString(R.string.no_network_alert);
			ToastUtils.showToast(this, text);
		}
	}

	// Lets the list listeners trigger a reload.
	static void reloadMaintenances(MaintenancesActivity activity, int pageMode, int offset, boolean loadCached) {
		activity.loadMaintenances(pageMode, offset, loadCached);
	}
	
	private void setListAdapter(LinkedList<Maintenance> maintenances) {
		adapter = new MaintenanceAdapter(this, maintenances);
		listView.setAdapter(adapter);
	}
	
	private void initViews() {
		backButton = (Button) findViewById(R.id.bt_back);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		titleText = (TextView) findViewById(R.id.title_text);
		addButton = (Button) findViewById(R.id.bt_add);
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		emptyText = (TextView) findViewById(R.id.empty_time_text);
		
		titleText.setText(getResources().getString(R.string.maintenance_record));
		backButton.setVisibility(View.VISIBLE);
		addButton.setBackgroundResource(R.drawable.add_selector);
		addButton.setVisibility(View.VISIBLE);
		addButton.setOnClickListener(this);
		
		footerView = this.getLayoutInflater().inflate(R.layout.list_footer_layout,null);
		
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_progress);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		
		listView.addFooterView(footerView);
		
		listView.setOnScrollListener(new MaintenancesScrollListener(this));
		listView.setOnRefreshListener(new MaintenancesLoadMoreListener(this));
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// This is cleared on every message, errors included, so a failed page does not leave the
		// flag set.
		loadingMore = false;
		// A null payload means there is nothing to show, so the footer and pull header are reset
		// and the message is consumed without reaching the base class.
		if (msg.obj == null) {
			footerProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.GONE);
			listView.resetHeader();
			return true;
		}
		switch (msg.what) {
		case 0:
			if(msg.arg1 == 1){
				// When the device is offline and fewer than ten records are cached, no further
				// page can be fetched, so the load-more footer is removed.
				if(!NetworkUtil.isNetworkAvailable()&&maintenances.size()<10){
					listView.removeFooterView(footerView);
				}
				if(maintenances==null||maintenances.size()==0){
					listView.setVisibility(View.GONE);
					emptyText.setVisibility(View.VISIBLE);
					break;
				}
				setListAdapter(maintenances);
			}
			break;
			
		// Code 300 carries error text in obj, which is shown as a toast after the loading
		// indicators are reset.
		case 300:
			if(msg.obj!=null){
				footerProgress.setVisibility(View.GONE);
				footerText.setVisibility(View.GONE);
				listView.resetHeader();
				ToastUtils.showToast(this, msg.obj.toString());
			}
			break;

		case 80000050:
			String getMaintenanceRespString = (String) msg.obj;

			if (getMaintenanceRespString == null) {
				break;
			}

			GetMaintenancesResp getMaintenancesResp = GsonUtils.fromJson(
					getMaintenanceRespString, GetMaintenancesResp.class);
			if(getMaintenancesResp==null){
				break;
			}
			
			if (getMaintenancesResp.getRet() == 0) {
				
				// An empty page while appending means the end has been reached: the footer
				// switches to the no-more text and the list is left as it is.
				if((getMaintenancesResp.getMaintenances()==null||getMaintenancesResp.getMaintenances().size()==0)&&pageMode==2){
					footerProgress.setVisibility(View.GONE);
					footerText.setVisibility(View.VISIBLE);
					footerText.setText(getResources().getString(R.string.no_more_info));
					break;
				}
				
				// An empty first page clears the list and shows the empty view; the cache file is
				// left unchanged on this path.
				if((getMaintenancesResp.getMaintenances()==null||getMaintenancesResp.getMaintenances().size()==0)&&pageMode==1){
					maintenances.clear();
					listView.setVisibility(View.GONE);
					emptyText.setVisibility(View.VISIBLE);
					break;
				}
				
				if (pageMode == 1) {
					listView.setVisibility(View.VISIBLE);
					emptyText.setVisibility(View.GONE);
					List<Maintenance> addList = getMaintenancesResp.getMaintenances();
					maintenances.clear();
					maintenances.addAll(addList);
					
					// Only a successful, non-empty first page is written to the cache under
					// cacheKey.
					FileStorage.writeToFile(getMaintenancesResp, cacheKey);
					listView.showMessage(getString(R.string.last_refresh_text)+new Date().toLocaleString());
					
					// A page shorter than ten drops the footer, while a full page gets it removed
					// and added back, so at most one copy is attached.
					if(addList.size()<10){
						listView.removeFooterView(footerView);
					}else{
						listView.removeFooterView(footerView);
						listView.addFooterView(footerView);
					}
					setListAdapter(maintenances);
				} else {
					// add history into list
					footerProgress.setVisibility(View.GONE);
					footerText.setVisibility(View.VISIBLE);
					
					if(getMaintenancesResp.getMaintenances().size()<10){
						footerText.setText(getResources().getString(R.string.no_more_info));
					}else{
						footerText.setText(getResources().getString(R.string.load_more));
					}
					
					// The position is computed from the count before the new items are added; for
					// example, 20 rows counted and 10 new items select position 20 - 10 + 1 = 11.
					listView.setSelection(listView.getCount()
							- getMaintenancesResp.getMaintenances().size() + 1);
					maintenances.addAll(getMaintenancesResp.getMaintenances());
					adapter.notifyDataSetChanged();
				}
			} else {
				ToastUtils.showToast(this, getMaintenancesResp.getError());
			}
			// obj is nulled before the message is handed to the base class.
			msg.obj = null;
			break;
		}
		return super.handleMessage(msg);
	}

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
		super.onActivityResult(requestCode, resultCode, data);	
		switch (requestCode) {
		  case 101:
				// For request code 101, adding a record requires a selected house; without one a
				// toast is shown and no screen opens.
				if(UserSession.getUserHouse()==null){
					ToastUtils.showToast(this, "对不起,您还未选择房屋信息");
					return;
				}
				Intent intent = new Intent(MaintenancesActivity.this, AddMaintenanceActivity.class);
				startActivity(intent);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_add:
			// The add button opens the form directly, without the house check made in
			// onActivityResult.
			Intent intent = new Intent(MaintenancesActivity.this, AddMaintenanceActivity.class);
			startActivity(intent);
			break;
			
	    default:
			break;
		}
		
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintenance_main);
        // The cache key joins the class name, user ID and community ID, so each user and community
        // keeps a separate cached list.
        cacheKey= MaintenancesActivity.class.getSimpleName() + UserSession.getUserId() + UserSession.getCommunity().getID();
        initViews();
        pageMode = 1;
        // Offset 0 with loadCached set to true shows the cached list first and then fetches the
        // first page.
        loadMaintenances(pageMode, 0, true);
        footerText.setVisibility(View.GONE);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Page one is reloaded from the server only when the shared refresh flag is set, and the
        // flag is then cleared so later resumes skip the request.
        if(NetworkUtil.needRefresh()){
            pageMode = 1;
            loadMaintenances(pageMode, 0, false);
            NetworkUtil.setNeedRefresh(false);
        }     
    }
}
