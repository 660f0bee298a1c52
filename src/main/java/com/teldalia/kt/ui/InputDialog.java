/*
 * A dialog with the InputDialog theme that keeps its context; it adds no content or behavior.
 */
package com.teldalia.kt.ui;

import android.app.Dialog;
import android.content.Context;

import com.e1858.wuye.R;

public class InputDialog extends Dialog {

    private Context context;

    public InputDialog(Context context) {
        super(context, R.style.InputDialog);
        this.context = context;
    }
}
