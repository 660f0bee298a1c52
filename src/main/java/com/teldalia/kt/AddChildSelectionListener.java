package com.teldalia.kt;

import com.teldalia.kt.ui.OnSelectListener;

class AddChildSelectionListener
    implements OnSelectListener
{

    final ActivityAddChild activity;

    AddChildSelectionListener(ActivityAddChild activityaddchild)
    {
        activity = activityaddchild;
    }

    @Override
    public void onReset()
    {
    }

    /**
     * Both indices are stored first, so the icon and title shown are read back from the updated
     * selection.
     */
    @Override
    public void onSelect(int i, int j)
    {
        activity.selection.setIconIndex(i);
        activity.selection.setTitleIndex(j);
        activity.iconView.setBackgroundResource(activity.selection.getIcon());
        activity.titleView.setText(activity.selection.getTitle());
    }
}
