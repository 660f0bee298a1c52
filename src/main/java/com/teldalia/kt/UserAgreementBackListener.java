/*
 * Back button handler for ActivityUserAgreement; every click finishes the activity.
 */
package com.teldalia.kt;

import android.view.View;

class UserAgreementBackListener implements View.OnClickListener {
    final ActivityUserAgreement activity;

    UserAgreementBackListener(ActivityUserAgreement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
