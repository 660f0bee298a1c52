/*
 * Click listener that starts MipcaActivityCapture from ActivityAddChild with
 * FLAG_ACTIVITY_CLEAR_TOP and request code 13, so the scan result returns to the activity's
 * onActivityResult under that code.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.view.View;

import com.teldalia.kt.qrcodescan.MipcaActivityCapture;

class OpenScanClickListener implements View.OnClickListener {
    final ActivityAddChild addChildActivity;

    OpenScanClickListener(ActivityAddChild activity) {
        addChildActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent openCameraIntent = new Intent();
        openCameraIntent.setClass(addChildActivity, MipcaActivityCapture.class);
        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addChildActivity.startActivityForResult(openCameraIntent, 13);

    }
}
