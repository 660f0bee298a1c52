/*
 * Callback for switching the enabled state of all views at once, or of a single given view.
 */
package com.teldalia.kt.listener;

import android.view.View;

public interface ViewStateListener {
	
	void setAllEnabled(boolean enabled);
	
	void setViewEnabled(View view, boolean enabled);

}
