/*
 * Value-change observer for the area screen: an object-values call sends the screen back to step
 * one, sets layoutState to 1 and reloads the user information, while int-values calls do nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.Logger;

class AreaDbChangeObserver implements ValueHandler {
    final ActivitySetAreaBaidu activity;

    AreaDbChangeObserver(ActivitySetAreaBaidu activity) {
        this.activity = activity;
    }

    @Override
    public void onIntValues(int... values) {

    }

    @Override
    public void onObjectValues(Object... objs) {
        Logger.debug("AreaSetActivityBaidu", "updataDb onChange");
        activity.showStepView(activity.stepOneView);
        activity.layoutState = 1;
        activity.refreshUserInfo();
    }
}
