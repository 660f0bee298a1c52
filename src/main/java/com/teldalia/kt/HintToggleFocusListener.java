/*
 * Hides an EditText's hint while it has focus by moving the hint text into the view's tag, and
 * restores it from the tag on blur; the blur branch relies on a prior focus gain having set the
 * tag.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.EditText;

class HintToggleFocusListener implements View.OnFocusChangeListener {
    HintToggleFocusListener() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText edit = (EditText) v;
        if (hasFocus) {
            edit.setTag(edit.getHint().toString());
            edit.setHint("");
        } else {
            edit.setHint(edit.getTag().toString());
        }
    }
}
