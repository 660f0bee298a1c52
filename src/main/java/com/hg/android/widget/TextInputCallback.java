/*
 * Receives the text from TextInputDialog's OK button.
 */
package com.hg.android.widget;

public interface TextInputCallback {
	public void onTextEntered(String text);
}
