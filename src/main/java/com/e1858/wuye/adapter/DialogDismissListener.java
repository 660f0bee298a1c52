/*
 * Closes the given dialog when the view this listener is attached to is clicked, and does nothing
 * else.
 */
package com.e1858.wuye.adapter;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener{
	
	final Dialog dialog;
	
	DialogDismissListener(Dialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
