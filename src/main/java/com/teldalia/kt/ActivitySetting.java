/*
 * Hosts SettingFragment in the om_root container and keeps itself in ActivityPager.activityStack
 * while alive, added in onCreate and removed in onDestroy.
 */
package com.teldalia.kt;

import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.R;

public class ActivitySetting extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.object_management);
        // replace puts a new SettingFragment in place of any fragment already in om_root.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.om_root, new SettingFragment()).commit();
        ActivityPager.activityStack.add(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        ActivityPager.activityStack.remove(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
