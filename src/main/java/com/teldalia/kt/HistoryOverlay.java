/*
 * Marker overlay on the history-location map, built from one marker drawable. A tap on an item is
 * reported as handled and does nothing more. A tap elsewhere on the map runs the base overlay's
 * tap handling and then returns false, reporting it as not handled.
 */
package com.teldalia.kt;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 历史数据的层
 */
class HistoryOverlay extends ItemizedOverlay<OverlayItem> {

	/**
	 * 历史界面的对象
	 */
	final ActivityHistoryLocationBaidu activity;

	public HistoryOverlay(ActivityHistoryLocationBaidu activityHistoryLocationBaidu, Drawable marker, MapView mMapView) {
		super(marker, mMapView);
		this.activity = activityHistoryLocationBaidu;
	}

	@Override
	protected boolean onTap(int i) {
		return true;
	}

	@Override
	public boolean onTap(GeoPoint pt, MapView mMapView) {
		super.onTap(pt, mMapView);
		return false;
	}
}
