/*
 * Cancel handler for CallDialog that only dismisses the shared dialog.
 */
package com.e1858.common;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		CallDialog.dialog.dismiss();
	}

}
