/*
 * Applies location-wait messages to the fragment's views: 9 hides the status view, 10 moves the
 * progress bar, and 11 shows the getting-location text.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.e1858.wuye.R;

class LocationTimerHandler extends Handler {
    final BaseMapFragment owner;

    LocationTimerHandler(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9:
                owner.showView.setVisibility(View.INVISIBLE);
                break;
            case 10:
                int seconds = msg.arg1;
                if (seconds == 600) {
                    owner.messageText.setText(owner.getResources().getString(R.string.location_time_out));
                }
                // Ticks map linearly onto 600. For example, arg1 300 gives 50 percent, and 600
                // gives 100, the same tick that switches the text to the time-out message.
                float progressPercentage = seconds * 100.0F / 600.0F;
                owner.progressBar.setPercent(progressPercentage);
                break;
            case 11:
                owner.messageText.setText(owner.getString(R.string.message_get_location));
                break;
            default:
                break;
        }
    }
}
