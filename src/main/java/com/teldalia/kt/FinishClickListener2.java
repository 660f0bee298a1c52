/*
 * Click listener that closes SetFamilyNumActivity by calling finish, whichever view was clicked.
 */
package com.teldalia.kt;

import android.view.View;

class  FinishClickListener2 implements View.OnClickListener {
    final SetFamilyNumActivity activity;
     
    FinishClickListener2(SetFamilyNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
    
}
