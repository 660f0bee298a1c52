// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): a layer of marked points.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	final Drawable defaultMarker;
	final MapView mapView;
	final List<OverlayItem> items = new ArrayList<OverlayItem>();

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
		this.defaultMarker = defaultMarker;
		this.mapView = mapView;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	public void addItem(List<OverlayItem> list) {
		items.addAll(list);
	}

	public boolean removeItem(OverlayItem item) {
		return items.remove(item);
	}

	public boolean removeAll() {
		items.clear();
		return true;
	}

	/**
	 * This stub only reports membership; Baidu's updateItem redraws the changed item on the map.
	 */
	public boolean updateItem(OverlayItem item) {
		return items.contains(item);
	}

	protected boolean onTap(int index) {
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
