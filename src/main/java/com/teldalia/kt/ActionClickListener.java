/*
 * Forwards every click on the view it is attached to into ActivityAddChild.saveChild, using the
 * activity given at construction.
 */
package com.teldalia.kt;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final ActivityAddChild addChildActivity;

    ActionClickListener(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @Override
    public void onClick(View v) {
        addChildActivity.saveChild();
    }

}
