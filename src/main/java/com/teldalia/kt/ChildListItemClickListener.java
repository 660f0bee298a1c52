/*
 * Handles taps on the side-bar list of children, which has one extra add entry just past the last
 * child. That entry opens the add-child screen unless the list is already full. Any other row
 * makes that child current, refreshes the side bar and the map fragment, and sets the unread voice
 * badge from the local data store.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

class ChildListItemClickListener implements AdapterView.OnItemClickListener {

    final BaseMapFragment fragment;

    ChildListItemClickListener(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
        // An index equal to the list size is the trailing add row: with 3 children, positions 0 to
        // 2 select a child and position 3 adds one.
        if (index == ActivityPager.childList.size()) {
            // More than 7 children blocks adding: with 8 children the toast is shown, while with 7
            // the add form still opens.
            if (ActivityPager.childList.size() > 7) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.not_add_child), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(fragment.activity, ActivityAddChild.class);
                // Request code 1001 lets the fragment's result callback tell this result apart
                // from the menu's codes 1002 to 1004.
                fragment.startActivityForResult(intent, 1001);
            }

        } else {

            String imei = ActivityPager.childList.get(index).getImei();

            // Tapping the child that is already current returns at once, so no refresh or badge
            // update happens.
            if (imei.equals(AppUtil.getStringPrefOrEmpty(fragment.activity, "current_imei"))) {
                return;
            }

            // The tapped child's imei is stored under current_imei before the adapter and fragment
            // refresh, and this is the value the check above compares against.
            AppUtil.putPref(fragment.activity, imei, "current_imei");

            BaseMapFragment.sideBarAdapter.setSelectedIndex(index);
            BaseMapFragment.sideBarAdapter.notifyDataSetChanged();
            fragment.updateUi();

            fragment.showView.setVisibility(View.INVISIBLE);
            fragment.messageCountText.setVisibility(View.VISIBLE);

            // Unplayed voice messages are counted for the signed-in user (the key_user preference)
            // and the tapped child's imei.
            int count = LoveAroundDataStore.getInstance(fragment.getActivity())
                    .countUnplayedVoice(
                            AppUtil.getStringPrefOrEmpty(fragment.getActivity(), "key_user"),
                            ActivityPager.childList.get(index).getImei());
            if (count == 0) {
                fragment.messageCountText.setVisibility(View.GONE); // 如果未读数量为0，将显示消息数量文本设为不可见
            } else {
                fragment.messageCountText.setVisibility(View.VISIBLE);
                fragment.messageCountText.setText(count + ""); // 如果未读数量不为0，则显示未读消息数量
            }
        }
    }
}
