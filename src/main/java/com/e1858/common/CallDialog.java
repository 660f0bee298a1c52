/*
 * Shows a dimmed dialog that asks whether to call a number. The call button gets a
 * CallClickListener and the cancel button a DismissClickListener, and both close the dialog
 * through the static field below.
 */
package com.e1858.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.wuye.R;

public class CallDialog {

	/**
	 * Each show replaces this reference, so the listeners always dismiss the most recently shown
	 * dialog.
	 */
	static Dialog dialog;

	public static void show(Context context, String phone) {
		dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.adapter_dialog);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		// With FLAG_DIM_BEHIND set, a dim amount of 0.8 darkens the content behind the dialog by
		// 80 percent.
		wl.dimAmount = 0.8f;
		window.setAttributes(wl);
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		TextView phone_textView = (TextView) dialog.findViewById(R.id.dialog_textView);
		Button phone_call_button = (Button) dialog.findViewById(R.id.dialog_positiveButton);
		Button phone_cancel_button = (Button) dialog.findViewById(R.id.dialog_negativeButton);
		// The phone number is formatted into the dialer_call string resource.
		phone_textView.setText(context.getResources().getString(R.string.dialer_call, phone));
		phone_call_button.setOnClickListener(new CallClickListener(phone, context));
		phone_cancel_button.setOnClickListener(new DismissClickListener());
		dialog.show();
	}
	
}
