/*
 * Settings screen fragment. It inflates setting_layout and sends clicks on the title,
 * object-management, bluetooth, about and exit entries through one onClick, which opens the
 * matching activity or runs the action. The host activity is captured in onCreate, before
 * onCreateView registers any listener, so every handler can use it. Exit stops tracking through
 * ServiceController and finishes every non-null activity on ActivityPager.activityStack.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldalia.kt.services.ServiceController;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

public class SettingFragment extends Fragment implements View.OnClickListener {

    View rootView;

    FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onClick and the private helpers start activities from it.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_layout, container, false);

        rootView.findViewById(R.id.relative_setting_object_manager).setOnClickListener(this);
        rootView.findViewById(R.id.relative_setting_bt).setOnClickListener(this);
        rootView.findViewById(R.id.relative_setting_about).setOnClickListener(this);
        rootView.findViewById(R.id.btn_setting_exit).setOnClickListener(this);
        rootView.findViewById(R.id.sl_title).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title acts as a back control that finishes the host activity.
        if (id == R.id.sl_title) {
            activity.finish();
        } else if (id == R.id.relative_setting_object_manager) {
            openObjectManager();
        } else if (id == R.id.relative_setting_bt) {
            // The bluetooth entry runs the empty helper and then shows the no-function dialog.
            bluetoothSetting();
            AppUtil.showNoFunctionDialog(getActivity());
        } else if (id == R.id.relative_setting_about) {
            openAbout();
        } else if (id == R.id.btn_setting_exit) {
            exitApp();
        }
    }

    // 对象管理查看
    private void openObjectManager() {
            Intent intent = new Intent(activity, ObjectManagementActivity.class);
            activity.startActivity(intent);
    }

    // 蓝牙设置
    private void bluetoothSetting() {
    }

    // 关于
    private void openAbout() {
        Intent intent = new Intent(activity, ActivityAboutUs.class);
        activity.startActivity(intent);
    }

    // 退出APP
    private void exitApp() {
        ServiceController.stopTracking(activity);
        // Null entries on the shared stack are skipped; every other entry is finished.
        for (Activity ac: ActivityPager.activityStack) {
            if (ac != null) {
                ac.finish();
            }
        }
    }
    
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 expects data to be non-null with an "ischange" flag; when the flag is
		// true, the host must be an ActivityPager for the cast and reload to succeed.
		if (requestCode == 1) {
			boolean isChange = data.getBooleanExtra("ischange", false);
			if (isChange) {
				((ActivityPager) activity).loadChildrenAndFiles();
			}
		}
	}
}
