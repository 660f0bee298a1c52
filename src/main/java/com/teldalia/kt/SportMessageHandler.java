/*
 * Handler for SportActivity2 that reads msg.obj as a string and acts on it by code. Codes 31112,
 * 32122, 32124 and 32125 show it as a toast. Code 32121 passes it to applyTargetMessage and 32123
 * to applyStepRecords. Because toString is called before the switch, every message needs a
 * non-null obj, even codes that are not handled.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.teldalia.kt.utils.Logger;

class SportMessageHandler extends Handler {
    final SportActivity2 sportActivity;

    SportMessageHandler(SportActivity2 activity) {
        this.sportActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) { 
        String result = msg.obj.toString();
        switch (msg.what) {
            case 31112:
                Toast.makeText(sportActivity.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                break;
            case 32121:
            	// Codes 32121 and 32123 hand the raw string to SportActivity2 instead of showing
            	// it.
            	sportActivity.applyTargetMessage(result);
                break;
            case 32122:
                Toast.makeText(sportActivity.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                Logger.logInfo("tag", "SportActivity2result=" + result);
            	break;
            case 32123:
            	SportActivity2.applyStepRecords(sportActivity, result);
                Logger.logInfo("tag", "SportActivity2result=" + result);
                break;
            case 32124:
                Toast.makeText(sportActivity.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                break;
            case 32125:
                Toast.makeText(sportActivity.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
