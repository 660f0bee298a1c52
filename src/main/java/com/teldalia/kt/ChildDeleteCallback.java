/*
 * Runs after a child is deleted from the local database. It logs a fixed message, reloads the
 * shared child list, redraws the list and records which child is now current.
 */
package com.teldalia.kt;

import android.content.Context;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

class ChildDeleteCallback
    implements ValueHandler
{

    final ChildListFragment fragment;

    ChildDeleteCallback(ChildListFragment childlistfragment)
    {
        fragment = childlistfragment;
    }

    @Override
    public void onIntValues(int... values)
    {
    }

    @Override
    public void onObjectValues(Object... values)
    {
        Logger.debug("ManagerFragment", "\u4ECE\u6570\u636E\u5E93\u5220\u9664\u5C0F\u5B69\u6570\u636E\u6210\u529F\u3002\u3002\u3002");
        fragment.loadChildren(fragment.activity);
        fragment.childAdapter.notifyDataSetChanged();
        Context context = fragment.activity;
        Object s;
        // The first remaining child's IMEI is passed to AppUtil.putPref under current_imei. When
        // the list is empty, the literal string "null" is passed instead.
        if(ActivityPager.childList.size() > 0)
            s = ActivityPager.childList.get(0).getImei();
        else
            s = "null";
        AppUtil.putPref(context, s, "current_imei");
    }
}
