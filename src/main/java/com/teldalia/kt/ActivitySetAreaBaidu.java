/*
 * Runs a screen where the user sets a child's safe area on a Baidu map. The user traces a shape on
 * a DrawAreaView laid over the map, and pixelsToGeoPoints turns the traced pixels into GeoPoints
 * and draws them as a polygon. Saving sends the area to the server over SocketClient, as an update
 * when the child already has an area id and as a create otherwise. saveAreaFromResponse stores the
 * area returned in a socket response in LoveAroundDataStore. Every resume rebuilds the map
 * overlays with initMapAtLastLocation before refreshAreaView draws the stored fence, because
 * refreshAreaView and pixelsToGeoPoints both use the graphicsOverlay it creates.
 */
package com.teldalia.kt;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.Geometry;
import com.baidu.mapapi.map.Graphic;
import com.baidu.mapapi.map.GraphicsOverlay;
import com.baidu.mapapi.map.MKMapStatusChangeListener;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.Symbol;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.Projection;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.GeoFence;
import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.app.MapManagerHolder;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.googlemaps.DrawAreaView;
import com.teldalia.kt.googlemaps.GeoItem;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.ui.StyleIcons;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.TrackDataParser;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ActivitySetAreaBaidu extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "AreaSetActivityBaidu";

	/**
	 * Which step is showing: initViews sets 1, and onKeyDown treats 2 as the drawing step that the
	 * back key leaves.
	 */
	int layoutState;

	MapView mapView;

	LinearLayout container;
	LinearLayout stepOneView;
	LinearLayout stepTwoView;
	LinearLayout stepThreeView;
	DrawAreaView drawAreaView;
	Button okButton;
	Button againButton;
	ImageButton zoomInButton;
	ImageButton zoomOutButton;

	LinearLayout drawLayout;

	Child child;

	/**
	 * The drawn fence waiting to be saved; saveArea refuses null or empty, and resetArea sets it
	 * back to null.
	 */
	List<GeoPoint> areaPoints;

	private ImageView avatarImage;
	private TextView nameText;
	private TextView statusText;
	private ImageView locationTypeButton;

	CustomProgressDialog progressDialog;

	private int locationMode; // 1 Current location; 2 Safe area

	/**
	 * The child's last stored position, or a fixed default point when none is stored; the location
	 * toggle animates here in mode 1.
	 */
	GeoPoint myLocation;

	/**
	 * The toggle's mode-2 target: the saved fence's center, or the map center when a new area is
	 * drawn.
	 */
	GeoPoint lastLocation;

	private AreaMarkerOverlay areaOverlay;
	private GraphicsOverlay graphicsOverlay;

	/**
	 * Holds the last JSON message sent to the server by pushAreaToServer.
	 */
	String pendingMessage;

	/**
	 * Registered with SocketClient in onCreate and cleared in onDestroy, so socket replies reach
	 * this screen only while it exists.
	 */
	Handler handler = new AreaSetBaiduHandler(this);

	View.OnClickListener zoomClickListener = new MapZoomClickListener(this);

	MKMapStatusChangeListener mapStatusListener = new MapZoomStatusListener(this);

	/**
	 * 多边形
	 */
	private Graphic buildPolygonGraphic(GeoPoint[] areaPoints) {
		Geometry geometry = new Geometry();
		geometry.setPolygon(areaPoints);
		Symbol symbol = new Symbol();
		Symbol.Color color = symbol.new Color();
		color.red = 210;
		color.green = 121;
		color.blue = 42;
		// Fill alpha 0x7E is 126 of 255, about half opaque, so the map shows through the area.
		color.alpha = 0x7E;
		// The border is 5 wide in ARGB 0x99000000, which is black at alpha 153 of 255.
		Symbol.Stroke stroke = new Symbol.Stroke(5 /* width */, symbol.new Color(0x99000000 /*
																							 * argb
																							 */));
		symbol.setSurface(color, 1, 3/* style */, stroke);
		Graphic polygon = new Graphic(geometry, symbol);
		return polygon;
	}

	/**
	 * 转换像素到作标，并画出区域
	 */
	List<GeoPoint> pixelsToGeoPoints(ArrayList<GeoItem> areaDots) {
		// Clears any earlier polygon so that only the newly drawn area is shown.
		graphicsOverlay.removeAll();

		Projection projection = mapView.getProjection();
		GeoPoint[] areaPoints = new GeoPoint[areaDots.size()];
		for (int i = 0; i < areaPoints.length; i++) {
			GeoItem item = areaDots.get(i);
			// The current projection maps view pixels to map coordinates, so the conversion is
			// only valid for the map position at the moment of drawing.
			GeoPoint p = projection.fromPixels(item.pixelX, item.pixelY);

			areaPoints[i] = p;
			AppUtil.fencePoints = areaPoints;
		}

		graphicsOverlay.setData(buildPolygonGraphic(areaPoints));
		// 将地图中心记为最后位置
		markLastLocation(mapView.getMapCenter());
		mapView.refresh();

		// Arrays.asList gives a fixed-size list backed by the array.
		return Arrays.asList(areaPoints);
	}

	/**
	 * 显示界面设置
	 */
	void showStepView(View view) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT);
		// Removing the old step first keeps exactly one step view in the container.
		container.removeAllViews();
		container.addView(view, params);
	}

	/**
	 * 标记最后位置
	 */
	private void markLastLocation(GeoPoint point) {
		this.lastLocation = point;
		// Mode 2 with the love_circle icon means the next toggle click animates back to
		// myLocation.
		locationMode = 2;
		locationTypeButton.setBackgroundResource(R.drawable.love_circle);
	}

	/**
	 * Save the fence data from the response to the local database
	 */
	void saveAreaFromResponse(Object response, String type, List<GeoPoint> pointList, String geoId) {
		// The cast is outside the try, so only failures in reading id or lut reach the catch.
		JSONObject jsonObj = (JSONObject) response;
		String id;
		long tm;

		try {
			// optString yields an empty string when "id" is missing; that id is then saved
			// unchanged.
			id = jsonObj.optString("id");
			// A missing "lut" gives an empty string, so parseLong throws, the catch tells the user,
			// and nothing is saved.
			tm = Long.parseLong(jsonObj.optString("lut"));
			Logger.logInfo(TAG, "tm:" + tm + ",id:" + id);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, String.format(getString(R.string.set_err), e.getMessage()), Toast.LENGTH_LONG).show();
			return;
		}

		// The points are flattened to a string for the database row, and the list is passed along
		// too.
		String rawPoints = TrackDataParser.pointsToString(pointList);
		Logger.logInfo(TAG, "updataDB...");
		saveAreaToDb(id, rawPoints, type, pointList, geoId, tm);
	}

	private void saveAreaToDb(String id, String rawPoints, String type, List<GeoPoint> pointList, String geoId, long tm) {

		// The row is keyed by the child's user and IMEI; AreaDbChangeObserver gets told about the
		// change.
		LoveAroundDataStore.getInstance(this).updateChildFamilyArea(child.getUser(), child.getImei(), id, type,
				rawPoints, geoId, tm, new AreaDbChangeObserver(this));
	}

	private void pushAreaToServer(final String type, final List<GeoPoint> pointList, String geoId,
			final Dialog dialog) {

		// A non-empty stored area id means the child already has a fence, so the message carries
		// that id and is sent as an update; otherwise it is sent with a null id as a create.
		String id = child.getFamlyAreaID();
		if (id != null && !"".equals(id)) {
			// 更新电子区域
			pendingMessage = TrackDataParser.buildGeoJson(id, type, 0, pointList, geoId, child.getId(), true);
			Logger.debug(TAG, "去更新电子区域");
			SocketClient.sendAlertAreaUpdate(pendingMessage);
		} else {
			// 设置电子区域
			pendingMessage = TrackDataParser.buildGeoJson(null, type, 0, pointList, geoId, child.getId(), false);
			Logger.debug(TAG, "去创建电子区域");
			SocketClient.sendInfoCmd(pendingMessage);
		}
	}

	private void initViews() {

		container = (LinearLayout) findViewById(R.id.bas_lin);

		// Step layouts are inflated without a parent, and showStepView swaps them into the
		// container one at a time.
		stepOneView = (LinearLayout) getLayoutInflater().inflate(R.layout.baidu_area_set_1, null);
		stepTwoView = (LinearLayout) getLayoutInflater().inflate(R.layout.baidu_area_set_2, null);
		stepThreeView = (LinearLayout) getLayoutInflater().inflate(R.layout.baidu_area_set_3, null);

		drawLayout = (LinearLayout) findViewById(R.id.line_bas_draw);

		findViewById(R.id.bas_title).setOnClickListener(this);

		showStepView(stepOneView);
		layoutState = 1;

		// The OK and again buttons live in the step-two layout, while the avatar, name and status
		// views are in step one.
		okButton = (Button) stepTwoView.findViewById(R.id.bas_ok);
		againButton = (Button) stepTwoView.findViewById(R.id.bas_again);
		okButton.setOnClickListener(this);
		againButton.setOnClickListener(this);

		avatarImage = (ImageView) stepOneView.findViewById(R.id.bas_image);
		nameText = (TextView) stepOneView.findViewById(R.id.bas_name);
		statusText = (TextView) stepOneView.findViewById(R.id.bas_is_set_area);

		locationTypeButton = (ImageView) findViewById(R.id.bas_location_type);
		locationTypeButton.setOnClickListener(this);

		mapView = (MapView) findViewById(R.id.bas_bmapsView);

		mapView.regMapStatusChangeListener(mapStatusListener);

		String imei = AppUtil.getStringPrefOrEmpty(this, "current_imei");
		String user = AppUtil.getStringPrefOrEmpty(this, "key_user");
		// The child is looked up from the current_imei and key_user preferences; later methods use
		// child without checking it for null.
		child = LoveAroundDataStore.getInstance(this).queryChild(user, imei);
	}

	private void showAreaOverlay(List<GeoPoint> areaPoints) {
		graphicsOverlay.removeAll();
		graphicsOverlay.setData(buildPolygonGraphic(areaPoints.toArray(new GeoPoint[areaPoints.size()])));
		mapView.refresh();
	}

	final void refreshAreaView() {
		// refresh avatar
		Bitmap bm = ActivityPager.bitmapCache.get(child.getImei());
		if (bm != null) {
			avatarImage.setImageBitmap(bm);
		} else {
			avatarImage.setImageResource(R.drawable.defualt_img);
		}

		nameText.setText(child.getName());

		GeoFence geofence = LoveAroundDataStore.getInstance(this).queryArea(child.getFamlyAreaID());

		// These three points go to buildShapePoints and are then read as the fence's center and
		// its top-left and bottom-right corners.
		GeoPoint centerLocation = new GeoPoint(0, 0);
		GeoPoint leftTopPoint = new GeoPoint(0, 0);
		GeoPoint rightBottomPoint = new GeoPoint(0, 0);
		List<GeoPoint> geoPoints = geofence.buildShapePoints(centerLocation, leftTopPoint, rightBottomPoint);

		// No shape points means no stored fence, so the status says so and any old polygon is
		// removed.
		if (geoPoints.size() == 0) {
			statusText.setText(getString(R.string.set_no_safety_area));
			graphicsOverlay.removeAll();
			mapView.refresh();
		} else {

			statusText.setText(getString(R.string.area_have_set));
			// Show saved fence
			showAreaOverlay(geoPoints);

			mapView.getController().setCenter(centerLocation);
			markLastLocation(centerLocation);
			Logger.info("StatePager", leftTopPoint.getLatitudeE6() + "," + leftTopPoint.getLongitudeE6() + ";"
					+ rightBottomPoint.getLatitudeE6() + "," + rightBottomPoint.getLongitudeE6());

			Display display = getWindowManager().getDefaultDisplay();
			int mapViewWidth = display.getWidth();
			// The map is taken as the full width and 80% of the display height; a 1280-pixel-high
			// display gives 1024.
			int mapViewHeight = (int) (display.getHeight() * 0.8);
			// Picks the zoom at which the fence's bounding box fits that width and height.
			float zoomLevel = mapView.getZoomToBound(leftTopPoint, rightBottomPoint, mapViewWidth, mapViewHeight);
			Logger.info("StatePager", "设置缩放的级别：" + zoomLevel + ",宽度：" + mapViewWidth + ",高度：" + mapViewHeight);
			mapView.getController().setZoom(zoomLevel);
			mapView.refresh();
		}
	}

	final void refreshUserInfo() {
		String imei = AppUtil.getStringPrefOrEmpty(this, "current_imei");
		String user = AppUtil.getStringPrefOrEmpty(this, "key_user");
		// Reloads the child so that name and avatar follow any change of the current_imei
		// preference.
		child = LoveAroundDataStore.getInstance(this).queryChild(user, imei);

		Bitmap bm = ActivityPager.bitmapCache.get(imei);
		if (bm != null) {
			avatarImage.setImageBitmap(bm);
		} else {
			avatarImage.setImageResource(R.drawable.defualt_img);
		}
		nameText.setText(child.getName());
		// The status text is set to area-set here whatever the stored data holds.
		statusText.setText(getString(R.string.area_have_set));
	}

	private void saveArea() {
		if (areaPoints == null || areaPoints.size() <= 0) {
			Toast.makeText(this, getString(R.string.set_area_first), Toast.LENGTH_SHORT).show();

		} else {

			// The dialog is kept in a field so onDestroy can dismiss it if the screen closes while
			// saving.
			progressDialog = new CustomProgressDialog(ActivitySetAreaBaidu.this).showLoading(R.drawable.refresh_normal);

			progressDialog.setMessage(getString(R.string.dialog_message_save_data));

			progressDialog.show();
			// Arguments go in the order type, points, geoId, dialog.
			pushAreaToServer("竹园小区", areaPoints, "PG", progressDialog);
		}
	}

	private void resetArea() {
		if (areaPoints != null) {
			areaPoints = null;
		}
		drawAreaView.clearArea();
		// Drawing is re-enabled so the user can trace a new area at once.
		drawAreaView.setEnable(true);
		graphicsOverlay.removeAll();
		mapView.refresh();
	}

	public void initMapAtLastLocation() {
		LocationPoint lastLoc = LoveAroundDataStore.getInstance(this).queryLastLocation(child.getImei());
		// A latitude and longitude of exactly 0 are taken to mean no stored location.
		if (lastLoc.getLat() == 0 && lastLoc.getLon() == 0) {
			if ("sdk".equals("Mongolia")) {
				myLocation = new GeoPoint(47919269, 106918952);
			} else {
				myLocation = new GeoPoint(22541032, 114034828);
			}

		} else {
			// Degrees become E6 integers and the cast truncates: 22.5 becomes 22500000.
			int lati = (int) (lastLoc.getLat() * 1E6);
			int longi = (int) (lastLoc.getLon() * 1E6);
			myLocation = new GeoPoint(lati, longi);
		}
		lastLocation = myLocation;
		locationMode = 1;
		Logger.info("StatePager", "我的位置：" + myLocation.getLatitudeE6() + ";" + myLocation.getLongitudeE6());

		// The child's marker icon is picked from styleSmallIds by its mark pick id.
		Drawable marker = getResources().getDrawable(StyleIcons.styleSmallIds[child.getMarkPickID()]); // 得到需要标在地图上的资源

		OverlayItem item1 = new OverlayItem(myLocation, "item1", "item1");

		areaOverlay = new AreaMarkerOverlay(this, marker, mapView);

		graphicsOverlay = new GraphicsOverlay(mapView);
		// This runs on every resume, so clearing first keeps resumes from stacking duplicate
		// overlays.
		mapView.getOverlays().clear();
		mapView.getOverlays().add(areaOverlay);
		mapView.getOverlays().add(graphicsOverlay);
		areaOverlay.addItem(item1);

		mapView.getController().setZoom(16.0f);
		mapView.getController().setCenter(myLocation);
		mapView.refresh();

	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		{
			if (id == R.id.bas_ok) {
				saveArea();
			} else if (id == R.id.bas_again) {
				resetArea();
			} else if (id == R.id.bas_title) {
				finish();
			} else if (id == R.id.bas_location_type) {
				// The button flips between two targets: mode 2 goes to myLocation and mode 1 goes
				// to lastLocation, with the icon showing which jump comes next.
				if (locationMode == 2) {
					locationMode = 1;
					locationTypeButton.setBackgroundResource(R.drawable.to_last_location);
					mapView.getController().animateTo(myLocation);
				} else if (locationMode == 1) {
					locationMode = 2;
					locationTypeButton.setBackgroundResource(R.drawable.love_circle);
					mapView.getController().animateTo(lastLocation);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler is registered before the layout is built, so socket messages can arrive as
		// soon as the screen starts.
		SocketClient.setHandler(handler);
		// The map manager is obtained before setContentView, which inflates the MapView.
		MapManagerHolder.getMapManager(getApplication());
		setContentView(R.layout.baidu_area_set);
		initViews();
		zoomInButton = (ImageButton) findViewById(R.id.ib_map_fangda_area);
		zoomOutButton = (ImageButton) findViewById(R.id.ib_map_suoxiao_area);
		zoomInButton.setOnClickListener(zoomClickListener);
		zoomOutButton.setOnClickListener(zoomClickListener);
	}

	@Override
	public void onDestroy() {
		Logger.info("tag", "map onDestroy");
		// The MapView is destroyed and the socket handler removed before super.onDestroy.
		mapView.destroy();
		SocketClient.clearHandler(handler);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back in the drawing step returns to step one, redraws the saved fence and clears and
		// disables drawing; returning true consumes the key so the screen stays open.
		if (keyCode == KeyEvent.KEYCODE_BACK && layoutState == 2) {
			showStepView(stepOneView);
			layoutState = 1;
			refreshAreaView();
			drawAreaView.setEnable(false);
			drawAreaView.clearArea();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onPause() {
		Logger.info("tag", "map onPause");
		// Map rendering is paused with the activity.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		Logger.info("tag", "map onResume");

		// This must come before refreshAreaView, which draws on the graphicsOverlay that
		// initMapAtLastLocation creates.
		initMapAtLastLocation();
		refreshAreaView();
		RelativeLayout mapRoot = (RelativeLayout) findViewById(R.id.bas_relativeLayout1);

		// The drawing layer is added on the first resume and kept, so a drawing goes on after a
		// pause; it starts disabled so map gestures work until drawing is turned on.
		if (drawAreaView == null) {
			drawAreaView = new DrawAreaView(this);
			mapRoot.addView(drawAreaView);
			drawAreaView.setEnable(false);

			drawAreaView.setOnDrawAreaListener(new AreaSearchCallback(this));
		}
		// The toggle listener is set again on every resume; setting it twice replaces the first
		// one.
		drawLayout.setOnClickListener(new AreaSetToggleClickListener(this));

		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The MapView keeps its own state in the same bundle that onRestoreInstanceState passes
		// back to it.
		mapView.onSaveInstanceState(outState);
	}
}
