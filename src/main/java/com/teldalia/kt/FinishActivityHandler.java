/*
 * Finishes the login activity on every message it receives, whatever its what value.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

class FinishActivityHandler extends Handler {
    final LogInActivity activity;

    FinishActivityHandler(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.finish();
    }
}
