/*
 * Removes the guide overlay from its container when one exists, drops the container reference and
 * marks the guide as shown.
 */
package com.teldalia.kt;

import android.view.View;

class FamilyNumClearClickListener
    implements android.view.View.OnClickListener
{

    final SetFamilyNumActivity activity;

    FamilyNumClearClickListener(SetFamilyNumActivity setfamilynumactivity)
    {
        activity = setfamilynumactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.guideLayout != null)
            activity.guideContainer.removeView(activity.guideLayout);
        // The container reference is cleared even when no layout was present.
        activity.guideContainer = null;
        activity.setGuideShown(true);
    }
}
