/*
 * Sends a tap on the submit control to the activity's submitRegistration.
 */
package com.teldalia.kt;

import android.view.View;

class RegisterSubmitClickListener implements android.view.View.OnClickListener {

	final RegisterActivity activity;

	RegisterSubmitClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	@Override
	public void onClick(View view) {
		activity.submitRegistration();
	}
}
