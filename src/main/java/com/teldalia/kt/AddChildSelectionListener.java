/*
 * Applies a photo index and a name index chosen in a picker to the add-child screen's relation
 * bean, then redraws the parent photo and the guardian button.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.IndexCallback;

class AddChildSelectionListener
    implements IndexCallback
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

    @Override
    public void onSelect(int i, int j)
    {
        // The view updates run after both setters, so they show the new selection.
        activity.relationBean.setPhotoIndex(i);
        activity.relationBean.setNameIndex(j);
        activity.parentPhoto.setBackgroundResource(activity.relationBean.getPhotoId());
        activity.guardianButton.setText(activity.relationBean.getRelationName());
    }
}
