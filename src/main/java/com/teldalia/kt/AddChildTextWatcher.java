/*
 * Handles edits to the phone field on the add-child screen. Each edit stops any running countdown,
 * resets the send button label, and lets the button be enabled only when the field is non-blank
 * and the screen's info has loaded.
 */
package com.teldalia.kt;

import android.text.Editable;
import android.text.TextWatcher;

import com.e1858.wuye.R;

class AddChildTextWatcher implements TextWatcher {
    final ActivityAddChild activity;

    AddChildTextWatcher(ActivityAddChild activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag is cleared and the thread interrupted so a countdown started for the earlier
        // number does not keep running.
        activity.countingDown = false;
        if (activity.countdownThread != null && activity.countdownThread.isAlive()) {
            activity.countdownThread.interrupt();
        }
        
        // The label is formatted with an empty argument, so no countdown value appears in it.
        activity.sendAuthButton.setText(String.format(activity.getString(R.string.send_aut), ""));
        
        String phone = s.toString().trim();
        // Whitespace-only input counts as empty: "  " trims to "" and disables the button.
        activity.statusReady = !"".equals(phone);
        activity.setSendButtonEnabled(activity.infoLoaded && activity.statusReady);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
