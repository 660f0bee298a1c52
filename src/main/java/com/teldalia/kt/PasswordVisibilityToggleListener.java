/*
 * Toggles the register screen's agreement flag and mirrors it in the UI. The register button is
 * enabled and coloured only while the flag is set, and the icon switches between its on and off
 * images.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.ImageView;

import com.e1858.wuye.R;

class PasswordVisibilityToggleListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;
    private final ImageView passwordIcon;

    PasswordVisibilityToggleListener(RegisterActivity registeractivity, ImageView imageview)
    {
        activity = registeractivity;
        passwordIcon = imageview;
    }

    @Override
    public void onClick(View view)
    {
        // Each tap flips the flag, so two taps return to the starting state.
        activity.agreed = !activity.agreed;
        activity.registerButton.setEnabled(activity.agreed);
        if(activity.agreed)
        {
            activity.registerButton.setBackgroundResource(R.drawable.common_btn_bg_selector);
            passwordIcon.setImageResource(R.drawable.login_sign_pwd_off_on);
            return;
        } else
        {
            activity.registerButton.setBackgroundResource(R.drawable.common_btn_gray_bg);
            passwordIcon.setImageResource(R.drawable.login_sign_pwd_off);
            return;
        }
    }
}
