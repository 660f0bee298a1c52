/*
 * Declares a no-argument callback that a list uses to request a refresh.
 */
package com.e1858.widget;

public interface RefreshListener 
{
    public abstract void onRefresh();

}
