/*
 * Turns quiet-time broadcast results into toasts on the quiet-time screen. Success, timeout and
 * update each show a fixed message. The offline result puts the device IMEI into its format
 * string, and the error result puts the sent message into its own. Only the update result also
 * reloads the stored quiet times, so the list shows the change.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.e1858.wuye.R;

class QuietTimeResultReceiver extends BroadcastReceiver {
    final ActivitySetQuietTime1 activity;

    QuietTimeResultReceiver(ActivitySetQuietTime1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.example.utils.setQuiteTimeSuccess".equals(intent.getAction())) {
            Toast.makeText(context, activity.getString(R.string.cmd_respone_success),
                    Toast.LENGTH_LONG).show();
        } else if ("com.example.utils.setQuiteTimeNotLine".equals(intent.getAction())) {
            // A missing extra gives null, which String.format prints as "null".
            String imei = intent.getStringExtra("imei");
            Toast.makeText(context,
                    String.format(activity.getString(R.string.cmd_not_line_respone), imei),
                    Toast.LENGTH_LONG).show();
        } else if ("com.example.utils.setQuiteTimeSetErr".equals(intent.getAction())) {
            String message = intent.getStringExtra("message");
            Toast.makeText(context, String.format(activity.getString(R.string.set_err), message),
                    Toast.LENGTH_LONG).show();
        } else if ("com.example.utils.setQuiteTimeUpdate".equals(intent.getAction())) {
            Toast.makeText(context, activity.getString(R.string.quite_time_update_success),
                    Toast.LENGTH_LONG).show();
            activity.loadQuietTimes();
        } else if ("com.example.utils.setQuiteTimeOverTime".equals(intent.getAction())) {
            Toast.makeText(context, activity.getString(R.string.set_over_time),
                    Toast.LENGTH_LONG).show();
        }
    }
}
