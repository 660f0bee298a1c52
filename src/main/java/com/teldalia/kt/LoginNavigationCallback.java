/*
 * When object values arrive, it opens ActivityPager with startFromLoad set to true and finishes
 * the login activity; the values are not read, and integer values are ignored.
 */
package com.teldalia.kt;

import android.content.Intent;

import com.teldalia.kt.dbs.ValueHandler;

class LoginNavigationCallback implements ValueHandler {
    final LogInActivity activity;

    LoginNavigationCallback(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        Intent intent = new Intent(activity, ActivityPager.class);
        intent.putExtra("startFromLoad", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
