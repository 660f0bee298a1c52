// Stand-in for the Baidu map SDK 2.x search (not served on Maven Central): the place-name server
// cannot be had, so a reverse geocode answers on the main thread through the listener with the
// point it was given, its address being that point's coordinates (no place name is made up).
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSearch {
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	public int reverseGeocode(final GeoPoint point) {
		if (listener == null || point == null) {
			return -1;
		}
		final MKSearchListener to = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				MKAddrInfo info = new MKAddrInfo();
				info.type = MKAddrInfo.MK_REVERSEGEOCODE;
				info.geoPt = point;
				info.strAddr = point.toString();
				to.onGetAddrResult(info, 0);
			}
		});
		return 0;
	}
}
