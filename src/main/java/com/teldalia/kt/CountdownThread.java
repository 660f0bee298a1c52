/*
 * Background thread that ticks once a second while ActivityAddChild.countingDown is true. On each
 * tick it posts code 10 with the remaining seconds to the activity's response handler. At zero it
 * posts code 11 and stops itself.
 */
package com.teldalia.kt;

import android.os.Message;

class CountdownThread extends Thread {
    final ActivityAddChild addChildActivity;
    CountdownThread(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @Override
    public void run() {
        while (addChildActivity.countingDown){
            Message msg = Message.obtain(addChildActivity.responseHandler);
            if(addChildActivity.countdownSeconds != 0){
                msg.what = 10;
                // Posts the value, then decrements it: starting from 3 it posts 3, 2 and 1 on
                // successive ticks, then code 11.
                msg.arg1 = addChildActivity.countdownSeconds --;
                msg.sendToTarget();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }else{
                msg.what = 11;
                msg.arg1 = addChildActivity.countdownSeconds --;
                addChildActivity.countingDown = false;
                msg.sendToTarget();
                break;
            }
        }
    }
}
