/*
 * Receives Baidu map search results for the history-location screen and uses only the address
 * result. It shows the resolved address in the screen's address text and caches it, keyed by the
 * screen's current point. Every other callback is empty because the interface requires it.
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

/**
 * 地址搜索侦听器
 */
public class AddressSearchListener implements MKSearchListener {

	/**
	 * 此类的对象
	 */
	private final ActivityHistoryLocationBaidu activity;

	public AddressSearchListener(ActivityHistoryLocationBaidu parent) {
		this.activity = parent;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo choAddrInfo, int arg1) {

		// A nonzero error code clears the address text, so an address from an earlier point is not
		// left on screen.
		if (arg1 != 0) {
			activity.addressText.setText("");
			return;
		}

		final int AddrType = choAddrInfo.type;
		// Only results of type 1 are used; any other type leaves the text as it was.
		if (choAddrInfo.type == 1) {
			String addr = choAddrInfo.strAddr;
			// The cache key is latitude and longitude in microdegrees joined with no separator:
			// 39915000 and 116404000 give 39915000116404000.
			AddressCache.cacheAddress(activity, activity.currentPoint.getLatitudeE6() + ""
					+ activity.currentPoint.getLongitudeE6(), addr);
			activity.addressText.setText(addr);
			Logger.info("ActivityHistoryLocationBaidu", "解析地址：" + addr);
		}
	}

	/**
	 * This callback and the ones after it do nothing.
	 */
	@Override
	public void onGetBusDetailResult(MKBusLineResult busLineResult, int arg1) {

	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult drivingRouteResult, int arg1) {

	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int iError) {

	}

	@Override
	public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {

	}

	@Override
	public void onGetShareUrlResult(MKShareUrlResult shareUrlResult, int type, int error) {

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult res, int arg1) {

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {

	}
}
