/*
 * Receives the index of the icon tile that was newly selected.
 */
package com.teldalia.kt.ui;

public interface IconSelectListener {
    public void onIconSelected(int index);
}
