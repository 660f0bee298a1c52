/*
 * Closes the registration screen when the back control is tapped.
 */
package com.teldalia.kt;

import android.view.View;

class RegisterBackClickListener implements android.view.View.OnClickListener {

	final RegisterActivity activity;

	RegisterBackClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
