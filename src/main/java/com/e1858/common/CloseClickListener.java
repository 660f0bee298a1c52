/*
 * Dialog button handler that dismisses DialogHolder.dialog and then finishes the activity it was
 * built with.
 */
package com.e1858.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {

	final Context context;
	
	CloseClickListener(Context context) {
		this.context = context;
	}
	
	@Override
	public void onClick(View v) {
		DialogHolder.dialog.dismiss();
		((Activity) context).finish();
	}

}
