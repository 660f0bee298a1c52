/*
 * Opens an options dialog for the tapped child, which it takes from the shared list by the clicked
 * position.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.AdapterView;

import com.teldalia.kt.utils.Logger;

class ChildItemClickListener2
    implements android.widget.AdapterView.OnItemClickListener
{

    final ChildListFragment fragment;

    ChildItemClickListener2(ChildListFragment childlistfragment)
    {
        fragment = childlistfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        Logger.info("tag", ActivityPager.childList.get(i).toString());
        // The dialog is kept in fragment.dataHelper and replaces any earlier one, so the fragment
        // can reach the dialog shown last.
        fragment.dataHelper = new ChildOptionsDialog(fragment, fragment.activity, ActivityPager.childList.get(i));
        fragment.dataHelper.show();
    }
}
