/*
 * Shows a child's location history on a map, one page of points at a time, with controls to step
 * to the previous or next point and to jump a whole page. A page is requested with
 * SocketClient.sendCommand using pageNumber and pageSize, and the reply comes back through
 * messageHandler, which is registered in onCreate. parseHistory takes the reply JSON, rebuilds
 * three static parallel lists (overlay items, points, times), picks the current point and calls
 * refreshView. refreshView redraws the markers, fits the map to the page and sets the navigation
 * controls. Steps inside a page go through moveToIndex; a step past either end changes pageNumber
 * and loads another page. Addresses come from reverse geocoding through searcher, with
 * AddressCache checked first in showCurrentAddress.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MKMapStatusChangeListener;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.app.MapManagerHolder;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.ui.StyleIcons;
import com.teldalia.kt.utils.AddressCache;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.TrackDataParser;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHistoryLocationBaidu<E> extends BaseActivity implements OnClickListener {
    HistoryOverlay historyOverlay;
    MapView mapView;
    /**
     * The three lists are static and parallel: index i in each refers to the same point. They are
     * shared by every instance and cleared at the start of each parseHistory.
     */
    private static final List<OverlayItem> overlayItemList = new ArrayList<OverlayItem>();
    private static final List<GeoPoint> pointList = new ArrayList<GeoPoint>();
    private static final List<String> timeList = new ArrayList<String>();
    /**
     * currentIndex is the selected point's position in pointList, or -1 when the page has no
     * usable point; onClick can briefly leave it at -1 or pointList.size() until the next page
     * arrives. lastIndex is the previously selected point, whose marker moveToIndex resets.
     */
    private int currentIndex;
    private int lastIndex;

    /**
     * In the code, normalMarker marks the current point and selectedMarker (the child's small
     * style icon) marks every other point.
     */
    Drawable normalMarker;
    Drawable selectedMarker;
    /**
     * Computed in refreshView from the page's bounds and reused by moveToIndex, so stepping
     * between points keeps the page's zoom.
     */
    float zoomLevel;

    String currentTimeText;

    GeoPoint currentPoint;
    MKSearch searcher;

    /**
     * 跳转到上一个点
     */
    ImageView timeLeftButton;
    LinearLayout timeLeftLayout;

    /**
     * 跳转到下一个点
     */
    ImageView timeRightButton;
    LinearLayout timeRightLayout;

    /**
     * 跳转到之前10个点
     */
    ImageView dataLeftButton;
    LinearLayout dataLeftLayout;

    /**
     * Both zoom buttons share zoomClickListener.
     */
    ImageButton zoomInButton;
    ImageButton zoomOutButton;

    /**
     * 跳转到之后10个点
     */
    ImageView dataRightButton;
    LinearLayout dataRightLayout;

    LinearLayout addressLayout;
    private TextView timeText;
    TextView addressText;
    private TextView pageCountText;

    /**
     * pageNumber is 1-based and each request asks for pageSize points. parseHistory treats a reply
     * as a last-point page when either its lastPage argument or pendingLastPage is true.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private boolean pendingLastPage;

    Child child;
    /**
     * Not a server total: parseHistory sets it from the current page number and the size of the
     * reply.
     */
    private int totalCount;
    /**
     * These three points are never reassigned. refreshView passes them to
     * TrackDataParser.computeBounds and then reads them for the map center and zoom bounds.
     */
    GeoPoint centerPoint = new GeoPoint(0, 0);
    GeoPoint cornerPoint1 = new GeoPoint(0, 0);
    GeoPoint cornerPoint2 = new GeoPoint(0, 0);
    CustomProgressDialog progressDialog;
    TextView clearAllText;

    /**
     * Time of the latest request, used by refreshView to keep the progress dialog up after a fast
     * reply.
     */
    long requestTime;

    /**
     * Size of the area the page's points are fitted into by getZoomToBound.
     */
    private int mapWidth, mapHeight;

    /**
     * Set as SocketClient's handler in onCreate and cleared in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new LocationHandler(this);

    /**
     * 地图缩放按钮监听器
     */
    View.OnClickListener zoomClickListener = new ZoomClickListener(this);

    /**
     * Registered on mapView in initViewsAndLoadFirstPage.
     */
    MKMapStatusChangeListener mapStatusListener = new ZoomStatusListener(this);

    /**
     * Runs DismissDialogRunnable after a delay; its pending callbacks are removed in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    Handler delayHandler = new HistoryLocationHandler(this);

    /**
     * Sets up the views, map search and markers, then requests the first
     * page. It must run after setContentView. The child is looked up from the "key_user" and
     * "current_imei" preferences and must exist.
     */
    private void initViewsAndLoadFirstPage() {

        mapView = (MapView) findViewById(R.id.bhl_bmapsView);
        mapView.regMapStatusChangeListener(mapStatusListener);

        timeText = (TextView) findViewById(R.id.bhl_time);
        timeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        addressText = (TextView) findViewById(R.id.bhl_address);
        timeLeftButton = (ImageView) findViewById(R.id.bhl_time_left);
        timeLeftLayout = (LinearLayout) findViewById(R.id.line_bhl_time_left);
        timeRightButton = (ImageView) findViewById(R.id.bhl_time_right);
        timeRightLayout = (LinearLayout) findViewById(R.id.line_bhl_time_right);
        dataLeftButton = (ImageView) findViewById(R.id.bhl_data_left);
        dataLeftLayout = (LinearLayout) findViewById(R.id.line_bhl_data_left);
        dataRightButton = (ImageView) findViewById(R.id.bhl_data_right);
        dataRightLayout = (LinearLayout) findViewById(R.id.line_bhl_data_right);
        pageCountText = (TextView) findViewById(R.id.bhl_data);

        clearAllText = (TextView) findViewById(R.id.tv_clear_all);
        // The text starts hidden; onClick still handles it if it is shown.
        clearAllText.setVisibility(View.GONE);
        clearAllText.setOnClickListener(this);

        timeLeftLayout.setOnClickListener(this);
        timeRightLayout.setOnClickListener(this);
        dataLeftLayout.setOnClickListener(this);
        dataRightLayout.setOnClickListener(this);

        String imei = AppUtil.getStringPrefOrEmpty(ActivityHistoryLocationBaidu.this,
                "current_imei");
        String user = AppUtil.getStringPrefOrEmpty(ActivityHistoryLocationBaidu.this,
                "key_user");
        LoveAroundDataStore dataStore = LoveAroundDataStore
                .getInstance(ActivityHistoryLocationBaidu.this);
        // The child must exist: the marker index and loadHistoryPage's getImei both dereference
        // it.
        child = dataStore.queryChild(user, imei);

        searcher = new MKSearch();
        // Reverse-geocode results go to AddressSearchListener.
        searcher.init(MapManagerHolder.getMapManager(getApplication()), new AddressSearchListener(this));

        normalMarker = this.getResources().getDrawable(R.drawable.style1_012);
        // getMarkPickID indexes StyleIcons.styleSmallIds, so an out-of-range id throws here.
        selectedMarker =  this.getResources().getDrawable(StyleIcons.styleSmallIds[child.getMarkPickID()]);

        historyOverlay = new HistoryOverlay(ActivityHistoryLocationBaidu.this, selectedMarker,
                mapView);
        // The overlay is added to the map once; refreshView and moveToIndex only change its items.
        mapView.getOverlays().add(historyOverlay);

        // The fit area is 90% of the screen width by 60% of its height; for example, a 720x1280
        // display gives 648x768 pixels.
        Display display = getWindowManager().getDefaultDisplay();
        // 得到屏幕的宽度和高度
        mapWidth = (int) (display.getWidth() * 0.9);
        mapHeight = (int) (display.getHeight() * 0.6);
        zoomInButton = (ImageButton) findViewById(R.id.ib_map_fangda_history);
        zoomOutButton = (ImageButton) findViewById(R.id.ib_map_suoxiao_history);

        zoomInButton.setOnClickListener(zoomClickListener);
        zoomOutButton.setOnClickListener(zoomClickListener);

        // The first page is requested with lastPage false, so its first usable point is selected.
        loadHistoryPage(false);
    }

    /**
     * Redraws after a page has been parsed. It falls back to a fixed point when nothing is
     * selected, rebuilds the overlay, fits the map to all points on the page, sets the navigation
     * controls for the page position, shows the address and dismisses the progress dialog. The
     * parameter shadows the requestTime field.
     */
    private void refreshView(long requestTime) {

        /**
         * 没有数据时默认定位到深圳
         */
        if (currentPoint == null || currentIndex == -1) {
            // The fallback point is in microdegrees and stays as currentPoint; it is used whenever
            // currentIndex is -1, even if an earlier page left a point set.
            currentPoint = new GeoPoint(22541032, 114034828);
            currentTimeText = getString(R.string.message_no_history);
            addressText.setText("");
        }

        timeText.setText(currentTimeText);

        // Emptying and refilling the overlay drops the markers of the previous page.
        historyOverlay.removeAll();
        historyOverlay.addItem(overlayItemList);
        // The selected item at index 0 is removed and re-added so that it comes after the other
        // items; any exception is printed and ignored.
        if (currentIndex == 0) {
            try {
                historyOverlay.removeItem(overlayItemList.get(currentIndex));
                historyOverlay.addItem(overlayItemList.get(currentIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TrackDataParser.computeBounds(pointList, centerPoint , cornerPoint1, cornerPoint2);
        mapView.getController().setCenter(centerPoint);
        // The zoom is chosen so that the page's bounding box fits into mapWidth by mapHeight, and
        // it is kept for moveToIndex.
        zoomLevel = mapView.getZoomToBound(cornerPoint1, cornerPoint2, mapWidth, mapHeight);
        Logger.info("tag", "缩放的等级：" + zoomLevel);
        mapView.getController().setZoom(zoomLevel);
        mapView.refresh();

        // On page 1, the previous-page control is always off. The previous-point control is off at
        // index 0 or -1, and with -1 the next controls are off as well. On later pages both back
        // controls are on, because an earlier page exists.
        if (pageNumber == 1) {
            if (currentIndex <= 0) {
                setNavButtonEnabled(timeLeftButton, false);
                timeLeftButton.setEnabled(false);
                if (currentIndex == -1) {
                    setNavButtonEnabled(timeRightButton, false);
                    setNavButtonEnabled(dataRightButton, false);
                    timeRightButton.setEnabled(false);
                    dataRightButton.setEnabled(false);
                }
            }
            setNavButtonEnabled(dataLeftButton, false);
            dataLeftButton.setEnabled(false);
        } else {
            setNavButtonEnabled(timeLeftButton, true);
            setNavButtonEnabled(dataLeftButton, true);
            timeLeftButton.setEnabled(true);
            dataLeftButton.setEnabled(true);
        }

        // totalCount counts the points up to the end of this page; pageCount allows one page more
        // until a page comes back empty.
        int tempPageCount = AppUtil.pageCount(totalCount, pageSize);
        // Once pageNumber reaches the computed page count, next-page is off. Next-point is also
        // off when the page holds at most one point or currentIndex is past the end.
        if (pageNumber >= tempPageCount) {
            setNavButtonEnabled(dataRightButton, false);
            dataRightButton.setEnabled(false);
            if (pointList.size() <= 1 || currentIndex >= pointList.size()) {
                setNavButtonEnabled(timeRightButton, false);
                timeRightButton.setEnabled(false);
            }
        } else {
            setNavButtonEnabled(dataRightButton, true);
            dataRightButton.setEnabled(true);
        }
        // Shown as "pageNumber/pageCount"; for example, page 2 with a count of 3 shows "2/3".
        pageCountText.setText(new StringBuilder(String.valueOf(pageNumber)).append("/")
                .append(tempPageCount).toString());
        // When no point is selected there is nothing to look up, and the address text was already
        // cleared above.
        if (currentIndex != -1) {
            showCurrentAddress();
        }

        // A reply that arrives within 2000 ms leaves the dialog up for 1500 ms more; for example,
        // a reply after 800 ms keeps it visible for about 2300 ms in all.
        if (System.currentTimeMillis() - requestTime < 2000) {
            delayHandler.postDelayed(new DismissDialogRunnable(this), 1500);
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Sets a navigation image and its enclosing row to the same state. The image's background
     * switches between a selector drawable (enabled) and a fixed pressed-look drawable (disabled).
     * The row matters because the click listeners sit on the rows, and a disabled view does not
     * deliver clicks. Views other than the four navigation images only get setEnabled.
     */
    private void setNavButtonEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        int id = view.getId();
        if (id == R.id.bhl_data_left) {
            if (enabled) {
                view.setBackgroundResource(R.drawable.history_data_before_selector_ten);
            } else {
                view.setBackgroundResource(R.drawable.history_data_before_ten_press);
            }
            dataLeftLayout.setEnabled(enabled);
        } else if (id == R.id.bhl_time_left) {
            if (enabled) {
                view.setBackgroundResource(R.drawable.history_data_before_selector);
            } else {
                view.setBackgroundResource(R.drawable.history_data_before_press);
            }
            timeLeftLayout.setEnabled(enabled);
        } else if (id == R.id.bhl_time_right) {
            if (enabled) {
                view.setBackgroundResource(R.drawable.history_data_after_selector);
            } else {
                view.setBackgroundResource(R.drawable.history_data_after_press);
            }
            timeRightLayout.setEnabled(enabled);
        } else if (id == R.id.bhl_data_right) {
            if (enabled) {
                view.setBackgroundResource(R.drawable.history_data_after_selector_ten);
            } else {
                view.setBackgroundResource(R.drawable.history_data_after_ten_press);
            }
            dataRightLayout.setEnabled(enabled);
        }
    }

    /**
     * Callers set pageNumber before calling. Each call creates and shows a new dialog and stores
     * it in progressDialog, so only the newest one is dismissed by refreshView or onDestroy.
     */
    private void loadHistoryPage(boolean lastPage) {
        progressDialog = new CustomProgressDialog(this).showLoading(R.drawable.refresh_normal);
        progressDialog.setMessage(getString(R.string.dialog_message_history_location));
        progressDialog.show();
        requestTime = System.currentTimeMillis();
        pendingLastPage = lastPage;
        Logger.logInfo("ActivityHistoryLocationBaidu", "page>>"+pageNumber+",pageSize>>"+pageSize);
        // The reply arrives asynchronously through the handler set in onCreate.
        SocketClient.sendCommand(child.getImei(), pageNumber, pageSize);
    }

    /**
     * The cache key is latitude and longitude in microdegrees joined with no separator; for
     * example, 30000000 and 120000000 give "30000000120000000". An empty result counts as a miss
     * and triggers reverse geocoding, whose result goes to AddressSearchListener.
     */
    private void showCurrentAddress() {
        String address = AddressCache.getCachedAddress(ActivityHistoryLocationBaidu.this,
                currentPoint.getLatitudeE6() + "" + currentPoint.getLongitudeE6(), "");
        if ("".equals(address)) {
            Logger.logInfo("ActivityHistoryLocationBaidu", "equals(address) address:>>>Lat>>"+currentPoint.getLatitudeE6()+",lgt>>"+currentPoint.getLongitudeE6());
            searcher.reverseGeocode(currentPoint);
        } else {
            Logger.logInfo("ActivityHistoryLocationBaidu", "else address:>>>"+address);
            addressText.setText(address);
        }
    }

    /**
     * Runs after onClick has moved currentIndex within the page. It updates the point controls,
     * swaps markers between the old and new point, updates the time text, keeps the page's center
     * and zoom, and starts geocoding. lastIndex must be updated only after the marker swap, which
     * reads the old value.
     */
    private void moveToIndex() {
        // Previous-point is off only at the first point of page 1; next-point is off only at the
        // last point of the last counted page.
        if (pageNumber == 1 && currentIndex == 0) {
            setNavButtonEnabled(timeLeftButton, false);
            timeLeftButton.setEnabled(false);
        } else {
            setNavButtonEnabled(timeLeftButton, true);
            timeLeftButton.setEnabled(true);
        }
        if (pageNumber == AppUtil.pageCount(totalCount, pageSize)
                && currentIndex == pointList.size() - 1) {
            setNavButtonEnabled(timeRightButton, false);
            timeRightButton.setEnabled(false);
        } else {
            setNavButtonEnabled(timeRightButton, true);
            timeRightButton.setEnabled(true);
        }

        overlayItemList.get(currentIndex).setMarker(normalMarker);
        overlayItemList.get(lastIndex).setMarker(selectedMarker);
        // The new current item is removed and re-added so that it comes after the others, while
        // the previous item only has its marker refreshed.
        historyOverlay.removeItem(overlayItemList.get(currentIndex));
        historyOverlay.addItem(overlayItemList.get(currentIndex));
        historyOverlay.updateItem(overlayItemList.get(lastIndex));
        currentTimeText = AppUtil.toDateTime(timeList.get(currentIndex));
        timeText.setText(currentTimeText);
        // The map is recentered on the page center rather than on the point, so stepping does not
        // pan the map.
        mapView.getController().setCenter(centerPoint);
        mapView.getController().setZoom(zoomLevel);
        mapView.refresh();
        lastIndex = currentIndex;
        Logger.logInfo("ActivityHistoryLocationBaidu", "经度>>>" + pointList.get(currentIndex).getLatitudeE6() + ",纬度》》》" + pointList.get(currentIndex).getLongitudeE6());
        // This always reverse-geocodes and skips the address cache used in showCurrentAddress.
        searcher.reverseGeocode(pointList.get(currentIndex));
    }

    /**
     * Parses a reply shaped like {"list":[{"lat","lon","time"},...]}, rebuilds the three lists and
     * selects a point, then always calls refreshView. If the JSON cannot be read before the lists
     * are cleared, the old page stays; a failure inside the loop keeps the points read so far.
     */
    void parseHistory(String result, boolean lastPage, long requestTime) {
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray array = jsonObj.getJSONArray("list");
            // Counted before zero-coordinate filtering; for example, page 3 with pageSize 10 and a
            // list of 4 entries gives 2*10+4 = 24.
            totalCount = (pageNumber - 1) * pageSize + array.length();
            Logger.logInfo("ActivityHistoryLocationBaidu", "历史数据 count == "+totalCount);
            overlayItemList.clear();
            timeList.clear();
            pointList.clear();
            // Stays -1 until a usable point is found, which refreshView treats as having no data.
            currentIndex = -1;
            int filterCount = 0;
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                double lat = jsonObject.getDouble("lat");
                double lon = jsonObject.getDouble("lon");
                // An entry with latitude or longitude exactly 0 is left out of the lists but still
                // counted in totalCount.
                if (lat == 0 || lon == 0) {
                    filterCount++;
                    continue;
                }
                // Degrees become microdegrees with truncation toward zero; for example, 22.5410329
                // becomes 22541032.
                GeoPoint ptCenter = new GeoPoint((int) (lat * 1e6), (int) (lon * 1e6));
                String time = jsonObject.getString("time");
                OverlayItem item = new OverlayItem(ptCenter, "item1", "item1");
                if (lastPage || pendingLastPage) {
                    // lastPage is set when stepping back past the first point. It selects the
                    // last entry with usable coordinates.
                    if (currentIndex != -1) {
                        overlayItemList.get(currentIndex).setMarker(selectedMarker);
                    }
                    item.setMarker(normalMarker);
                    // pointList.size() is read before the add below, so it equals the new item's
                    // index. In last-point mode each usable entry becomes current in turn and the
                    // previous one is switched back to selectedMarker; with 3 usable entries,
                    // currentIndex ends at 2.
                    currentIndex = pointList.size();
                    lastIndex = currentIndex;
                    currentPoint = ptCenter;
                    currentTimeText = AppUtil.toDateTime(time);
                } else {
                    // The first entry with usable coordinates is selected.
                    if (currentIndex == -1) {
                        item.setMarker(normalMarker);
                        currentIndex = pointList.size();
                        lastIndex = currentIndex;
                        currentPoint = ptCenter;
                        currentTimeText = AppUtil.toDateTime(time);
                    }
                }
                // All three lists are appended together so that they stay parallel.
                overlayItemList.add(item);
                timeList.add(time);
                pointList.add(ptCenter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshView(requestTime);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.line_bhl_time_left) {
            // Stepping back past the first point loads the previous page with lastPage true, so
            // that page's last usable point is selected.
            currentIndex--;
            if (currentIndex < 0) {
                pageNumber--;
                loadHistoryPage(true);
            } else {
                moveToIndex();
            }
        } else if (id == R.id.line_bhl_time_right) {
            // Stepping past the last point loads the next page with lastPage false, so its first
            // usable point is selected.
            currentIndex++;
            if (currentIndex >= pointList.size()) {
                pageNumber++;
                loadHistoryPage(false);
            } else {
                moveToIndex();
            }
        } else if (id == R.id.history_line_location) {
            finish();
        } else if (id == R.id.line_bhl_data_left) {
            // Page jumps always select the first usable point of the new page.
            pageNumber--;
            loadHistoryPage(false);
        } else if (id == R.id.line_bhl_data_right) {
            pageNumber++;
            loadHistoryPage(false);
        } else if (id == R.id.tv_clear_all) {
            Logger.logInfo("ActivityHistoryLocationBaidu", "id== R.id.tv_clear_all");
            // Deletion only goes ahead through ClearTrackListener after the confirm dialog.
            new ConfirmDialog(this).showDeleteConfirm(new ClearTrackListener(this)).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is set before initViewsAndLoadFirstPage sends the first request, so the
        // reply has somewhere to go.
        SocketClient.setHandler(messageHandler);
        // The map manager is obtained before setContentView inflates the MapView; the same holder
        // also supplies searcher.init.
        MapManagerHolder.getMapManager(getApplication());
        setContentView(R.layout.baidu_history_location);
        initViewsAndLoadFirstPage();
        // Language index 2 gets a title text size of 17.
        if (AppUtil.getLanguageIndex(ActivityHistoryLocationBaidu.this) == 2) {
            TextView titleText = (TextView) findViewById(R.id.bd_title);
            titleText.setTextSize(17);
        }
        findViewById(R.id.history_line_location).setOnClickListener(this);
        addressLayout = (LinearLayout) findViewById(R.id.bhl_line_address);
    }

    @Override
    public void onDestroy() {
        Logger.info("tag", "map onDestroy");
        // The handler is cleared so that socket replies no longer reach this activity, and pending
        // dismiss callbacks are dropped. progressDialog is non-null here because
        // initViewsAndLoadFirstPage always created one.
        mapView.destroy();
        SocketClient.clearHandler(messageHandler);
        delayHandler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger.info("tag", "map onPause");
        // onPause and onResume forward the activity lifecycle to the MapView.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
