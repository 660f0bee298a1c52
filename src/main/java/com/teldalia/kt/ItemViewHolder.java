/*
 * Holds the views of one list item (icon, container, battery indicator, label and info layout)
 * along with the map fragment that owns them.
 */
package com.teldalia.kt;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldalia.kt.utils.BatteryView;

class ItemViewHolder {
    ImageView icon;
    RelativeLayout container;
    BatteryView battery;
    TextView label;
    LinearLayout infoLayout;
    final BaseMapFragment fragment;

    ItemViewHolder(BaseMapFragment fragment) {
        this.fragment = fragment;
    }
}
