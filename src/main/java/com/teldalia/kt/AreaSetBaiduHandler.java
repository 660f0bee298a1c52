/*
 * Main-thread handler for the area screen's server replies. One message code carries a JSON string
 * to save as the area, and another carries an error text; both paths close any progress dialog
 * that is showing.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.e1858.wuye.R;
import com.teldalia.kt.utils.Logger;

import org.json.JSONObject;

class AreaSetBaiduHandler extends Handler {
    final ActivitySetAreaBaidu activity;

    AreaSetBaiduHandler(ActivitySetAreaBaidu activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 32113:
                // The payload is a JSON string. The area name passed along is fixed, and the
                // points are the shape stored earlier in areaPoints.
                String obj = (String) msg.obj;
                Logger.logInfo("AreaSetActivityBaidu", "hdh:" + obj);
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    activity.saveAreaFromResponse(jsonObject, "竹园小区", activity.areaPoints, "PG");
                } catch (Exception e) {
                    Logger.info("AreaSetActivityBaidu", "err !up");
                    e.printStackTrace();
                    Toast.makeText(activity, String.format(activity.getString(R.string.set_err), e.getMessage()), Toast.LENGTH_LONG).show();
                }
                if (activity.progressDialog != null
                        && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                    // Clearing the field after dismissing means a later reply finds no dialog and
                    // skips this step.
                    activity.progressDialog = null;
                }
                break;
            case 31112:
                String error = (String) msg.obj;
                if (activity.progressDialog != null
                        && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;
                }
                // Prefixing with an empty string turns a null error into the text "null" instead
                // of failing.
                Toast.makeText(activity, "" + error, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
