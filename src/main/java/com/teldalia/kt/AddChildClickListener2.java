/*
 * Handles the add-child button on the child list. It reads the shared child list, then either
 * refuses with a short toast or opens the add-child screen for a result.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.e1858.wuye.R;

class AddChildClickListener2
    implements android.view.View.OnClickListener
{

    final ChildListFragment fragment;

    AddChildClickListener2(ChildListFragment childlistfragment)
    {
        fragment = childlistfragment;
    }

    @Override
    public void onClick(View view)
    {
        // More than seven entries blocks adding, so eight children is the limit. With 8 children
        // the toast shows; with 7 the screen opens.
        if(ActivityPager.childList.size() > 7)
        {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.not_add_child), 0).show();
            return;
        } else
        {
            Intent intent = new Intent(fragment.activity, ActivityAddChild.class);
            fragment.startActivityForResult(intent, 0);
            return;
        }
    }
}
