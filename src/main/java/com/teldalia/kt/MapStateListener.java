/*
 * Marker implementation with no members of its own beyond a reference to the map fragment.
 */
package com.teldalia.kt;

import com.teldalia.kt.utils.Marker;

class MapStateListener implements Marker {
    final BaiduMapFragment fragment;

    MapStateListener(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }
}
