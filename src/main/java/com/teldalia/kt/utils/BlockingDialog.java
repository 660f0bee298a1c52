/*
 * A dialog with the CustomProgressDialog style that consumes the back key, so back presses cannot
 * close it; every other key still goes to the default Dialog handling.
 */
package com.teldalia.kt.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import com.e1858.wuye.R;

class BlockingDialog extends Dialog {
    final UpdateChecker updater;

    public BlockingDialog(UpdateChecker updater, Context context) {
        super(context, R.style.CustomProgressDialog);
        this.updater = updater;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }
}
