/*
 * Finishes registration once the sign-up request succeeds. It dismisses the progress dialog, shows
 * a short toast and returns the entered credentials to the caller.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.widget.Toast;

import com.teldalia.kt.http.ResultCallback;
import com.e1858.wuye.R;

class RegisterSignSuccessCallback
    implements ResultCallback
{

    final RegisterActivity activity;

    RegisterSignSuccessCallback(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void onResult(Object obj)
    {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.sign_success), 0).show();
        Intent intent = new Intent();
        intent.putExtra("user", activity.loginName);
        intent.putExtra("pass", activity.password);
        // Result code 1000 with the user and pass extras gives the calling activity the new login
        // name and password.
        activity.setResult(1000, intent);
        activity.finish();
    }
}
