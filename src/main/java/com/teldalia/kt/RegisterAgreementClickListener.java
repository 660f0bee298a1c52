/*
 * Opens the user agreement screen from registration, leaving the register screen underneath it.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.view.View;

class RegisterAgreementClickListener implements android.view.View.OnClickListener {

	final RegisterActivity activity;

	RegisterAgreementClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity,
				ActivityUserAgreement.class);
		activity.startActivity(intent);
	}
}
