/*
 * Main activity that hosts the map fragment, handles socket messages and keeps the loaded children
 * in static lists shared with its static helpers and listener classes. onCreate connects the
 * socket handler, loads the children and file lists unless it was launched in sdk mode, and
 * registers an SMS receiver. It then either opens ObjectManagementActivity with request code 100
 * when there are no children or installs BaiduMapFragment, and onActivityResult finishes or
 * installs the fragment once that screen returns. Photo requests put the child into
 * pendingDownloads under a packet id; savePhoto writes the received bytes, caches the bitmap by
 * imei and broadcasts it. onDestroy undoes the registrations made in onCreate.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.UpdataBleFile;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.services.ServiceController;
import com.teldalia.kt.ui.MyImageView;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.TrackDataParser;
import com.teldalia.kt.utils.UpdateChecker;
import com.teldalia.kt.utils.UpdateListener;
import com.e1858.wuye.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <p>Description:最外面的Activity,负责加载地图界面和监听socket消息 </p>
 */
@SuppressLint({ "NewApi", "Recycle" })
public class ActivityPager extends	BaseActivity implements View.OnClickListener {
	// Taken from the "sdk" extra. When it is true, loading is skipped and the back key finishes
	// the activity at once.
	public static boolean isSdk=false;
	// Static, so loaded children outlive this activity and are shared with the static helpers
	// below. loadChildrenAndFiles fills the list.
	public static List<Child> childList=new ArrayList<Child>();
	private BaseMapFragment pagerFragment;
	public static boolean isLoaded=false;
	// While this is true, fragment replacement in onActivityResult and all back and menu handling
	// are skipped.
	boolean busy = false;
	
	// Filled together with childList by loadChildren.
	public static final List<String> imeiList= new ArrayList<String>();
	
	// Decoded child photos keyed by imei, filled by savePhoto.
	public static final Map<String, Bitmap> bitmapCache=new HashMap<String, Bitmap>();
	
	public static final List<UpdataBleFile> updateFiles=new ArrayList<UpdataBleFile>();
	
	//引导导航相关变量
	public static FrameLayout introParent;
	FrameLayout introView;
	MyImageView introBackground;
	int pageIndex=0;
	// Only the first layout is inflated in onCreate.
	int[] introPageLayouts = new int[]{
			R.layout.introduce_page_0,
			R.layout.introduce_page_1,
			R.layout.introduce_page_3,
			R.layout.introduce_page_4,
			R.layout.introduce_page_5,
			R.layout.introduce_page_6,
			R.layout.introduce_page_7,
			R.layout.introduce_page_8,
			R.layout.introduce_page_9
	};
	// Set by the first back press. While it stays true, the next back press finishes the activity.
	boolean backPressed=false;


	int retryCount=3;
	@Override
	public void onClick(View v) {
		
	}
	
	// Linear search for the stored "current_imei". When it is missing, the first child's imei (or
	// "" for an empty list) is saved and 0 is returned. For example, a stale imei with three
	// children saves child 0's imei. An empty list also returns 0, so callers must check the size
	// first.
	public static int indexOfCurrentImei(Context context){
		String currentImei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
		Logger.info("tag", "currentImei:"+currentImei);
		for (int i = 0; i < childList.size(); i++) {
			if (childList.get(i).getImei().equals(currentImei)) {
				return i;
			}
		}
		//记录默认的currentImei
		if (childList.size() > 0) {
			AppUtil.putPref(context, childList.get(0).getImei(), "current_imei");
		} else {
			AppUtil.putPref(context, "", "current_imei");
		}
		return 0;
	}
	
	// Only the last element of "geometries" survives the loop. With two shapes, the second one's
	// coordinates and shape are saved. A JSONException is printed and nothing is stored.
	public static void saveGeometry(Context context,Object obj,String areaId,long now) {
		try {
			
			JSONObject data=((JSONObject)obj).getJSONObject("data");
			if (data!=null&&!"".equals(data)) {
				JSONArray geometries=data.getJSONArray("geometries");
				String coordinates="";
				String shape = "";
				for (int i = 0; i < geometries.length(); i++) {
					JSONObject o=geometries.getJSONObject(i);
					coordinates=TrackDataParser.compactPointString(o.getJSONArray("coordinates").toString());
					shape=o.getString("shape");
				}
				String name=data.getString("name");
				Logger.info("tag", coordinates+"\r\n"+shape);
				LoveAroundDataStore.getInstance(context).saveArea(areaId,name,coordinates,shape,now, LoveAroundDataStore.defaultCallback);
			}else{
				Logger.info("tag", "获取location：status为空");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(R.layout.activity_pager);
		Logger.debug("ActivityPager", "ActivityPager onCreate");
		// The handler is installed before the children load, so socket messages reach this
		// activity from the start.
		SocketClient.setHandler(socketHandler);
		isSdk = getIntent().getBooleanExtra("sdk", false);
		if(!isSdk){
			loadChildrenAndFiles();
		}
		Logger.logInfo("ActivityPager", "isSdk>>" + isSdk);
		IntentFilter smsFilter = new IntentFilter();
		smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
		// Maximum priority puts this receiver ahead of lower-priority SMS receivers.
		smsFilter.setPriority(Integer.MAX_VALUE);
		registerReceiver(smsReceiver, smsFilter);
		
		activityStack.add(this);
		Logger.info("tag", "pager listChild.size()==" + childList.size());
		Logger.info("tag", "开始onCreate" + childList.size() + ";" + "imei:" + AppUtil.getStringPrefOrEmpty(this, "current_imei"));
		//新建监护人没有成员的时候，直接进入添加成员的界面。
		if (childList.size() == 0) {
			Intent intent = new Intent(this, ObjectManagementActivity.class);
			intent.putExtra("noName", "noName");
			startActivityForResult(intent, 100);
		} else {
			pagerFragment = new BaiduMapFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.ap_viewpager, pagerFragment).commit();
		}
		// 漫游导航,判断是否是第一次进入
		if(!this.isGuideShown()){
			ViewParent parent=((LinearLayout) this.findViewById(R.id.line_vp_root)).getParent();
			if(parent instanceof FrameLayout){
				introParent= (FrameLayout) parent;
				if(introView!=null)
					introParent.removeView(introView);
				// 按语言版本决定是否加载引导界面
				int type= AppUtil.getLanguageIndex(this);
				if (type == 1) {
					introView=(FrameLayout) this.getLayoutInflater().inflate(introPageLayouts[0], null);
				}
				if(introView!=null){
					introView.setOnClickListener(introClickListener);
					introBackground=(MyImageView) this.getLayoutInflater().inflate(R.layout.introduce_page_bg, null);
					// The background is added first so that the intro page draws over it.
					introParent.addView(introBackground);
					introParent.addView(introView);
				}
			}
		}
		new ServiceCheckThread(this).start();
	}
	
	View.OnClickListener introClickListener =new PagerNextClickListener(this);
	
	Handler socketHandler=new PagerMessageHandler(this);
	
	// Never returns null: an unknown imei yields a new, empty Child.
	public static Child findChildByImei(String obj) {
		Iterator<Child> iterator = childList.iterator();
		Child child;
		while (iterator.hasNext()) {
			child = iterator.next();
			if (child.getImei().equals(obj)) {
				return child;
			}
		}
		return new Child();
	}
	
	private final static String GUIDE = "guide";
	private final static String FIRST = "first";
	private void setGuideShown(boolean value) {
		SharedPreferences guidePre = getSharedPreferences(GUIDE, MODE_PRIVATE);
		SharedPreferences.Editor editor = guidePre.edit();
		editor.putBoolean(FIRST, value);
		editor.commit();
	}
	// 供监听器类调用
	static void saveGuideShown(ActivityPager pager, boolean value) {
		pager.setGuideShown(value);
	}
	private boolean isGuideShown() {
		SharedPreferences guidePre = getSharedPreferences(GUIDE, MODE_PRIVATE);
		boolean first = guidePre.getBoolean(FIRST, false);
		return first;
	}
	
	// Maps a packet id to the child whose photo was requested over the socket.
	static HashMap<String,Child> pendingDownloads=new HashMap<String,Child>();
	
	public static void downloadChildPhoto(Child c,Context context){
		downloadBySocket(c);
	}
	
	private static void downloadBySocket(Child c){
		Logger.debug("ActivityPager","=============downLoadBySocket==============");
		// The key is the current time in milliseconds, so a second request in the same millisecond
		// replaces the first entry.
		String packID=AppUtil.currentMillisTime();
		pendingDownloads.put(packID, c);
		SocketClient.sendPairCmd(packID, c.getId());
	}

	// Takes the text before the last "/"; for example, "/a/b/c.jpg" gives "/a/b". The directory is
	// created if missing, otherwise the entries inside it are deleted. A path without "/" makes
	// substring throw.
	public static void prepareChildPhotoDir(String path){
		String dirs=path.substring(0,path.lastIndexOf("/"));
		Logger.info("tag",dirs);
		File file=new File(dirs);
		if(!file.exists())
			file.mkdirs();
		else{
			if(file!=null&&file.listFiles()!=null){
				File[] files = file.listFiles();
				for(File f:files){
					if(f.exists())
						f.delete();
				}
			}
		}

	}
	

	// Order matters: childList must be filled before indexOfCurrentImei checks the stored imei,
	// and the preload thread starts only after both lists are ready.
	public void loadChildrenAndFiles() {
		LoveAroundDataStore.getInstance(this).loadChildren(
				AppUtil.getStringPrefOrEmpty(this, "key_user"),
				childList, imeiList);
		LoveAroundDataStore.getInstance(this).loadBleFiles(updateFiles,LoveAroundDataStore.defaultCallback);
		filterNamedFiles(updateFiles);

		indexOfCurrentImei(this);// 初始化当前的iemi
		
		new ChildImagePreloadThread(this).start();
	}

	private BroadcastReceiver smsReceiver = new SmsCommandReceiver(this);

	Handler syncHandler =new PagerRefreshHandler(this);

	Handler updateHandler = new PagerFinishHandler(this);
	
	UpdateListener updateCallback=new PagerCallbackListener(this);
	
	private void checkUpdate(boolean needLoadingDialog) {
		UpdateChecker checker = new UpdateChecker(this, updateCallback,
				needLoadingDialog);
		checker.checkUpdate("http://update.example/product/update_check?currver=%d&software=update_sdk");
	}

	// 跟踪服务未在运行时重新启动（PagerRefreshHandler）
	void updateServiceState(boolean running) {
		if (!running) {
			ServiceController.startTracking(this);
		}
	}

	// 供监听器类调用
	static void startUpdateCheck(ActivityPager pager, boolean needLoadingDialog) {
		pager.checkUpdate(needLoadingDialog);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// If the add-member screen returned with still no children, the activity closes; otherwise
		// the map fragment is (re)installed unless busy. commitAllowingStateLoss lets the commit
		// run after state has been saved.
		if (requestCode == 100) {
			if (childList.size() == 0) {
				finish();
			} else {
				if(AppUtil.domesticServer || pagerFragment == null){
					if(!busy)
						pagerFragment = new BaiduMapFragment();
				}
					
				if(!busy)
					getSupportFragmentManager().beginTransaction().replace(R.id.ap_viewpager, AppUtil.domesticServer?pagerFragment:pagerFragment).commitAllowingStateLoss();
			}

		}
	}


	@Override
	protected void onDestroy() {
		// Reverses the receiver, socket handler and activity-stack registrations made in onCreate.
		unregisterReceiver(smsReceiver);
		SocketClient.clearHandler(socketHandler);
		activityStack.remove(this);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		Logger.info("tag", "开始onResume" + childList.size() + ";" + "imei:" + AppUtil.getStringPrefOrEmpty(this, "current_imei"));
		
		WakeLockManager.startSavService(this);
		
		// Tracking starts on every resume, but only once at least one child is loaded.
		if (childList.size() > 0)
		{
			ServiceController.startTracking(this);
		}		
		super.onResume();
	}


	// Copies the stream in 1024-byte chunks until read returns -1, then closes both streams,
	// including the caller's input.
	public static byte[] readStream(InputStream inStream) throws IOException {
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int i = 0;
		while ((i = inStream.read(buffer)) != -1) {
			outSteam.write(buffer, 0, i);
		}
		outSteam.close();
		inStream.close();
		return outSteam.toByteArray();
	}
	
	// Writes the bytes to the child's imageUrl path. On any IOException the url is cleared and no
	// bitmap is cached. Otherwise the bytes are decoded; a successful decode is cached under the
	// imei and broadcast, and a failed one only logs the byte count.
	protected void savePhoto(Child child, byte[] data) {
		try {
			//将photo写到指定路径的文件中
			FileOutputStream fos = new FileOutputStream(child.getImageUrl());
			try {
				fos.write(data);
			} finally {
				fos.close();
			}
		} catch (IOException e) {
			Logger.info("ActivityPager","savePhoto2Local FileNotFoundException");
			e.printStackTrace();
			child.setImageUrl("");
			return;
		}
		
		Logger.debug("ActivityPager","imgurl--->"+child.getImageUrl());
		Bitmap bit = null;
		InputStream fis = new ByteArrayInputStream(data);
		byte[] b = null;
		try {
			b = readStream(fis);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		bit = BitmapFactory.decodeByteArray(b, 0, b.length);
		if(bit!=null){
			Logger.debug("ActivityPager","bit != null 添加图片到map中");
			bitmapCache.put(child.getImei(), bit);
			BroadcastSender.sendDownload(this, child.getImei());
		}else{
			Logger.info("ActivityPager","bit === null>>"+data.length);
		}
		

	}


	HashMap<String,Child> childMap=new HashMap<String, Child>();


	@SuppressLint("HandlerLeak")
	Handler exitHandler=new PagerLoadingResetHandler(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When not busy, back first closes an open side bar, then finishes in sdk mode or asks for
		// a second press. Back and menu presses return true even when busy, so they are consumed
		// without effect.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!busy) {
				if(pagerFragment!=null&&pagerFragment.hasSideBarOpen()){
					pagerFragment.closeSideBarIfOpen();	
				}
				else if(pagerFragment!=null&&pagerFragment.hasSideBarOpen()){
					pagerFragment.closeSideBarIfOpen();	
				}
				
				else {
					if(isSdk){
						finish();
					}else {
						exitOnSecondPress();
					}
				}
			}
		}else if(keyCode == KeyEvent.KEYCODE_MENU){
			// The menu key toggles the side bar, but only after the guide has been marked shown.
			if(isGuideShown()){
				if(!busy){
					if(pagerFragment!=null){
						if(pagerFragment.hasSideBarOpen()){
							pagerFragment.closeSideBarIfOpen();
						}else{
							pagerFragment.openSideBar();
						}
					}
					else {
						if(pagerFragment!=null){
							if(pagerFragment.hasSideBarOpen()){
								pagerFragment.closeSideBarIfOpen();
							}else{
								pagerFragment.openSideBar();
							}
						}
					}
				}
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	// The first press shows a toast and sends message 0 to exitHandler after 3000 ms. A press
	// while backPressed is still true finishes the activity.
	public void exitOnSecondPress() {
		if (!backPressed) {
			backPressed=true;
			Toast.makeText(this.getApplicationContext(), getString(R.string.again_click_exit), Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 3000);
		} else {
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
