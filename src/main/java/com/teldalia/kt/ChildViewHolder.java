/*
 * Holds the icon and name views of one child row, so recycled rows skip view lookups.
 */
package com.teldalia.kt;

import android.widget.ImageView;
import android.widget.TextView;

class ChildViewHolder
{

    TextView description;
    ImageView icon;
    final ChildListFragment fragment;

    ChildViewHolder(ChildListFragment childlistfragment)
    {
        fragment = childlistfragment;
    }
}
