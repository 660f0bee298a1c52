/*
 * Lets the user pick a time and, after confirming, send it for the child passed in the "child"
 * intent extra. Every tap on back, save, the system-time button and the time button goes to one
 * SetTimeClickListener built with this activity. pickTime, confirmSendTime, getUtcOffset and the
 * formatters are package-visible for such helper classes. Command responses arrive through a
 * receiver registered in onCreate for two actions and unregistered in onDestroy.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.ui.ConfirmDialog;
import com.e1858.wuye.R;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class ActivitySetTime extends BaseActivity {

    /**
     * With the device's default time zone, yyyyMMdd gives eight digits, HH:mm a 24-hour time such
     * as "14:05", and ss two-digit seconds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    SimpleDateFormat secondFormat = new SimpleDateFormat("ss");
    private SimpleDateFormat zoneFormat = new SimpleDateFormat("Z");
    Child child;

    Button timeView;

    BroadcastReceiver receiver = new SetTimeResponseReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_time_act);
        // The intent must carry a Child under "child"; confirmSendTime reads its name.
        child = (Child) getIntent().getSerializableExtra("child");
        findViewById(R.id.line_set_time_act_back).setOnClickListener(clickListener);
        findViewById(R.id.btn_set_time_act_save).setOnClickListener(clickListener);
        findViewById(R.id.btn_set_time_get_os_time).setOnClickListener(clickListener);
        timeView = (Button) findViewById(R.id.sta_time);
        timeView.setOnClickListener(clickListener);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.utils.sendcmdRespone");
        filter.addAction("com.example.utils.sendcmdResponeSuccess");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Shows a confirm dialog naming the child and the time button's current text;
     * SetTimeSendCallback gets that same text, read before the dialog opens.
     */
    final void confirmSendTime() {

        String dateText = timeView.getText().toString();
        ConfirmDialog dialog = new ConfirmDialog(this).showMessage(
                String.format(getString(R.string.confirm_set_time),
                        child.getName(), dateText),
                getString(R.string.title_hint),
                new SetTimeSendCallback(this, dateText));
        dialog.show();

    }

    /**
     * Formats the current moment with pattern Z, giving the default zone's offset as a sign and
     * four digits, such as "+0800" at UTC+8 or "-0500" at UTC-5.
     */
    final String getUtcOffset() {
        return zoneFormat.format(new Date());

    }

    /**
     * "07:30" opens the 24-hour picker at 7:30; text that is not four characters once colons are
     * dropped opens it at 00:00.
     */
    void pickTime(final View view) {
        String time = ((Button) view).getText().toString().trim();
        time = time.replace(":", "");
        int hour = 0;
        int minu = 0;
        if (!"".equals(time) && time.length() == 4) {
            hour = Integer.parseInt(time.substring(0, 2));
            minu = Integer.parseInt(time.substring(2, 4));
        }
        TimePickerDialog dialog = new TimePickerDialog(ActivitySetTime.this,
                new SetTimeTimePickerListener(ActivitySetTime.this, view), hour, minu, true);

        dialog.show();
    }

    /**
     * Field initializers run during construction, so this listener exists before onCreate attaches
     * it, even though it is declared last.
     */
    View.OnClickListener clickListener = new SetTimeClickListener(ActivitySetTime.this);
}
