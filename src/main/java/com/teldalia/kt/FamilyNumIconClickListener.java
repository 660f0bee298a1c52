/*
 * Lets each of the eight icons on the family number screen fill its matching field. The text is
 * fetched from the activity on every tap and never kept here.
 */
package com.teldalia.kt;

import android.view.View;

import com.e1858.wuye.R;

/**
 * One listener serves all eight icons. The clicked id picks which number field receives the text
 * from getLineNumberOrEmpty, and unlisted ids do nothing.
 */
class FamilyNumIconClickListener
    implements android.view.View.OnClickListener
{

    /**
     * The activity owns all eight number views and the number lookup; this listener only reads
     * them.
     */
    final SetFamilyNumActivity activity;

    FamilyNumIconClickListener(SetFamilyNumActivity setfamilynumactivity)
    {
        activity = setfamilynumactivity;
    }

    @Override
    public void onClick(View view)
    {
        // Icon n maps to numView n; for example, iv_set_family_num_icon3 fills numView3. setText
        // replaces whatever the user had typed in that field.
        int i = view.getId();
        if(i == R.id.iv_set_family_num_icon1)
            activity.numView1.setText(activity.getLineNumberOrEmpty());
        else
        if(i == R.id.iv_set_family_num_icon2)
            activity.numView2.setText(activity.getLineNumberOrEmpty());
        else
        if(i == R.id.iv_set_family_num_icon3)
            activity.numView3.setText(activity.getLineNumberOrEmpty());
        else
        if(i == R.id.iv_set_family_num_icon4)
            activity.numView4.setText(activity.getLineNumberOrEmpty());
        else
        if(i == R.id.iv_set_family_num_icon5)
            activity.numView5.setText(activity.getLineNumberOrEmpty());
        else
        if(i == R.id.iv_set_family_num_icon6)
            activity.numView6.setText(activity.getLineNumberOrEmpty());
        else
        if(i == R.id.iv_set_family_num_icon7)
            activity.numView7.setText(activity.getLineNumberOrEmpty());
        else
        if(i == R.id.iv_set_family_num_icon8)
            activity.numView8.setText(activity.getLineNumberOrEmpty());
    }
}
