/*
 * Receives Baidu map search results for the all-tracker activity, and only acts on
 * reverse-geocoded addresses. A successful address result is cached and shown in addressText; a
 * failed one clears it. Every other search callback is left empty.
 */
package com.teldalia.kt;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.teldalia.kt.utils.AddressCache;
import com.teldalia.kt.utils.Logger;

public class MapSearchListener2 implements MKSearchListener {

	final ActivityAllTrackerLocationBaidu activity;

	public MapSearchListener2(ActivityAllTrackerLocationBaidu activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		// Any nonzero error code blanks the address text instead of keeping the previous tracker's
		// address.
		if (error != 0) {
			activity.addressText.setText("");
		} else {
			int type = res.type;
			// Only results of type 1 are shown; results of any other type leave addressText as it
			// was.
			if (res.type == 1) {
				String address = res.strAddr;
				// The cache key joins the selected point's latitude and longitude in E6 units with
				// no separator, e.g. 39915000 and 116404000 give "39915000116404000";
				// selectedIndex must be a valid index into geoPoints.
				AddressCache
						.cacheAddress(
								activity,
								new StringBuilder(
										String.valueOf(ActivityAllTrackerLocationBaidu.geoPoints
												.get(activity.selectedIndex)
												.getLatitudeE6())).append(
										ActivityAllTrackerLocationBaidu.geoPoints
												.get(activity.selectedIndex)
												.getLongitudeE6()).toString(),
								address);
				activity.addressText.setText(address);
				Logger.info("tag", "解析地址：" + address);
			}
		}
	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {

	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult result, int iError) {

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult result, int iError) {

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult result, int iError) {

	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult result, int iError) {

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult res, int error) {

	}

	@Override
	public void onGetPoiResult(MKPoiResult res, int type, int iError) {

	}

	@Override
	public void onGetShareUrlResult(MKShareUrlResult result, int type,
			int error) {

	}

}
