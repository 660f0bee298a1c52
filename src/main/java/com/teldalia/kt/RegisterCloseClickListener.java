/*
 * Closes the registration screen when the close control is tapped.
 */
package com.teldalia.kt;

import android.view.View;

class RegisterCloseClickListener implements android.view.View.OnClickListener {

	final RegisterActivity activity;

	RegisterCloseClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
