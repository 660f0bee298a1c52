/*
 * Handles back on the child management screen. With at least one child it finishes the activity;
 * otherwise it shows the no-child dialog instead of leaving.
 */
package com.teldalia.kt;

import android.view.View;

class ManagerBackClickListener
    implements android.view.View.OnClickListener
{

    final ChildListFragment fragment;

    ManagerBackClickListener(ChildListFragment childlistfragment)
    {
        fragment = childlistfragment;
    }

    @Override
    public void onClick(View view)
    {
        if(ActivityPager.childList.size() > 0)
        {
            fragment.activity.finish();
            return;
        } else
        {
            fragment.showNoChildDialog();
            return;
        }
    }
}
