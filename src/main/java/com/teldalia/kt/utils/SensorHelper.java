/*
 * Holds a SensorManager, a listener and a listening flag. stopListening unregisters the listener
 * and clears the flag only when a manager is set, and otherwise does nothing.
 */
package com.teldalia.kt.utils;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorHelper {

    SensorManager sensorManager;
    boolean listening;
    SensorEventListener listener;

    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener);
            listening = false;
        }
    }

    public boolean isListening() {
        return listening;
    }

}
