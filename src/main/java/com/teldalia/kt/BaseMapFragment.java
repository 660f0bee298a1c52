/*
 * Base class for the map page of the currently selected child device, which shows its location,
 * avatar, battery, step total and function buttons, plus a right-hand side bar listing the
 * children and the settings menu entries. onCreate reads the "key_user" and "current_imei"
 * preferences, loads the child and its status record from LoveAroundDataStore into the static
 * fields currentChild and deviceState, and registers the broadcast receivers. onCreateView
 * inflates the layout, binds the views and then calls the subclass hooks initViews, loadData
 * (through initData) and the icon-row setup. Each button's background depends on
 * SocketClient.isStateEnabled for the child's IMEI and on fields of deviceState, so both statics
 * must be loaded before any refresh method runs. updateUi reloads everything after the selected
 * child changes and ends by calling the subclass hook onUpdateChild.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.MKAddrInfo;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.beens.PushMessage;
import com.teldalia.kt.beens.PushMessageText;
import com.teldalia.kt.beens.StatusRecord;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.app.MapManagerHolder;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.ui.MenuAnimator;
import com.teldalia.kt.ui.ProgressBar;
import com.teldalia.kt.ui.RightSideBar;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BatteryView;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.ModelChecker;
import com.e1858.wuye.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@SuppressLint({"NewApi","ValidFragment","HandlerLeak"}) 
public abstract class BaseMapFragment extends Fragment{
	public	ImageView   avatarView;
	ImageView sideBarIcon ;
	public	TextView  timeText, addressText ,nameText;
	public  TextView  newMessageText ;
	
	TextView stepsText ,defaultText;
	
	public		View showView;
	 private TextPushReceiver messageReceiver;

	public	ProgressBar progressBar;
	public	TextView	  messageText ;
	public		Activity activity;

	public	MapView mapView = null;
	TextView hitLevelText;
	public View rootView;
LinearLayout	sideBarLayout;
	// Static, so it is shared by every instance; it is replaced in onCreate and updateUi, and
	// nearly every refresh method dereferences it without a null check.
	public static Child currentChild;
	TextView messageCountText;
	View hitLevelUnderline;
	Button exitButton;
	// Function buttons come in pairs (for example ib_map_history and ib_map_history2), and
	// setButtonBackground keeps each pair's background the same; recall and voice have only one
	// button.
	ImageButton locationButton, recallButton, parentButton, loveButton, historyButton,
			sosButton, fallButton, voiceButton;
	ImageButton locationButton2, parentButton2, loveButton2, historyButton2,
			sosButton2, fallButton2;
	FrameLayout  lockLayout ;
	BatteryView batteryView; 
	Bitmap defaultBitmap;
	// Static; onDestroyView sets it to null only when it still points at this fragment's own side
	// bar, so a bar set by another instance is kept.
	public static RightSideBar sideBar;
	// Static; created in initSideBarList and set to null in onDestroy only when this fragment owns
	// it.
	public static ChildListAdapter sideBarAdapter;
	LocationPoint childInfo;
	// Restarted by showStatusMessage when its delay is 0; timerTicks is reset to 0 at the same
	// moment.
	Timer timer;
	int timerTicks;
	// Count of unplayed voice messages for each child IMEI, filled once in onCreate.
	public	 HashMap<String ,Integer> unreadCounts = new HashMap<String ,Integer>();
	RelativeLayout iconLayout, iconLayout2;
	ImageView topIcon;
	RelativeLayout topIconBg;

	// Status record of the current IMEI; getRelation drives the history button, getStepCount the
	// SOS button, getMode and getFlag the fall button, and getSeq the battery percentage.
	public static StatusRecord deviceState;
	// Static total of unread push text items, recomputed by updateUnreadCount.
	public static int unreadCount = 0; 
	// When false, setButtonBackground and refreshFunctionVisibility do nothing, so buttons keep
	// their last look.
	boolean controlsEnabled = true;

	int codeSlot1 = 100;
	int codeSlot2 = 200;
	int codeSlot3 = 300;
	int codeSlot4 = 400;
	int codeSlot5 = 500;
	int codeSlot6 = 600;
	int codeSlot7 = 700;
	// Time in milliseconds of the last click that canClick accepted.
	long lastClickTime;
	
	
	// Registered in onCreate with the long action filter and unregistered in onDestroy, so it
	// lives as long as the fragment, not its view.
	private BroadcastReceiver loadReceiver = new DeviceBroadcastReceiver(this);

	
	
	Handler uiHandler = new LocationTimerHandler(this);
	// Capacity 1, so it holds at most one pending value; a second offer fails until that value is
	// taken.
	BlockingQueue<Integer> taskQueue = new LinkedBlockingQueue<Integer>(1);

	public  BaseMapFragment() {
		super();
		Logger.info("tag", "listChild.size()=" +ActivityPager.childList);
		
	}
	
	// Returns the name unchanged when it is null or shorter than maxWidth in either chars or
	// default-charset bytes. Otherwise it counts one unit for each char whose code point is 0 to
	// 255 and two units for any other char, and cuts the string once the count reaches maxWidth.
	// Example with maxWidth 7: "ABCDEFGHI" stops after 7 chars and gives "ABCDEFG"; eight CJK
	// chars reach 8 units after 4 chars and give the first 4. The total can pass maxWidth by one.
	// Because the length is at least maxWidth and every char adds a unit, the loop ends before it
	// runs past the string.
	private String truncateToWidth(String name,int maxWidth) {
		if (name==null || name.getBytes().length<maxWidth ||  name.length()<maxWidth) {
			return name;
		}
		int width = 0;
		int offset = 0;
		while (width<maxWidth){
			int codePoint=Character.codePointAt(name, offset);
			if (codePoint>=0 && codePoint<=255) {
				//between 0-255 has one width
				width++;
			}else{
				// over 255 ,may have 2 width
				width++;
				width++;
			}
			offset++;
		}
		name=name.substring(0, offset);	
		return name  ;
	}


	// Index 0 is location, 2 history, 3 love, 4 fall, 5 parent and 6 SOS; 1 and any other index
	// change nothing.
	void refreshButtonState(int index) {
		switch (index) {
			case 0:
				refreshLocationButton();
				break;
			case 2:
				refreshHistoryButton(true);
				break;
			case 3:
				refreshLoveButton(true);
				break;
			case 4:
				refreshFallButton(true);
				break;
			case 5:
				refreshParentButton(true);
				break;
			case 6:
				refreshSosButton(true);
				break;
		}
	}


	/**
	 * 修改状态栏文字
	 *
	 * @param visibility
	 * @param msg
	 * @param delay      为0时重新开始计时
	 */
	void showStatusMessage(int visibility, String msg, int delay) {
		switch (delay) {
			case 0:
				timerTicks = 0;
				if (timer != null) {
					timer.cancel();
				}
				timer = new Timer();
				timer.scheduleAtFixedRate(new LocationCountdownTask(this), 0, 100);
				break;
		}
		showView.setVisibility(visibility);
		messageText.setText(msg);
	}

	// Acts only when AppUtil.checkBluetoothLe allows it. If an adapter exists but is off, it asks
	// the user to enable it with request code 111 and tags parentButton "bleOpen". If the adapter
	// is on or absent, it opens ActivityShowBleInfo for currentChild and clears the tag.
	void openBluetoothOrInfo(ImageButton ib_map_parent) {
		if (AppUtil.checkBluetoothLe(activity)) {
			BluetoothAdapter  mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

			// ensures Bluetooth is available on the device and it is enabled. If not,
			// displays a dialog requesting user permission to enable Bluetooth.
			if (mBluetoothAdapter != null&& !mBluetoothAdapter.isEnabled()) {
				Intent enableBtIntent = new Intent (BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableBtIntent,111);
				parentButton.setTag("bleOpen");
			} else {
				Intent mIntent = new Intent(getActivity(), ActivityShowBleInfo.class);
				mIntent.putExtra("child", currentChild);
				startActivity(mIntent);
				parentButton.setTag("");

			}
		}
	}

	// Applies the same drawable to both buttons of a pair; it is skipped entirely while
	// controlsEnabled is false.
	private void setButtonBackground(ImageButton bt,ImageButton bt2 ,int resId){
		if(controlsEnabled){
			bt.setBackgroundResource(resId);
			bt2.setBackgroundResource(resId);
		}
	}


	/**
	 * 统计未读消息数量并显示
	 */
	private void updateUnreadCount(TextView view){
		List<PushMessage> array1 =	LoveAroundDataStore.getInstance(getActivity()).queryPushMessages(AppUtil.getStringPrefOrEmpty(getActivity(), "key_user"));
		ArrayList<PushMessageText> list = new ArrayList<PushMessageText>();
		unreadCount = 0;
		for (PushMessage pushMessage : array1) {
			list.addAll(pushMessage.parseData2TextList());
		}
		for (PushMessageText pushMessageText : list) {
			if(pushMessageText.getHasRead()==0){
				unreadCount++;	
			}
		}
		if (unreadCount==0) {
			view.setVisibility(View.GONE);
		} else {
			Logger.debug("tag", "设置消息数量");
			view.setText(unreadCount+"");
			view.setVisibility(View.VISIBLE);
		}
	}

	private void refreshParentButton(boolean effortley) {
		if(SocketClient.isStateEnabled(currentChild.getImei())){
			setButtonBackground(parentButton, parentButton2, R.drawable.parents_kid_enable);
		} else {
			setButtonBackground(parentButton, parentButton2, R.drawable.parents_kid_enable);
		}
	}

	// Passes the IMEI as the flag argument of the subclass's showLocation.
	final void updateLocation(LocationPoint point, String imei) {
		showLocation(point, imei);
	}


	// Uses the selector drawable only when the server enables this IMEI and AppUtil.getChildInt
	// returns 1 (or 0 when effortley is false); every other case gets love_circle_enable. Every
	// call shown passes true.
	void refreshLoveButton(boolean effortley) {
		Logger.info("tag", " 爱心栅栏："+AppUtil.getChildInt(activity,currentChild));
		if(SocketClient.isStateEnabled(currentChild.getImei())){
			if(AppUtil.getChildInt(activity,currentChild)== (effortley? 1: 0) ){
				setButtonBackground(loveButton, loveButton2 , R.drawable.map_love_circle_selector);
			} else {
				setButtonBackground(loveButton, loveButton2 , R.drawable.love_circle_enable);
			}
		} else {
			setButtonBackground(loveButton, loveButton2 , R.drawable.love_circle_enable);
		}

	}

	// Same pattern as the love button, but compares deviceState.getRelation, so deviceState must
	// already be loaded.
	void refreshHistoryButton(boolean effortley) {
		if(SocketClient.isStateEnabled(currentChild.getImei())){
			if(deviceState.getRelation() == ( effortley ?1:0 )){
				setButtonBackground(historyButton, historyButton2 , R.drawable.map_history_location_selector);
			} else {
				setButtonBackground(historyButton, historyButton2 , R.drawable.history_location_enable);
			}
		} else {
			setButtonBackground(historyButton, historyButton2, R.drawable.history_location_enable);
		}

	}


	// Binds every menu entry to the shared clickListener and fills the child name and
	// unread-message badge. The checks below compare fixed string literals, so their outcome never
	// changes.
	private void initSideBar(final View rootView) {
		nameText = (TextView)rootView. findViewById(R.id.sild_name);
		nameText.setText(currentChild.getName());
		nameText.setOnClickListener(clickListener);

		View view1 = rootView.findViewById(R.id.sild_history_location);
		view1.setOnClickListener(clickListener);
		View view2 = rootView.findViewById(R.id.sild_all_location);
		view2.setOnClickListener(clickListener);

		View view3 = rootView.findViewById(R.id.sild_time_set);
		view3.setOnClickListener(clickListener);

		View view4 = rootView.findViewById(R.id.contact_us);
		view4.setOnClickListener(clickListener);



		hitLevelText = (TextView)rootView. findViewById(R.id.sild_hit_level);
		hitLevelText.setOnClickListener(clickListener);
		hitLevelUnderline = rootView. findViewById(R.id.sild_hit_level_underline);

		View view6 = rootView.findViewById(R.id.sild_area); // 爱心栅栏
		view6.setOnClickListener(clickListener);

		View view7 = rootView.findViewById(R.id.sild_night_trouble);
		view7.setOnClickListener(clickListener);

		View view8 = rootView.findViewById(R.id.sild_set_famliy); // 设置亲情号码
		view8.setOnClickListener(clickListener);

		View view9 = rootView.findViewById(R.id.set_time_baidu);
		view9.setOnClickListener(clickListener);

		View view10 = rootView.findViewById(R.id.sild_object);
		view10.setOnClickListener(clickListener);

		View simManager = rootView.findViewById(R.id.sim_manager);
		simManager.setOnClickListener(clickListener);
		// Two different literals, so this is false and the SIM manager keeps its visibility from
		// the layout.
		if("lebanon".equals("sdk")){
			simManager.setVisibility(View.VISIBLE);
		}

		// The first operand is false, so the else branch runs and the password-change entry gets
		// the click listener.
		if("ktwangK".equals("sdk") &&  "sdk".equals("sdk")){
			if("ktwangK".equals("sdk") ||   "sdk".equals("sdk")){
				View modfyPassword = rootView.findViewById(R.id.sild_password_change);
				modfyPassword.setVisibility(View.GONE);
			}
		} else {
			View modfyPassword = rootView.findViewById(R.id.sild_password_change);
			modfyPassword.setOnClickListener(clickListener);
		}


		RelativeLayout viewHistory = (RelativeLayout)rootView. findViewById(R.id.sild_my_message);

		newMessageText = (TextView)rootView. findViewById(R.id.msg_new_counter);

		updateUnreadCount(newMessageText);

		viewHistory.setOnClickListener(clickListener);

				View view = rootView.findViewById(R.id.sild_about);
		view.setOnClickListener(clickListener);

		exitButton = (Button)rootView. findViewById(R.id.sild_exit);
		exitButton.setOnClickListener(clickListener);
		// The second operand is true, so contact, about, their underlines and the exit button are
		// always hidden.
		if("ktwangK".equals("sdk") || "sdk".equals("sdk")){
			rootView.findViewById(R.id.contact_us).setVisibility(View.GONE) ;
			rootView.findViewById(R.id.contact_us_undline).setVisibility(View.GONE) ;
			rootView.findViewById(R.id.sild_about_undline).setVisibility(View.GONE) ;
			rootView.findViewById(R.id.sild_about).setVisibility(View.GONE) ;
			exitButton.setVisibility(View.GONE);
		}

		// True for the same reason, so hideExtraMenus runs and hides the about and contact rows
		// again.
		if("fushikang".equals("sdk") || "sdk".equals("sdk")){
			hideExtraMenus(rootView);
		}

	}
	
	

	// Compares deviceState.getStepCount against 1 (or 0) to choose between the selector and the
	// plain enabled drawable.
	void refreshSosButton(boolean effortley) {
		if(SocketClient.isStateEnabled(currentChild.getImei())){
			if( deviceState.getStepCount()  == (effortley ? 1:0)){
				setButtonBackground(sosButton, sosButton2 , R.drawable.map_hit_sos_selector);
			} else {
				setButtonBackground(sosButton, sosButton2 , R.drawable.hit_sos_press_enable);
			}
		} else {
			setButtonBackground(sosButton, sosButton2, R.drawable.hit_sos_press_enable);
		}
	}

	
	private void hideExtraMenus(View rootView) {
		 rootView.findViewById(R.id.sild_about).setVisibility(View.GONE);
		 rootView.findViewById(R.id.sild_about_undline).setVisibility(View.GONE);
		 
		 rootView.findViewById(R.id.contact_us).setVisibility(View.GONE) ;
		 rootView.findViewById(R.id.contact_us_undline).setVisibility(View.GONE) ;
		 
	}

	// When the server enables the IMEI, getMode matching 1 (or 0) picks the selector family and
	// any other value picks the enable family. Within each family, flag 1 picks the plain drawable
	// and any other flag the "_on" one. When the server disables the IMEI, only the flag matters.
	void refreshFallButton(boolean effortley) {
		if(SocketClient.isStateEnabled(currentChild.getImei())){
			if(deviceState.getMode()==(effortley ?1:0)){
				if(deviceState.getFlag() == 1){
					setButtonBackground(fallButton, fallButton2, R.drawable.map_fall_sos_selector);
				} else {
					setButtonBackground(fallButton, fallButton2, R.drawable.map_fall_sos_selector_on);
				}
			} else {
				if(deviceState.getFlag() == 1){
					setButtonBackground(fallButton, fallButton2, R.drawable.fall_sos_enable);
				} else {
					setButtonBackground(fallButton, fallButton2, R.drawable.fall_sos_enable_on);
				}
			}
		} else {
			if(deviceState.getFlag() == 1){
				setButtonBackground(fallButton, fallButton2, R.drawable.fall_sos_enable);
			} else {
				setButtonBackground(fallButton, fallButton2, R.drawable.fall_sos_enable_on);
			}
		}
	}


	// Creates the static adapter owned by this fragment. When the child list is not empty, it
	// selects the current IMEI's row and shows that child's unplayed-voice count. messageCountText
	// must already be bound, which is why onCreateView calls bindViews first.
	private	void	 initSideBarList(View rootView) {
		 final ListView childListView = (ListView) rootView.findViewById(R.id.side_bar_list);
		sideBarAdapter = new ChildListAdapter(this);
		  int currentIndex = 0;
		  if(ActivityPager.childList.size()>0){
			   sideBarAdapter.setSelectedIndex(ActivityPager.indexOfCurrentImei(activity));

			  currentIndex = ActivityPager.indexOfCurrentImei(activity);
			  int counter =
					  LoveAroundDataStore.getInstance(getActivity()).countUnplayedVoice(AppUtil.getStringPrefOrEmpty(getActivity(), "key_user"), ActivityPager.childList.get(currentIndex).getImei());
			  // 设置未读数量
			  if(counter==0){
				  messageCountText.setVisibility(View.GONE);
			  }else{
				  messageCountText.setVisibility(View.VISIBLE);
			  }
			  messageCountText.setText(counter+"");
		  }
		  
		  childListView.setAdapter(sideBarAdapter);
		  childListView.setOnItemClickListener(new ChildListItemClickListener(this));
	}

  
  // Shows the SOS button and the hit-level entry with its underline only for product ids that
  // ModelChecker.isOtherModel accepts; the step is skipped while controlsEnabled is false.
  private void refreshFunctionVisibility() {
	Logger.info("StatePager", "当前的proid" + currentChild.getProductId());

	  if (controlsEnabled) {
		  if(ModelChecker.isOtherModel(currentChild.getProductId())){
			  sosButton.setVisibility(View.VISIBLE);
			  hitLevelText.setVisibility(View.VISIBLE);
			  hitLevelUnderline.setVisibility(View.VISIBLE);
		  } else {
			  sosButton.setVisibility(View.GONE);
			  hitLevelText.setVisibility(View.GONE);
			  hitLevelUnderline.setVisibility(View.GONE);
		  }

	  }
  }

	// Returns true after showing a dialog when the server has disabled this IMEI, so a click
	// handler can return straight away.
	final boolean isBlockedByServer() {
		if (!SocketClient.isStateEnabled(currentChild.getImei())) {
			new ConfirmDialog(activity).showOkMessage("该功能已被服务器禁止使用!", "提示", null).show();
			return true;
		} else {
			return false;
		}
	}

	final void refreshAllButtons() {
		refreshLocationButton();
		refreshParentButton(true);
		refreshDeviceButtons();
	}

	private void refreshLocationButton() {
		if(SocketClient.isStateEnabled(currentChild.getImei())){
			setButtonBackground(locationButton, locationButton2, R.drawable.current_location);
		} else {
			setButtonBackground(locationButton, locationButton2 , R.drawable.current_location_disable);
		}
	}
  
	 final void refreshDeviceButtons() {
	    	refreshLoveButton(true);
			refreshHistoryButton(true);
			refreshSosButton(true);
			refreshFallButton(true);
	}

	// Reloads only deviceState and the battery level for the "current_imei" preference;
	// currentChild is left as it is.
	final void loadCurrentDevice() {
		String currentImei = AppUtil.getStringPrefOrEmpty(activity, "current_imei");
		deviceState = LoveAroundDataStore.getInstance(activity).queryState(
				currentImei);
		batteryView.setBatteryPercent(deviceState.getSeq());
	}

	// Full reload after the selected child changes. currentChild and deviceState must be set first
	// because refreshFunctionVisibility and refreshAllButtons read both. It then shows the last
	// stored location and ends with the subclass hook onUpdateChild.
	final void updateUi() {
		String imei = AppUtil.getStringPrefOrEmpty(activity, "current_imei");
		currentChild = LoveAroundDataStore.getInstance(activity).queryChild(
				AppUtil.getStringPrefOrEmpty(activity, "key_user"), imei);
		
		 Logger.info("tag","updataUi:"+currentChild.toString());
  		deviceState = LoveAroundDataStore.getInstance(activity).queryState(imei);
		refreshFunctionVisibility();
		
		DeviceInfo deviceInfo = AppUtil.entityCache.get(currentChild.getImei());
		// A missing cache entry gets a default DeviceInfo(imei, 0, 1, 1) so the model check below
		// has a value to read; bindViews does the same.
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(currentChild.getImei(), 0, 1, 1);
			AppUtil.entityCache.put(currentChild.getImei(), deviceInfo);
		}
		// This literal comparison is false, so the lock layout follows AppUtil.isNormalDevice.
		if ("ktwangK".equals("sdk")) {
			lockLayout.setVisibility(View.GONE);
		} else if (AppUtil.isNormalDevice(currentChild.getImei(), deviceInfo.getModelCode())) {
			lockLayout.setVisibility(View.VISIBLE);
		} else {
			lockLayout.setVisibility(View.GONE);
		}

		// Falls back to defaultBitmap, which onCreateView decodes, when no avatar is cached for
		// this IMEI.
		Bitmap bitmap = ActivityPager.bitmapCache.get(imei);
		if(bitmap!=null){
			avatarView.setImageBitmap(bitmap);
		}else{
			if(currentChild.getSex()==1){
				avatarView.setImageBitmap(defaultBitmap);
			}else{
				avatarView.setImageBitmap(defaultBitmap);
			}
		}
		refreshAllButtons();
		int  walksteps = LoveAroundDataStore.getInstance(activity).getStepAllSteps( currentChild.getImei());
		stepsText.setText( String.format(getString(R.string.current_all_walk_steps), walksteps) );

		batteryView.setBatteryPercent(deviceState.getSeq());

		sideBarAdapter.notifyDataSetChanged(); 

		Logger.info("StatePager", "当前的图片："+currentChild.getImageUrl());
		nameText.setText(currentChild.getName());

		LocationPoint current = LoveAroundDataStore.getInstance(activity)
				.queryLastLocation(currentChild.getImei());  
		updateLocation(current, currentChild.getImei());
		onUpdateChild();
	}

	// Debounces taps to one per 500 ms. A rejected tap does not move lastClickTime: with the last
	// accepted tap at 1000, a tap at 1400 is refused (400 ≤ 500) and one at 1501 is accepted.
	final boolean canClick() {
		if (System.currentTimeMillis() - lastClickTime <= 500) {
			return false;
		}
		lastClickTime = System.currentTimeMillis();
		return true;
	}

	 // Called from onResume before the function visibility is refreshed.
	 public  abstract void onShowPage();

	// Called in onCreate after activity and the map manager are set but before currentChild is
	// reloaded, so the static still holds its earlier value here.
	public  abstract void onInit(Bundle bundle);

	// Only the first-row buttons and the voice button get clickListener here. currentChild must be
	// non-null because its IMEI is read for the lock-layout check.
	public void bindViews(View rootView) {
		historyButton = (ImageButton) rootView.findViewById(R.id.ib_map_history);
		sosButton = (ImageButton) rootView.findViewById(R.id.ib_map_hit_sos);
		locationButton = (ImageButton) rootView.findViewById(R.id.ib_map_location);
		loveButton = (ImageButton) rootView.findViewById(R.id.ib_map_love);
		parentButton = (ImageButton) rootView.findViewById(R.id.ib_map_parent);
		recallButton = (ImageButton) rootView.findViewById(R.id.ib_map_recall);
		fallButton = (ImageButton) rootView.findViewById(R.id.ib_map_fall);
		historyButton2 = (ImageButton) rootView.findViewById(R.id.ib_map_history2);
		sosButton2 = (ImageButton) rootView.findViewById(R.id.ib_map_hit_sos2);
		locationButton2 = (ImageButton) rootView.findViewById(R.id.ib_map_location2);
		loveButton2 = (ImageButton) rootView.findViewById(R.id.ib_map_love2);
		parentButton2 = (ImageButton) rootView.findViewById(R.id.ib_map_parent2);
		fallButton2 = (ImageButton) rootView.findViewById(R.id.ib_map_fall2);
		historyButton.setOnClickListener(clickListener);
		sosButton.setOnClickListener(clickListener);
		locationButton.setOnClickListener(clickListener);
		loveButton.setOnClickListener(clickListener);
		parentButton.setOnClickListener(clickListener);
		recallButton.setOnClickListener(clickListener);
		fallButton.setOnClickListener(clickListener);
		voiceButton = (ImageButton) rootView.findViewById(R.id.ib_voice);
		voiceButton.setOnClickListener(clickListener);
		messageCountText = (TextView) rootView.findViewById(R.id.tv_map_show_msg_num);
		lockLayout = (FrameLayout) rootView.findViewById(R.id.lin);
		DeviceInfo deviceInfo = AppUtil.entityCache.get(currentChild.getImei());
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(currentChild.getImei(), 0, 1, 1);
			AppUtil.entityCache.put(currentChild.getImei(), deviceInfo);
		}
		if ("ktwangK".equals("sdk")) {
			lockLayout.setVisibility(View.GONE);
		} else if (AppUtil.isNormalDevice(currentChild.getImei(), deviceInfo.getModelCode())) {
			lockLayout.setVisibility(View.VISIBLE);
		} else {
			lockLayout.setVisibility(View.GONE);
		}
	}
	
	// Writes the name, cut to width 7 and followed by a colon, in a coloured HTML font tag, then
	// appends a time. When currentDate is exactly 21 chars long, the current system time in
	// "yyyy-MM-dd HH:mm:ss" is shown instead of currentDate.
	public void setTimeText(TextView tv, String phoneName, String currentDate) {
		final int maxWidth=7;
		if (currentDate.length()==21) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());	//获取系统当前时间
			String currentDateCB = formatter.format(curDate);
			tv.setText(Html.fromHtml("<font color='#d80c18' size=5>"+truncateToWidth(phoneName,maxWidth)+"&#58;"+"</font>"));
			tv.append(""+currentDateCB);
		} else{
			tv.setText(Html.fromHtml("<font color='#d80c18' size=5>"+truncateToWidth(phoneName,maxWidth)+"&#58;"+"</font>"));
	        tv.append(""+currentDate);
        }
	}

	// Receives a Baidu map search address result.
	public   abstract  void onAddressResult(MKAddrInfo res);

	public   abstract  void  showLocation(LocationPoint p, String flag);

	public  abstract void  onPauseView();

	// Runs in onCreateView before avatarView, timeText, addressText and batteryView are bound, so
	// those fields are not yet set for this view.
	public abstract  void initViews(View v);

	// Called first in onDestroy, while loadReceiver is still registered.
	public  abstract  void  onDestroyPage();
	 

	// MenuAnimator dimensions are set up before the buttons are refreshed and the icon animation
	// starts.
	public void   initMapViews(View v) {
		iconLayout = (RelativeLayout) v.findViewById(R.id.line_map_seven_icon);
		iconLayout2 = (RelativeLayout) v.findViewById(R.id.line_map_seven_icon2);
		topIcon = (ImageView) v.findViewById(R.id.rl_map_icon_top);
		topIconBg = (RelativeLayout) v.findViewById(R.id.rl_map_icon_top_bg);
		MenuAnimator.initDimensions(getActivity());
		refreshAllButtons();
		initIconAnimation();
	}

	// Rotates the top icon 0 to 180 degrees and gives each child of the first icon row a listener
	// carrying its index. Every child of that row must be an ImageView or the cast fails.
	private void initIconAnimation() {
		topIcon.startAnimation(MenuAnimator.createRotateAnimation(0f, 180f,
				0));

		topIconBg.setOnClickListener(new ExpandClickListener(this));

		for (int i = 0; i < iconLayout.getChildCount(); i++) {
			ImageView iconImageView = (ImageView) iconLayout.getChildAt(i);
			iconImageView.setOnClickListener(new ChildItemClickListener(this,
					i, iconImageView));
		}
	}
	
	// Reached through initData in onCreateView after the battery view is bound and before
	// initMapViews.
	public abstract  void loadData();	
 


	public void   initData() {
		loadData();
	}


	public abstract  void onRefresh();

	public void refreshView() {
		onRefresh();
	}
	
	public abstract void onUpdateChild();

 
	// Reads the static sideBar, which is null after this fragment's onDestroyView.
	public boolean hasSideBarOpen() {
		return sideBar.isOpen();
	}

	public void closeSideBarIfOpen() {
		if (hasSideBarOpen()) {
			sideBar.hide();
		}
	}

	public void openSideBar() {
		sideBar.show();
	}

	public abstract void onInitListeners();


	// 1000 only logs. 1001 with data rebuilds the child list, the IMEI list and the avatar cache,
	// then reselects and reloads. 1002 reloads and reselects. 1003 refreshes and reloads, then
	// falls through into 1004, which only breaks. 1005 starts the Bluetooth flow when the result
	// is OK.
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1000:
				Logger.info("StatePager",
						"BleActivity页面setResult返回时间，刷新StatePager列表adapter数据");
				break;
			case 1001:
				if (data != null) {
					int flag = data.getIntExtra("data", 0);
					Logger.info("tag", "data回传了"+flag);
					LoveAroundDataStore.getInstance(activity).loadChildren(
							AppUtil.getStringPrefOrEmpty(activity, "key_user"),
							ActivityPager.childList, ActivityPager.imeiList);
					// Clearing first drops avatars of children no longer in the list. An image
					// path that fails to decode triggers a download instead.
					ActivityPager.bitmapCache.clear();
					for (Child item : ActivityPager.childList) {
						String imgUrl = item.getImageUrl();
						if(imgUrl!=null && !"".equals(imgUrl)){
							Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
							if(bitmap!=null){
								ActivityPager.bitmapCache.put(item.getImei(), bitmap);
							}else{
								ActivityPager.prepareChildPhotoDir(imgUrl);
								ActivityPager.downloadChildPhoto(item,activity);
							}
						}
					}

					if (ActivityPager.childList.size() > 0) {
						sideBarAdapter.setSelectedIndex(ActivityPager
								.indexOfCurrentImei(activity));
					}
					sideBarAdapter.notifyDataSetChanged();
					updateUi();
				}
				break;
			case 1002:
				updateUi();
				if (ActivityPager.childList.size() > 0) {
					sideBarAdapter.setSelectedIndex(ActivityPager
							.indexOfCurrentImei(activity));
				}
				sideBarAdapter.notifyDataSetChanged();
				break;
			case 1003:
				sideBarAdapter.notifyDataSetChanged();
				updateUi();
			case 1004:
				break;
			case 1005:
				if (resultCode == Activity.RESULT_OK) {
					// API level 18 is where the Android Bluetooth LE APIs begin.
					if (Build.VERSION.SDK_INT >= 18) {
						openBluetoothOrInfo((ImageButton)(rootView.findViewById(R.id.ib_map_parent)));
					} else {
						Toast.makeText(activity, activity.getString(R.string.ble_notsuport), Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(activity, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		
		// The map manager is obtained before the subclass's onInit runs.
		MapManagerHolder.getMapManager(activity.getApplication());
		activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);

		onInit(savedInstanceState);
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.load.LocationPager");
		filter.addAction("com.example.load.ActivityPager.imei.index");
		filter.addAction("com.example.utils.location");
		filter.addAction("com.example.utils.location.null");
		filter.addAction("com.example.load.Location.sms");
		filter.addAction("com.example.load.wztime");
		filter.addAction("com.example.load.zdjt");
		filter.addAction("send");
		filter.addAction("com.example.utils.bluDisconnect");
		filter.addAction("com.example.utils.download");
		filter.addAction("com.example.utils.bluConnect");
		filter.addAction("com.example.utils.location.message");
		filter.addAction("com.example.utils.setPager_stata");
		filter.addAction("com.example.utils.steps");
		filter.addAction("com.example.utils.sendcmdRespone");
		filter.addAction("com.example.utils.sendcmdResponeSuccess");
		filter.addAction("com.example.utils.longScoketContectSuccess");
		filter.addAction("com.example.utils.trackerEnableChange");
		filter.addAction("com.example.utils.receiverVoiceOk");
		filter.addAction("com.example.utils.imageuploadok");
		// Built here but registered in onStart and unregistered in onStop, so it listens only
		// while the fragment is started.
		bluetoothFilter = new IntentFilter();
		bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		Logger.info("StatePager", "context==null:" + (getActivity() == null));
		activity.registerReceiver(loadReceiver, filter);

		String currentOwner = AppUtil.getStringPrefOrEmpty(activity, "key_user");
		Logger.info("StatePager", currentOwner);
		String imei = AppUtil.getStringPrefOrEmpty(activity, "current_imei");
		
		// Fills unreadCounts with the unplayed-voice count of every child of this user.
		if(LoveAroundDataStore.getInstance(activity)!=null && ActivityPager.childList!=null){
			for (Child child : ActivityPager.childList) {
				
				int count = LoveAroundDataStore.getInstance(activity).countUnplayedVoice(currentOwner, child.getImei());
					unreadCounts.put(child.getImei(), count);
				}
				
		}
		
		currentChild = LoveAroundDataStore.getInstance(activity).queryChild(currentOwner, imei);
		deviceState = LoveAroundDataStore.getInstance(activity).queryState(imei);
		
		
		// Registered in onCreateView and unregistered in onDestroyView, which ties it to the
		// view's lifetime.
		messageReceiver = new TextPushReceiver(this);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.item_location_baidu, container,
		false);

		// The layout holds two map roots; the domestic server hides isg_MapRoot and any other
		// setting hides is_bmapsView.
		if (AppUtil.domesticServer) {
			rootView.findViewById(R.id.isg_MapRoot).setVisibility(View.GONE);
		} else {
			rootView.findViewById(R.id.is_bmapsView).setVisibility(View.GONE);
		}

		
		sideBar = (RightSideBar) rootView.findViewById(R.id.righet_sidebar);
		// bindViews must run before initSideBarList, which writes messageCountText, and before
		// initSideBar.
		bindViews(rootView);
		initSideBarList(rootView);
		initSideBar(rootView);
		sideBar.setIchange(new BlankDialogCallback(this));

		sideBarIcon = (ImageView)rootView. findViewById(R.id.is_right_sidebar);
		sideBarLayout = (LinearLayout)rootView. findViewById(R.id.line_is_right_sidebar);
		sideBarLayout.setOnClickListener(clickListener);
		
		
		stepsText = (TextView) rootView.findViewById(R.id.tv_map_show_pedometer);
		stepsText.setOnClickListener(new NoOpClickListener(this));
		int counts = LoveAroundDataStore.getInstance(activity).getStepAllSteps(currentChild.
				getImei());
		stepsText.setText( String.format(getString(R.string.current_all_walk_steps), counts)  );
		
		
		defaultText=(TextView) rootView.findViewById(R.id.is_default);
		showView=rootView.findViewById(R.id.is_show_view);
		messageText=(TextView)rootView.findViewById(R.id.cp_message);
		progressBar=(ProgressBar)rootView.findViewById(R.id.cp_press);
		showView.setVisibility(View.INVISIBLE);
		initViews(rootView);
		avatarView = (ImageView)rootView. findViewById(R.id.is_im_location);
		Logger.info("StatePager", "图片地址："+currentChild.getImageUrl());
		Bitmap bitmap = ActivityPager.bitmapCache.get(currentChild.getImei());
		// Decoded once per view; updateUi reuses it for every child without a cached avatar.
		defaultBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.defualt_img);
		if(bitmap == null){
			avatarView.setImageBitmap(defaultBitmap);
		} else {
			avatarView.setImageBitmap(bitmap);
		}
		avatarView.setOnClickListener(clickListener);

		timeText = (TextView) rootView.findViewById(R.id.is_time);
		addressText = (TextView)rootView.findViewById(R.id.is_address);
		batteryView = (BatteryView) rootView.findViewById(R.id.bv_top_show_current_battery);
		batteryView.setBatteryPercent(deviceState.getSeq());
		initData();
		initMapViews(rootView);
		IntentFilter   filer2 =  new   IntentFilter("com.example.utils.newMessageCounter");
		getActivity().registerReceiver(messageReceiver, filer2);
		
	   return rootView;

	}


	@Override
	public void onDestroy() {
		Logger.info("tag","map onDestroy");
		onDestroyPage();
		activity.unregisterReceiver(loadReceiver);
		// Drops the static adapter only if this fragment created it, so an adapter set up by
		// another instance survives.
		if (sideBarAdapter != null && sideBarAdapter.owner == this) {
			sideBarAdapter = null;
		}
		super.onDestroy();
	}

	 
	@Override
	public void onDestroyView() {
		if (sideBar == rootView.findViewById(R.id.righet_sidebar)) {
			sideBar = null;
		}
		super.onDestroyView();
		getActivity().unregisterReceiver(messageReceiver);
	}


	@Override
	public void onPause() {
		onPauseView();
		super.onPause();
	}

	@Override
	public void onResume() {
		Logger.info("tag","map onResume");
		   this.onShowPage();
		   refreshFunctionVisibility(); 
		super.onResume();
	}

	// Recomputes the voice badge for the current child; the text is only written when the count is
	// not zero. sideBarAdapter must already exist, which holds because onCreateView runs before
	// onStart.
	@Override
	public void onStart() {
		// 刷新未读数量
		  int unReadCount =0;
		  if(ActivityPager.childList.size()>0){
			  unReadCount = LoveAroundDataStore.getInstance(getActivity()).countUnplayedVoice(AppUtil.getStringPrefOrEmpty(getActivity(), "key_user"), ActivityPager.childList.get(ActivityPager.indexOfCurrentImei(activity)).getImei());
	
		  }
		  if(unReadCount==0){
			  messageCountText.setVisibility(View.GONE);
		  }else{
			  messageCountText.setVisibility(View.VISIBLE);
			  messageCountText.setText(unReadCount+"");
		  }
		  sideBarAdapter.loadUnreadCounts();
		  
		// Paired with the unregister in onStop, so the receiver is registered once per start.
		getActivity().registerReceiver(bluetoothReceiver, bluetoothFilter);
		super.onStart();
	}
 
	@Override
	public void onStop() {
		super.onStop();
		getActivity().unregisterReceiver(bluetoothReceiver);
	}
	// Instance initializers run at construction, so this listener exists before onCreateView binds
	// views to it, even though it is declared last.
	View.OnClickListener clickListener = new ChildMenuClickListener(this);// 每个按钮的响应事件

	
	BroadcastReceiver   bluetoothReceiver = new BluetoothStateReceiver2(this);
	private IntentFilter   bluetoothFilter;

}
