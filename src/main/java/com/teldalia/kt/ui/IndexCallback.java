/*
 * Callback with onSelect(time, date) for a choice and onReset for clearing it.
 */
package com.teldalia.kt.ui;

/**
 * selector callback
 *
 */
public interface IndexCallback {
    public void onSelect(int time,int date);
    public void onReset();
    
}
