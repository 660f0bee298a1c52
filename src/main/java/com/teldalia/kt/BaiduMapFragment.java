/*
 * Shows one child's last known position on a map. loadData builds the overlay stack from the
 * stored last location, and showLocation redraws it for a new LocationPoint. onRefresh fills the
 * address text from a cache, or from a reverse geocode whose result arrives in onAddressResult.
 * onInit starts a location client whose fixes come through BaiduLocationListener into
 * updateLocation, which fits the view to the child and the user and maintains a compass overlay.
 * currentPoint, locationData and both overlays are shared across these paths, and graphicsOverlay
 * and markerOverlay exist only after loadData has run.
 */
package com.teldalia.kt;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.GraphicsOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.app.MapManagerHolder;
import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AddressCache;
import com.teldalia.kt.utils.AngleUtil;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BlueCircleOverlay;
import com.teldalia.kt.utils.CircleOverlay;
import com.teldalia.kt.utils.GreenCircleOverlay;
import com.teldalia.kt.utils.Marker;
import com.teldalia.kt.utils.RedCircleOverlay;
import com.teldalia.kt.utils.RedPolylineStyle;
import com.teldalia.kt.utils.SensorHelper;
import com.teldalia.kt.utils.TrackDataParser;
import com.teldalia.kt.ui.StyleIcons;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapFragment extends BaseMapFragment
{
  private static String logTag = "MainBDFragment";
  MapView mapView2;
  /**
   * Null until BaiduLocationListener gets its first fix and creates it; updateLocation writes the
   * bearing here and hands it to the compass overlay.
   */
  LocationData locationData;
  CompassOverlay compassOverlay;
  MarkerOverlay markerOverlay;
  GraphicsOverlay graphicsOverlay;
  MKSearch search;
  GeoPoint currentPoint;
  /**
   * Slot of the compass overlay in the map's overlay list, recorded when it is appended so later
   * updates replace it in place.
   */
  int overlayIndex = 0;
  /**
   * Built at the user's point only on the first updateLocation call; later calls find it set and
   * do not move it.
   */
  CircleOverlay overlayData = null;
  /**
   * Both stay 0 until updateLocation sizes them from the display; fitToPoints fits bounds into
   * this area.
   */
  int mapWidth = 0;
  int mapHeight = 0;
  BDLocationListener locationListener = new BaiduLocationListener(this);
  LocationClient locationClient;
  Marker mapListener = new MapStateListener(this);
  SensorHelper waitDialog;

  /**
   * computeBounds fills the three out-parameters; the first is used as the map center and the
   * other two as the corners passed to getZoomToBound, whose zoom level is then applied.
   */
  private void fitToPoints(List<GeoPoint> points) {
    GeoPoint latLngBounds = new GeoPoint(0, 0);
    GeoPoint northeast = new GeoPoint(0, 0);
    GeoPoint southwest = new GeoPoint(0, 0);
    TrackDataParser.computeBounds(points, latLngBounds, northeast, southwest);
    mapView2.getController().setCenter(latLngBounds);
    float fitZoom = mapView2.getZoomToBound(northeast, southwest, mapWidth, mapHeight);
    mapView2.getController().setZoom(fitZoom);
  }

  @Override
  public void onShowPage()
  {
    mapView2.onResume();
  }

  @Override
  public void onInit(Bundle lefytState)
  {
    // The search is set up once here; onRefresh later calls reverseGeocode on it.
    search = new MKSearch();
    search.init(MapManagerHolder.getMapManager(activity.getApplication()), new MapSearchListener(this));
    // Device fixes reach locationListener through a LocationClient.
    locationClient = new LocationClient(activity);
    locationClient.registerLocationListener(locationListener);
    locationClient.start();
  }

  @Override
  public void onAddressResult(MKAddrInfo addressInfo) {
    String address = addressInfo.strAddr;
    addressText.setText(address);
    // The cache key is latitudeE6 and longitudeE6 joined with no separator, e.g. 22541032 and
    // 114034828 give "22541032114034828"; onRefresh builds the same key to read it back.
    AddressCache.cacheAddress(activity, currentPoint.getLatitudeE6() + "" + currentPoint.getLongitudeE6(), address);
  }

  void updateLocation(GeoPoint currentLocation, GeoPoint objectPoint) {
    if (overlayData == null) {
      overlayData = new RedCircleOverlay(objectPoint);
      graphicsOverlay.setData(overlayData.buildGraphic());
    }
    // Sized once from the display, with truncation: a 1080×1920 display gives 864×1152.
    if ((mapWidth == 0) && (mapHeight == 0)) {
      Display windowDefaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
      mapWidth = (int)(windowDefaultDisplay.getWidth() * 0.8D);
      mapHeight = (int)(windowDefaultDisplay.getHeight() * 0.6D);
    }
    // This point takes its latitude from currentLocation and its longitude from objectPoint, so it
    // is the corner between them; including it in the bounds keeps that corner on screen as well.
    GeoPoint objectDest = new GeoPoint(currentLocation.getLatitudeE6(), objectPoint.getLongitudeE6());

    List points = new ArrayList();
    points.add(currentLocation);
    points.add(objectPoint);
    points.add(objectDest);
    fitToPoints(points);

    // The bearing is stored in locationData, which the compass overlay draws from.
    float angle = AngleUtil.calcBearing(objectPoint, currentLocation, mapView2);
    locationData.direction = angle;
    // If the compass overlay is still on the map it is updated and put back at overlayIndex.
    // Otherwise a new one is appended and its index recorded. loadData clears the overlay list, so
    // after a reload a new compass overlay is added.
    if (mapView2.getOverlays().contains(compassOverlay)) {
      compassOverlay.enableCompass();
      compassOverlay.setLocationMode(MyLocationOverlay.LocationMode.COMPASS);
      compassOverlay.setData(locationData);
      mapView2.getOverlays().set(overlayIndex, compassOverlay);
    } else {
      compassOverlay = new CompassOverlay(this, mapView2);
      compassOverlay.enableCompass();
      compassOverlay.setLocationMode(MyLocationOverlay.LocationMode.COMPASS);
      compassOverlay.setData(locationData);
      Log.i(logTag, "mMapView.getOverlays().contains no");
      overlayIndex = mapView2.getOverlays().size();
      mapView2.getOverlays().add(compassOverlay);
    }
    mapView2.refresh();
  }

  @Override
  public void showLocation(LocationPoint point, String imei)
  {
    markerOverlay.removeAll();
    boolean isLocationValid = false;
    // A 0,0 pair is treated as having no fix: a fixed fallback point is shown with the
    // default-address texts, and no marker or circle is drawn.
    if ((point.getLat() == 0.0D) && (point.getLon() == 0.0D)) {
      currentPoint = new GeoPoint(22541032, 114034828);
      setTimeText(timeText, currentChild.getName(), getString(R.string.default_address));
      defaultText.setVisibility(View.VISIBLE);
      setTimeText(defaultText, currentChild.getName(), getString(R.string.default_address_name));
    } else {
      // Degrees are scaled to GeoPoint's E6 integers and truncated, e.g. 22.5410325 becomes
      // 22541032.
      currentPoint = new GeoPoint((int)(point.getLat() * 1000000.0D), (int)(point.getLon() * 1000000.0D));
      setTimeText(timeText, currentChild.getName(), AppUtil.toDateTime(point.getTime()));
      defaultText.setVisibility(View.GONE);
      isLocationValid = true;
    }
    if (isLocationValid) {
      graphicsOverlay.removeAll();
      // The gps value selects the circle style: 0 blue, 2 the red polyline style, 1 green. Any
      // other value leaves the graphics empty after removeAll.
      if (point.getGps() == 0)
      {
        CircleOverlay overlayData = new BlueCircleOverlay(currentPoint);
        graphicsOverlay.setData(overlayData.buildGraphic());
      }
      else if (point.getGps() == 2)
      {
        CircleOverlay overlayData = new RedPolylineStyle(currentPoint);
        graphicsOverlay.setData(overlayData.buildGraphic());
      }
      else if (point.getGps() == 1)
      {
        CircleOverlay overlayData = new GreenCircleOverlay(currentPoint);
        graphicsOverlay.setData(overlayData.buildGraphic());
      }

      OverlayItem item1 = new OverlayItem(currentPoint, "item", "item1");
      // The child's mark id indexes StyleIcons.styleSmallIds, and an id outside that array throws.
      item1.setMarker(getResources().getDrawable(StyleIcons.styleSmallIds[currentChild.getMarkPickID()]));
      markerOverlay.addItem(item1);
      mapView2.refresh();
    } else {
      graphicsOverlay.removeAll();
    }
    batteryView.setBatteryPercent(deviceState.getSeq());
    // The shown point, whether the fallback or a real fix, is saved to the LatitudeE6 and
    // LongitudeE6 preferences.
    AppUtil.putIntPrefs(getActivity(), new int[] { currentPoint.getLatitudeE6(), currentPoint.getLongitudeE6() }, new String[] { "LatitudeE6", "LongitudeE6" });
    mapView2.getController().animateTo(currentPoint);
    // Only a real fix triggers refreshView; otherwise the address text is emptied.
    if (isLocationValid)
      refreshView();
    else {
      addressText.setText("");
    }
    mapView2.invalidate();
    mapView2.refresh();
  }

  @Override
  public void onPauseView()
  {
    mapView2.onPause();
  }

  @Override
  public void initViews(View rootView)
  {
    mapView2 = ((MapView)rootView.findViewById(R.id.is_bmapsView));
  }

  @Override
  public void onDestroyPage() {
    // waitDialog is stopped and dropped only while it is still listening; the location client and
    // map view are released afterwards.
    if ((waitDialog != null) && (waitDialog.isListening())) {
      waitDialog.stopListening();
      waitDialog = null;
    }
    locationClient.stop();
    mapView2.destroy();
  }

@Override
public void loadData()
{
  // The last stored location for the current child's IMEI. A 0,0 pair means none is known, and a
  // fixed fallback point is used with no marker.
  childInfo = LoveAroundDataStore.getInstance(activity).queryLastLocation(currentChild.getImei());
  boolean isLocationValid =false;
  if ((childInfo.getLat() == 0.0D) && (childInfo.getLon() == 0.0D)) {
    if ("sdk".equals("Mongolia"))
      currentPoint = new GeoPoint(47919269, 106918952);
    else
      currentPoint = new GeoPoint(22541032, 114034828);
  } else {
    currentPoint = new GeoPoint((int)(childInfo.getLat() * 1000000.0D), (int)(childInfo.getLon() * 1000000.0D));
    isLocationValid = true;
  }
  // The time text follows getTimeMillis independently of the coordinate check, so a stored time is
  // still shown alongside 0,0 coordinates.
  if (childInfo.getTimeMillis() != 0L) {
    setTimeText(timeText, currentChild.getName(), AppUtil.toDateTime(childInfo.getTime()));
    defaultText.setVisibility(View.GONE);
  } else {
    setTimeText(timeText, currentChild.getName(), getString(R.string.default_address));
    defaultText.setVisibility(View.VISIBLE);
    setTimeText(defaultText, currentChild.getName(), getString(R.string.default_address_name));
  }
  Drawable marker = getResources().getDrawable(StyleIcons.styleSmallIds[currentChild.getMarkPickID()]);
  OverlayItem item1 = new OverlayItem(currentPoint, "item1", "item1");
  markerOverlay = new MarkerOverlay(this, marker, mapView2);
  graphicsOverlay = new GraphicsOverlay(mapView2);
  // The list is rebuilt with graphics at index 0 and markers at index 1, which also drops any
  // compass overlay that updateLocation added.
  mapView2.getOverlays().clear();
  mapView2.getOverlays().add(graphicsOverlay);
  mapView2.getOverlays().add(markerOverlay);
  CircleOverlay markerStyle = null;
  // Unlike showLocation, only gps 0 gets blue here; every other value, including 2, gets green.
  if (childInfo.getGps() == 0) {
    markerStyle = new BlueCircleOverlay(currentPoint);
  } else {
    markerStyle = new GreenCircleOverlay(currentPoint);
  }

  markerOverlay.removeAll();
  if (isLocationValid) {
    graphicsOverlay.setData(markerStyle.buildGraphic());
    markerOverlay.addItem(item1);
  }
  // Zoom starts fixed at 16; updateLocation later refits it.
  mapView2.getController().setZoom(16.0F);
  mapView2.getController().animateTo(currentPoint);
  mapView2.refresh();
  if (isLocationValid)
    refreshView();
}

@Override
public void onRefresh()
{
  // An empty string from the cache counts as a miss and triggers a reverse geocode of
  // currentPoint; a hit is shown directly.
  String address = AddressCache.getCachedAddress(activity, currentPoint.getLatitudeE6() + "" + currentPoint.getLongitudeE6(), "");
  if ("".equals(address))
    search.reverseGeocode(currentPoint);
  else
    addressText.setText(address);
}

@Override
public void onUpdateChild()
{
}

@Override
public void onInitListeners()
{
  mapView2.getController().animateTo(currentPoint);
}
}
