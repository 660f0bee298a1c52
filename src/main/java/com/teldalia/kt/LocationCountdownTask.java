/*
 * Posts one countdown tick per run to the fragment's handler as message 10, carrying the count
 * from before the increment.
 */
package com.teldalia.kt;

import android.os.Message;

import java.util.TimerTask;

class LocationCountdownTask extends TimerTask {
    final BaseMapFragment owner;

    LocationCountdownTask(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void run() {
        Message msg = owner.uiHandler.obtainMessage(10);
        msg.arg1 = owner.timerTicks;
        ++owner.timerTicks;
        msg.sendToTarget();
        
        // After counts 0 through 600 are posted, the timer stops and message 9 hides the status
        // view a second later.
        if (owner.timerTicks == 601) {
            owner.timer.cancel();
            Message timeoutMsg = owner.uiHandler.obtainMessage(9);
            owner.uiHandler.sendMessageDelayed(timeoutMsg, 1000L);
        }
    }
}
