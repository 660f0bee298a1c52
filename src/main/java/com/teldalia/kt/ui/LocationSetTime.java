/*
 * A themed dialog whose back-key handling dismisses it directly.
 */
package com.teldalia.kt.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import com.e1858.wuye.R;

public class LocationSetTime extends Dialog {
	private Context context;
	private int[] presetMinutes = new int[] { 3, 5, 10, 20, 30 };

	public LocationSetTime(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
        }
        return true;
    }
}
