/*
 * On message 1, copies SportActivity2's envTemperature and envPressure into tmpView and preView,
 * saves them with PrefsHelper.setEnvironment and invalidates both views. EnvironmentReceiver fills
 * those fields before posting code 1.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

import com.teldalia.kt.utils.PrefsHelper;

class TemperatureUpdateHandler extends Handler {
    final SportActivity2 sportActivity;
    TemperatureUpdateHandler(SportActivity2 activity) {
        this.sportActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                sportActivity.tmpView.setText(sportActivity.envTemperature);
                sportActivity.preView.setText(sportActivity.envPressure);
                PrefsHelper.setEnvironment(sportActivity, sportActivity.envTemperature, sportActivity.envPressure);
                sportActivity.tmpView.invalidate();
                sportActivity.preView.invalidate();
                break;
        }
    }
}
