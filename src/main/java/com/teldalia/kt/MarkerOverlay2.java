/*
 * Map overlay of tracker markers. A tap on a marker selects that tracker in the activity; a tap
 * elsewhere on the map goes to the base overlay and is reported as not handled.
 */
package com.teldalia.kt;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

class MarkerOverlay2 extends ItemizedOverlay<OverlayItem> {

	final ActivityAllTrackerLocationBaidu activity;

	public MarkerOverlay2(ActivityAllTrackerLocationBaidu activity,
			Drawable drawable, MapView mapView) {
		super(drawable, mapView);
		this.activity = activity;
	}

	@Override
	protected boolean onTap(int index) {
		// The index is the tapped item's position in this overlay, passed on to selectTracker
		// unchanged.
		activity.selectTracker(index);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		super.onTap(point, mapView);
		// Returns false whatever the base call decides, so the tap is reported as not handled.
		return false;
	}

}
