/*
 * Shows the last known position of every tracked device on a Baidu map, one marker each, with the
 * selected device drawn using the large icon. initViews loads the stored last locations into
 * trackerList and picks the device matching the saved current IMEI. refreshMap then builds the
 * parallel geoPoints and overlayItems lists, fits centre and zoom, and fills in the photo, time
 * and address. selectTracker swaps marker icons when another device is chosen, and the refresh
 * button sends one socket request per device, answered through the handler and receiver registered
 * in onCreate and released in onDestroy.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MKMapStatusChangeListener;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.app.MapManagerHolder;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.ui.StyleIcons;
import com.teldalia.kt.utils.AddressCache;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.TrackDataParser;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityAllTrackerLocationBaidu extends BaseActivity implements View.OnClickListener
{
	static String TAG = "ActivityAllTrackerLocationBaidu";
	MapView mapView;
	ImageButton zoomInButton;
	ImageButton zoomOutButton;
	MarkerOverlay2 trackerOverlay;
	MKSearch geoSearch;
	ImageView photoView;
	CustomProgressDialog progressDialog;

	int selectedIndex;// 选中的设备

	TextView timeText;
	TextView addressText;
	String currentAddress;

	Child currentChild; // 当前选中的设备

	/**
	 * Index whose marker currently has the large icon, so selectTracker knows which one to shrink.
	 */
	private int previousIndex;

	Child previousChild;

	/**
	 * Zoom computed by the last refreshMap, reapplied by selectTracker.
	 */
	float zoomLevel;

	/**
	 * These lists are static, so every instance of this activity shares them; trackerList,
	 * geoPoints and overlayItems stay index-aligned, entry i describing the same device in each.
	 */
	static final List<LocationPoint> trackerList = new ArrayList<LocationPoint>();   // 设备位置点
	static final List<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
	private static final List<OverlayItem> overlayItems = new ArrayList<OverlayItem>();  // 标点
	/**
	 * Filled in place by TrackDataParser.computeBounds in refreshMap, together with boundsMin and
	 * boundsMax; selectTracker returns the map to this centre.
	 */
	GeoPoint centerPoint = new GeoPoint(0, 0); // 地图中心
	GeoPoint boundsMin = new GeoPoint(0, 0);
	GeoPoint boundsMax = new GeoPoint(0, 0);
	LinearLayout backLayout;

	Handler socketHandler = new MapRefreshHandler(this);
	BroadcastReceiver locationReceiver = new MapRefreshReceiver(this);
	String userId;
	View.OnClickListener zoomClickListener = new ZoomClickListener2(this);

	MKMapStatusChangeListener mapStatusListener = new ZoomStatusListener2(this);

	@SuppressLint("HandlerLeak")
	Handler uiHandler = new MapHandler(this);

	/**
	 * Returns the position in trackerList whose extra field equals imei, or 0 when nothing
	 * matches, so an unknown saved IMEI selects the first device; imei must not be null.
	 */
	private int indexOfTracker(String imei)
	{
		int index = 0;
		for (index = 0; index < trackerList.size(); index++)
		{
			if (imei.equals(trackerList.get(index).getExtra()))
			{
				return index;
			}
		}

		return 0;
	}

	// 改变选中item
	void selectTracker(int index)
	{
		// Choosing the already selected index does nothing. Otherwise the new device gets its
		// large icon and the previous one its small icon, and both are pushed to the overlay. The
		// map goes back to the fitted centre and zoom rather than centring on the device. The
		// address is always requested again by reverse geocoding, skipping the cache that
		// showAddress consults.
		if (index == selectedIndex)
		{
			return;
		}
		selectedIndex = index;

		// Relies on currentChild having been set by refreshMap; the previous child's markPickID
		// picks its small icon.
		previousChild = currentChild;

		currentChild = LoveAroundDataStore.getInstance(ActivityAllTrackerLocationBaidu.this).queryChild(userId, trackerList.get(index).getExtra());

		Drawable current = getResources().getDrawable(StyleIcons.styleIds[currentChild.getMarkPickID()]);// 当前图标
		Drawable previous = getResources().getDrawable(StyleIcons.styleSmallIds[previousChild.getMarkPickID()]);  // 上一个选择的图标

		overlayItems.get(index).setMarker(current);
		overlayItems.get(previousIndex).setMarker(previous);

		trackerOverlay.updateItem(overlayItems.get(index));
		trackerOverlay.updateItem(overlayItems.get(previousIndex));

		currentAddress = AppUtil.toDateTime(trackerList.get(index).getTime());
		timeText.setText(currentAddress);

		mapView.getController().setCenter(centerPoint);
		mapView.getController().setZoom(zoomLevel);
		mapView.refresh();
		// Recorded before the search so the next selection shrinks this marker.
		previousIndex = index;

		geoSearch.reverseGeocode(geoPoints.get(index));
	}

	private void showAddress(GeoPoint gPoint)
	{
		// The cache key joins latitude and longitude in microdegrees as text, e.g. 22500000 and
		// 114000000 give "22500000114000000". When the lookup returns the fallback passed in, the
		// geocoder is asked instead and answers through the listener set in initViews.
		String cachedAddress = AddressCache.getCachedAddress(this, gPoint.getLatitudeE6() + "" + gPoint.getLongitudeE6(), "");
		if ("".equals(cachedAddress))
		{
			geoSearch.reverseGeocode(gPoint);
		} else
		{
			addressText.setText(cachedAddress);
		}
	}

	private void initViews()
	{
		mapView = (MapView) findViewById(R.id.batl_bmapsView);

		timeText = (TextView) findViewById(R.id.batl_time);
		addressText = (TextView) findViewById(R.id.batl_address);
		findViewById(R.id.batl_updata_all_tracker).setOnClickListener(this);

		photoView = (ImageView) findViewById(R.id.iv_all_obj_photo);

		String currentImei = AppUtil.getStringPrefOrEmpty(this, "current_imei");

		userId = AppUtil.getStringPrefOrEmpty(this, "key_user");

		// The search must be initialised with the map manager and listener before refreshMap
		// reaches showAddress.
		geoSearch = new MKSearch();
		geoSearch.init(MapManagerHolder.getMapManager(getApplication()), new MapSearchListener2(this));

		// Fills trackerList before indexOfTracker and refreshMap read it.
		LoveAroundDataStore.getInstance(this).loadLastLocations(ActivityPager.childList, trackerList);
		selectedIndex = indexOfTracker(currentImei);
		// 初始选中项也是上一个选中项
		previousIndex = selectedIndex;

		// refreshMap needs photoView, timeText, userId and selectedIndex to be set already.
		refreshMap();

		zoomInButton = (ImageButton) findViewById(R.id.ib_map_fangda_all_obj_loc);
		zoomOutButton = (ImageButton) findViewById(R.id.ib_map_suoxiao_all_obj_loc);

		zoomInButton.setOnClickListener(zoomClickListener);
		zoomOutButton.setOnClickListener(zoomClickListener);

		mapView.regMapStatusChangeListener(mapStatusListener);
	}

	private void requestAllLocations()
	{
		// The dialog stays open after this returns; onDestroy dismisses it if it still exists.
		progressDialog = new CustomProgressDialog(this).showLoading(R.drawable.refresh_normal);
		progressDialog.setMessage(getString(R.string.dialog_message_all_location));
		progressDialog.show();

		// One request per device, keyed by its extra field, the same value indexOfTracker matches
		// against; answers arrive asynchronously through the handlers registered in onCreate.
		for (int i = 0; i < trackerList.size(); i++)
		{
			Logger.logInfo(TAG, "点击刷新按钮，使用socket获取最后位置、、、、》》" + trackerList.get(i).getExtra());
			SocketClient.sendRandomCode(trackerList.get(i).getExtra());
		}
	}

	/**
	 * 设置当前地图的中心点 2：设置overlay链表信息 3：刷新地图
	 */
	final void refreshMap()
	{

		// With no locations only a toast is shown; the map, lists and overlay keep whatever they
		// held.
		if (trackerList.size() == 0)
		{
			Toast.makeText(this, R.string.no_location_his, Toast.LENGTH_SHORT).show();

		} else
		{
			// 加载图像
			currentChild = LoveAroundDataStore.getInstance(this).queryChild(userId, trackerList.get(selectedIndex).getExtra());
			// The photo comes from the shared bitmap cache keyed by IMEI, with the default image
			// when none is cached.
			Bitmap bitmap = ActivityPager.bitmapCache.get(currentChild.getImei());
			if (bitmap != null)
			{
				photoView.setImageBitmap(bitmap);
			} else
			{
				photoView.setImageResource(R.drawable.defualt_img);
			}

			// Both lists are rebuilt from scratch so they stay aligned with trackerList.
			geoPoints.clear();
			overlayItems.clear();

			for (int index = 0; index < trackerList.size(); index++)
			{
				LocationPoint trackerLoc = trackerList.get(index);
				// Degrees are scaled to microdegrees and truncated, e.g. latitude 22.5 becomes
				// 22500000.
				GeoPoint point = new GeoPoint((int) (trackerLoc.getLat() * 1E6), (int) (trackerLoc.getLon() * 1E6));
				geoPoints.add(point);

				OverlayItem itemTmp = new OverlayItem(point, "item1", "item1");

				// markPickID indexes both icon arrays, styleIds for the selected marker and
				// styleSmallIds for the rest.
				int markPickID = ActivityPager.findChildByImei(trackerLoc.getExtra()).getMarkPickID();

				if (index == selectedIndex)
				{
					Drawable marker = getResources().getDrawable(StyleIcons.styleIds[markPickID]);
					itemTmp.setMarker(marker);
				} else
				{
					Drawable marker = getResources().getDrawable(StyleIcons.styleSmallIds[markPickID]);
					itemTmp.setMarker(marker);
				}

				overlayItems.add(itemTmp);

			}

			if (geoPoints.size() == 0)
			{

				if ("sdk".equals("Mongolia"))
				{
					mapView.getController().setCenter(new GeoPoint(47919269, 106918952));
				} else
				{
					mapView.getController().setCenter(new GeoPoint(22541032, 114034828));
				}

				zoomLevel = 16;
				mapView.getController().setZoom(zoomLevel);
				mapView.refresh();
				timeText.setText(getString(R.string.default_address));
				return;
			}

			currentAddress = AppUtil.toDateTime(trackerList.get(selectedIndex).getTime());
			timeText.setText(currentAddress);

			// A new overlay replaces everything on the map, so repeated refreshes do not stack
			// markers.
			trackerOverlay = new MarkerOverlay2(this, null, mapView);
			trackerOverlay.addItem(overlayItems);
			mapView.getOverlays().clear();
			mapView.getOverlays().add(trackerOverlay);

			// With several points the map is centred on the point computed by computeBounds and
			// zoomed to fit them inside 90% of the screen width and 80% of its height, e.g.
			// 1080x1920 gives 972x1536. A single point is centred at fixed zoom 16.
			if (geoPoints.size() > 1)
			{
				TrackDataParser.computeBounds(geoPoints, centerPoint, boundsMin, boundsMax);
				mapView.getController().setCenter(centerPoint);

				Display defaultDisplay = getWindowManager().getDefaultDisplay();
				int mapScrWidth = (int) (defaultDisplay.getWidth() * 0.9);
				int mapScrHeight = (int) (defaultDisplay.getHeight() * 0.8);
				zoomLevel = mapView.getZoomToBound(boundsMin, boundsMax, mapScrWidth, mapScrHeight);

			} else
			{
				zoomLevel = 16.0f;
				mapView.getController().setCenter(geoPoints.get(selectedIndex));
			}
			Logger.info("tag", "缩放的等级：" + zoomLevel + ":" + "listPoints.size()=" + geoPoints.size());
			mapView.getController().setZoom(zoomLevel);
			mapView.refresh();

			showAddress(geoPoints.get(selectedIndex));
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.batl_updata_all_tracker:

			requestAllLocations();
			break;

		// The back layout is bound to this listener in onCreate and closes the screen.
		case R.id.all_loc_line_current:
			finish();

			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The map manager is requested before the layout is inflated so it exists when the
		// layout's MapView is created.
		MapManagerHolder.getMapManager(getApplication());
		setContentView(R.layout.baidu_all_tracker_location);
		// Socket replies go to socketHandler until onDestroy clears it.
		SocketClient.setHandler(socketHandler);

		backLayout = (LinearLayout) findViewById(R.id.all_loc_line_current);
		backLayout.setOnClickListener(this);
		int languageIndex = AppUtil.getLanguageIndex(this);
		if (languageIndex == 2)
		{
			((TextView) findViewById(R.id.bd_title)).setTextSize(17);
		}

		// 注册监听
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.utils.location");
		// Location broadcasts reach locationReceiver until onDestroy unregisters it.
		registerReceiver(locationReceiver, filter);

		// Runs last because it needs the inflated layout and calls refreshMap.
		initViews();

	}

	@Override
	public void onDestroy()
	{
		// Undoes what onCreate registered and releases the map view; progressDialog is non-null
		// only after the refresh button was pressed.
		unregisterReceiver(locationReceiver);
		Logger.info("tag", "map onDestroy");
		mapView.destroy();
		SocketClient.clearHandler(socketHandler);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		Logger.info("tag", "map onPause");
		// The map view is told of the activity's pause and resume so it can stop and restart its
		// own rendering.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume()
	{

		mapView.onResume();
		super.onResume();
	}

}
