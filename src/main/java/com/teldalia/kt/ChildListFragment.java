/*
 * Lists the user's children. loadChildren fills ActivityPager's shared child and IMEI lists from
 * the local store under the saved user key. It also decodes each child's photo into
 * ActivityPager.bitmapCache and fetches the photo again when decoding fails. onCreate registers
 * one receiver for three broadcast actions and installs this fragment's handler on SocketClient,
 * and onDestroy unregisters the receiver. onCreateView wires the back and add buttons, the adapter
 * and item clicks, and a result with request code 0 reloads the list.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

@SuppressLint({"NewApi", "ValidFragment"})
public class ChildListFragment extends Fragment implements PlaceholderCallback {
    View rootView;

    ChildListAdapter2 childAdapter;
    Child selectedChild;
    ChildOptionsDialog dataHelper;
    FragmentActivity activity;
    CustomProgressDialog progressDialog;
    // Set to this fragment itself in onCreate.
    PlaceholderCallback callback;

    // Given to SocketClient in onCreate, so socket messages are handled by ManagerMessageHandler
    // for this fragment.
    Handler handler = new ManagerMessageHandler(this);

    private BroadcastReceiver receiver = new ManagerBroadcastReceiver(this);

    void loadChildren(Context context) {
        // The saved key_user preference, or an empty string, selects whose children are loaded
        // into the shared static lists.
        LoveAroundDataStore.getInstance(activity).loadChildren(AppUtil.getStringPrefOrEmpty(activity, "key_user"),
                ActivityPager.childList, ActivityPager.imeiList);

        // Emptied before decoding, so children no longer listed lose their cached bitmap.
        ActivityPager.bitmapCache.clear();
        for (Child child : ActivityPager.childList) {
            String imageUrl = child.getImageUrl();
            // Children with a null or empty image path get no cache entry and no download.
            if ((imageUrl != null) && (!"".equals(imageUrl))) {
                Bitmap bitmap = BitmapFactory.decodeFile(imageUrl);
                if (bitmap != null)
                    ActivityPager.bitmapCache.put(child.getImei(), bitmap);
                else {
                    // A file that fails to decode is cleared, and the photo is downloaded again.
                    ActivityPager.prepareChildPhotoDir(imageUrl);
                    ActivityPager.downloadChildPhoto(child, context);
                }
            }
        }
    }

    public void showNoChildDialog() {
        new com.teldalia.kt.ui.ConfirmDialog(this.activity).showMessageWithOkText(getString(R.string.has_no_child), getString(R.string.title_hint),
                getString(R.string.exit), new ManagerExitCallback(this)).show();
    }

    public void loadChildData(Child child) {
        // Deletes every lovearound_data row whose imei column matches this child, and reports back
        // to ChildDeleteCallback.
        LoveAroundDataStore.getInstance(this.activity).deleteByColumn("imei", child.getImei(), "lovearound_data",
                new ChildDeleteCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled: the list is reloaded and the adapter told to redraw.
        if (requestCode == 0) {
            loadChildren(this.activity);

            this.childAdapter.notifyDataSetChanged();
            // With exactly one child, that child's IMEI is saved as current_imei.
            if (ActivityPager.childList.size() == 1) {

                AppUtil.putPref(this.activity, ActivityPager.childList.size() >= 1 ? ActivityPager.childList.get(0).getImei() : "",
                        "current_imei");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        IntentFilter intentFilter = new IntentFilter();
        // All three actions are delivered to the same receiver.
        intentFilter.addAction("com.example.load.ActivityPager.imei.index");
        intentFilter.addAction("com.example.utils.download");
        intentFilter.addAction(ActivityNames.objectManagementActivity);

        this.activity.registerReceiver(receiver, intentFilter);

        SocketClient.setHandler(handler);

        this.callback = this;

        // A starting intent whose noName extra equals "noName" opens a dialog reporting that there
        // are no children, with an exit button handled by ManagerExitCallback.
        String noName = this.activity.getIntent().getStringExtra("noName");

        if ("noName".equals(noName)) {
            showNoChildDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.child_list_layout, viewGroup, false);
        rootView.findViewById(R.id.line_manager_obj).setOnClickListener(new ManagerBackClickListener(this));

        rootView.findViewById(R.id.line_manager_obj_right).setOnClickListener(new AddChildClickListener2(this));

        ListView childListView = (ListView) rootView.findViewById(R.id.is_list);
        childAdapter = new ChildListAdapter2(this);
        childListView.setAdapter(childAdapter);
        childListView.setOnItemClickListener(new ChildItemClickListener2(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        this.activity.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
