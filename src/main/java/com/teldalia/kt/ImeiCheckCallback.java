/*
 * Receives an IMEI check result for ActivityAddChild. Integer results are reported with a toast.
 * An object result carries the saved Child: its IMEI is stored as the "current_imei" preference,
 * and then message 12 is posted to the activity's response handler.
 */
package com.teldalia.kt;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

class ImeiCheckCallback implements ValueHandler {
    final ActivityAddChild addChildActivity;
    ImeiCheckCallback(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @Override
    public void onIntValues(int... values) {
        addChildActivity.progressDialog.dismiss();
        // A first value of 0 shows the repeated-IMEI message and moves focus back to the IMEI
        // field; any other value, or an empty array, shows a generic error.
        if(values.length>0 && values[0] == 0) {
            Toast.makeText(addChildActivity, addChildActivity.getString(R.string.current_imei_repeated), Toast.LENGTH_SHORT).show();
            addChildActivity.imeiEdit.requestFocus();
        } else {
            Toast.makeText(addChildActivity, "err！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onObjectValues(Object... objs) {
        // With an empty array nothing happens, and the progress dialog stays up.
        if(objs.length>0) {
            Child ch = (Child) objs[0];
            String currentImei = ch.getImei();
            AppUtil.putPref((Context) addChildActivity, (Object) currentImei, "current_imei");
            addChildActivity.progressDialog.dismiss();
            Intent data = new Intent();
            data.putExtra("data", 1);
            Message msg = Message.obtain(addChildActivity.responseHandler);
            // Code 12 is the one AddChildHandler2 handles by broadcasting the upload result and
            // then finishing or offering the family-number dialog for this Child.
            msg.what = 12;
            msg.obj = ch;
            addChildActivity.responseHandler.sendMessage(msg);
        }
    }

}
