/*
 * Receives map search callbacks for the map fragment and uses only the reverse-geocode address
 * result. On an error it blanks the address text. On success with type 1 it passes the address
 * info to the fragment. Every other search callback is empty.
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

/** 搜索请求监听器 */
public class MapSearchListener implements MKSearchListener {
    final BaseMapFragment owner;

    public MapSearchListener(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onGetAddrResult(MKAddrInfo addrInfo, int error) {
        // Any non-zero error code clears the text, so an earlier address does not stay on screen
        // next to a failed lookup.
        if (error != 0) {
            owner.addressText.setText("");
        } else {
            int addressType = addrInfo.type;
            // Results of any other type are dropped without touching the address text, so whatever
            // was shown before remains.
            if (addrInfo.type == 1) {
                owner.onAddressResult(addrInfo);
            }
        }
    }

    @Override
    public void onGetBusDetailResult(MKBusLineResult result, int iError) {
    }

    @Override
    public void onGetDrivingRouteResult(MKDrivingRouteResult result, int iError) {
    }

    @Override
    public void onGetPoiDetailSearchResult(int type, int iError) {
    }

    @Override
    public void onGetPoiResult(MKPoiResult result, int type, int iError) {
    }

    @Override
    public void onGetShareUrlResult(MKShareUrlResult result, int type, int iError) {
    }

    @Override
    public void onGetSuggestionResult(MKSuggestionResult result, int iError) {
    }

    @Override
    public void onGetTransitRouteResult(MKTransitRouteResult result, int iError) {
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult result, int iError) {
    }
}
