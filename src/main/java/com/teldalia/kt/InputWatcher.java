/*
 * Text watcher for ActivityAddChild. After every edit it stops any running countdown and clears
 * the seconds from the send button. It then enables the button only when the trimmed text is
 * non-empty and statusReady is also true.
 */
package com.teldalia.kt;

import android.text.Editable;
import android.text.TextWatcher;

import com.e1858.wuye.R;

class InputWatcher implements TextWatcher {
    final ActivityAddChild addChildActivity;

    InputWatcher(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        addChildActivity.countingDown = false;
        if(addChildActivity.countdownThread != null && addChildActivity.countdownThread.isAlive()){
            addChildActivity.countdownThread.interrupt();
        }
        addChildActivity.sendAuthButton.setText(String.format(addChildActivity.getString(R.string.send_aut),""));
        String text = s.toString().trim();
        // Whitespace-only input counts as empty, e.g. "  " sets infoLoaded to false and keeps the
        // button disabled.
        addChildActivity.infoLoaded = !(("").equals(text));
        boolean en = addChildActivity.infoLoaded && addChildActivity.statusReady;
        addChildActivity.setSendButtonEnabled(en);
    }
}
