/*
 * Hosts a ChildListFragment inside om_root and keeps the activity listed in
 * ActivityPager.activityStack while it is alive. While ActivityPager.childList is empty, the back
 * key is consumed and the fragment's no-child dialog is shown instead.
 */
package com.teldalia.kt;

import android.os.Bundle;
import android.view.KeyEvent;

import com.e1858.wuye.R;

public class ObjectManagementActivity extends BaseActivity {

    ChildListFragment managementFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.object_management);
        managementFragment = new ChildListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.om_root, managementFragment).commit();
        ActivityPager.activityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityPager.activityStack.remove(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no children in the shared list, back shows the dialog and returns true, so
            // super never sees the key and the activity stays open.
            if (ActivityPager.childList.size() == 0) {
                managementFragment.showNoChildDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
