package com.teldalia.kt;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BatteryView;
import com.e1858.wuye.R;

// Custom adapter for child list with battery levels and unread message counts
class ChildListAdapter extends BaseAdapter {
    /**
     * Side bar list of children plus a trailing "add child" row.
     */
    final BaseMapFragment owner;
    private int selectedIndex;

    ChildListAdapter(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    // Load unread message counts for all children
    public void loadUnreadCounts() {
        // Fills unreadCounts with one query per child, then redraws the list.
        String userName = AppUtil.getStringPrefOrEmpty(owner.getActivity(), "key_user");
        for (Child child : ActivityPager.childList) {
            int count = LoveAroundDataStore.getInstance(owner.activity)
                    .countUnplayedVoice(userName, child.getImei());
            owner.unreadCounts.put(child.getImei(), count);
        }
        notifyDataSetChanged();
    }

    // Set selected child index
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    // Return child count plus one for "add child" item
    @Override
    public int getCount() {
        return ActivityPager.childList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Items are identified only by position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = owner.activity.getLayoutInflater().inflate(R.layout.item_image, null);
            viewHolder = new ItemViewHolder(owner);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.ii_image);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.ii_item);
            viewHolder.battery = (BatteryView) convertView.findViewById(R.id.bv_show_current_battery);
            viewHolder.infoLayout = (LinearLayout) convertView.findViewById(R.id.ii_line);
            viewHolder.label = (TextView) convertView.findViewById(R.id.tv_show_msg_comming);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        // The extra row at position size() is the add button, with no battery or badge.
        if (position == ActivityPager.childList.size()) {
            viewHolder.battery.setVisibility(View.GONE);
            viewHolder.icon.setImageResource(R.drawable.add_map_obj_selector);
            viewHolder.label.setVisibility(View.GONE);
        } else {
            // Status comes from the shared entity cache, keyed by each row's imei; a row not yet
            // in the cache has none.
            DeviceInfo deviceInfo = AppUtil.entityCache.get(ActivityPager.childList.get(position).getImei());
            String deviceState = deviceInfo == null ? null : deviceInfo.getModelCode();
            if (AppUtil.isNormalDevice(BaseMapFragment.currentChild.getImei(), deviceState)) {
                viewHolder.label.setVisibility(View.VISIBLE);
            } else {
                viewHolder.label.setVisibility(View.GONE);
            }
            
            viewHolder.battery.setVisibility(View.VISIBLE);
            Child child = ActivityPager.childList.get(position);
            Bitmap avatarBitmap = ActivityPager.bitmapCache.get(child.getImei());

            if (avatarBitmap != null) {
                viewHolder.icon.setImageBitmap(avatarBitmap);
            } else {
                viewHolder.icon.setImageResource(R.drawable.defualt_img);
            }

            // Highlight selected item
            if (position == selectedIndex) {
                viewHolder.infoLayout.setBackgroundResource(R.drawable.map_list_item_bg_select);
            } else {
                viewHolder.infoLayout.setBackgroundResource(R.drawable.map_list_item_bg);
            }

            // Update battery level indicator
            int batteryPercent = LoveAroundDataStore.getInstance(owner.activity).queryState(ActivityPager.childList.get(position).getImei()).getSeq();
            viewHolder.battery.setBatteryPercent(batteryPercent);

            // Update unread message badge
            if (owner.unreadCounts != null) {
                // A missing count hides and clears the badge, a zero count hides it, and any other
                // count shows the number.
                if (owner.unreadCounts.get(ActivityPager.childList.get(position).getImei()) == null) {
                    viewHolder.label.setVisibility(View.GONE);
                    viewHolder.label.setText("");
                } else {
                    viewHolder.label.setVisibility(owner.unreadCounts
                            .get(ActivityPager.childList.get(position).getImei())
                            .intValue() == 0 ? View.GONE : View.VISIBLE);
                    viewHolder.label.setText((owner.unreadCounts.get(ActivityPager.childList
                            .get(position).getImei()) + ""));
                }
            }

            // Hide the badge when the device check fails
            if (!AppUtil.isNormalDevice(child.getImei(), deviceState)) {
                viewHolder.label.setVisibility(View.GONE);
            }
        }

        // Hide about section in SDK version
        if ("sdk".equals("sdk")) {
            owner.rootView.findViewById(R.id.sild_about).setVisibility(View.GONE);
        }
        return convertView;
    }
}
