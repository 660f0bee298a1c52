/*
 * Edits one device's work mode: a mode picked from three radio rows, a reporting interval on a
 * five-step seek bar, and a sleep window set with start and end time buttons and a switch.
 * onCreate takes the IMEI from the intent, binds the views, fills them from the PowerMode record
 * that LoveAroundDataStore holds for that IMEI, then registers for work-mode result broadcasts.
 * Saving either sends a new PowerMode through SocketClient or, when a minute count is typed in the
 * custom field, sends a text follow-interval command instead. Listener objects built with this
 * activity can reach its private steps through the static selectRadioMode and openTimePicker
 * bridges.
 */
package com.teldalia.kt;

import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.SlipButton;
import com.teldalia.kt.ui.TimeSeekBar;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

public class ActivityTimeSet extends BaseActivity {

    private LinearLayout followTimeLayout;
    private RelativeLayout locationLayout1;
    private RelativeLayout locationLayout2;
    private RelativeLayout locationLayout3;
    private EditText customTimeInput;

    private ImageView radioBtn1, radioBtn2, radioBtn3;

    TextView minLabel;
    TimeSeekBar seekBar;

    private Button startTimeButton, endTimeButton;
    private SlipButton sleepSwitch;

    private String deviceImei;
    private int minutes;

    /**
     * Minutes for seek bar positions 0 to 4. saveWorkMode reads it by bar value, and
     * indexOfTimeOption maps stored minutes back onto a position.
     */
    int[] timeOptions = {3, 5, 10, 20, 30};

    /**
     * updateRadioMode repaints only when the mode differs, so -1 makes the first call always
     * repaint.
     */
    private int selectedMode = -1; // current workModeIndex,initialize to -1

    /**
     * Filled by loadWorkMode from the store; saveWorkMode builds a fresh PowerMode rather than
     * editing this one.
     */
    private com.teldalia.kt.beens.PowerMode workSetting;


    View.OnClickListener commonClickListener = new TimeSetClickListener(this);


    View.OnClickListener followTimeClickListener = new TimeSetBackListener(this);


    private BroadcastReceiver workModeReceiver = new TimeSetReceiver(this);

    /**
     * Binds every view and listener on this screen. It must run
     * after setContentView and before loadWorkMode, which reads seekBar, the radio buttons,
     * the time buttons and sleepSwitch.
     */
    private void initViews() {

        final int lang = AppUtil.getLanguageIndex(this);
        if (lang == 2) {
            final TextView title = (TextView) findViewById(R.id.title);
            title.setTextSize(17f);
        }

        followTimeLayout = (LinearLayout) findViewById(R.id.line_follow_time_setting);
        followTimeLayout.setOnClickListener(this.followTimeClickListener);

        minLabel = (TextView) findViewById(R.id.tv_dialog_show_min);
        seekBar = (TimeSeekBar) findViewById(R.id.bar);
        seekBar.setIchange(new TimeSetFollowListener(this));

        View btnSave = findViewById(R.id.btn_set_sheng_act_save);
        btnSave.setOnClickListener(this.commonClickListener);


        locationLayout1 = (RelativeLayout) findViewById(R.id.line_updata_location_1);
        locationLayout2 = (RelativeLayout) findViewById(R.id.line_updata_location_2);
        locationLayout3 = (RelativeLayout) findViewById(R.id.line_updata_location_3);

        radioBtn1 = (ImageView) findViewById(R.id.radiobtn_set_hit_1);
        radioBtn2 = (ImageView) findViewById(R.id.radiobtn_set_hit_2);
        radioBtn3 = (ImageView) findViewById(R.id.radiobtn_set_hit_3);

        // This paints row 1 as chosen without touching selectedMode, which stays -1, so
        // loadWorkMode's updateRadioMode call still repaints even when the stored mode is 0.
        radioBtn1.setBackgroundResource(R.drawable.radio_btn_red);
        radioBtn2.setBackgroundResource(R.drawable.radio_btn_green);
        radioBtn3.setBackgroundResource(R.drawable.radio_btn_green);

        locationLayout1.setOnClickListener(commonClickListener);
        locationLayout2.setOnClickListener(commonClickListener);
        locationLayout3.setOnClickListener(commonClickListener);

        startTimeButton = (Button) findViewById(R.id.dul_time_start);
        endTimeButton = (Button) findViewById(R.id.dul_time_end);
        startTimeButton.setOnClickListener(commonClickListener);
        endTimeButton.setOnClickListener(commonClickListener);

        sleepSwitch = (SlipButton) findViewById(R.id.dul_sleep_enble);

        customTimeInput  = (EditText) findViewById(R.id.et_dialog_updata_location_time);

    }

    /**
     * Red marks the chosen row and green the others. The call is ignored when mode equals
     * selectedMode; a mode outside 0 to 2 is still stored but leaves the icons as they were.
     */
    private void updateRadioMode(int mode) {

        if (selectedMode != mode) {

            selectedMode = mode;

            if (mode == 0) {
                radioBtn1.setBackgroundResource(R.drawable.radio_btn_red);
                radioBtn2.setBackgroundResource(R.drawable.radio_btn_green);
                radioBtn3.setBackgroundResource(R.drawable.radio_btn_green);
            } else if (mode == 1) {
                radioBtn1.setBackgroundResource(R.drawable.radio_btn_green);
                radioBtn2.setBackgroundResource(R.drawable.radio_btn_red);
                radioBtn3.setBackgroundResource(R.drawable.radio_btn_green);
            } else if (mode == 2) {
                radioBtn1.setBackgroundResource(R.drawable.radio_btn_green);
                radioBtn2.setBackgroundResource(R.drawable.radio_btn_green);
                radioBtn3.setBackgroundResource(R.drawable.radio_btn_red);
            }

        }
    }

    private void showTimePicker(View view) {
        Button b = (Button) view;
        // Button text such as "07:30" becomes "0730", giving hour 7 and minute 30 as the picker's
        // start. Text of any other length, such as "7:30", opens the picker at 00:00, and four
        // characters that are not all digits make parseInt throw.
        final String orig = b.getText().toString().trim().replace(":", "");
        int h = 0, m = 0;
        if (!"".equals(orig) && orig.length() == 4) {
            h = Integer.parseInt(orig.substring(0, 2));
            m = Integer.parseInt(orig.substring(2, 4));
        }
        TimeSetTimePickerListener listener = new TimeSetTimePickerListener(this, view);
        // true asks TimePickerDialog for a 24-hour clock, matching the HH:mm text read above.
        new TimePickerDialog(this, listener, h, m, true).show();
    }

    /**
     * These static bridges let other classes in the package call the private updateRadioMode and
     * showTimePicker.
     */
    static void selectRadioMode(ActivityTimeSet set, int i) {
        set.updateRadioMode(i);
    }

    static void openTimePicker(ActivityTimeSet set, View view) {
        set.showTimePicker(view);
    }

    // maps a number of minutes to the matching seek bar position
    private int indexOfTimeOption(int option) {
        // Rounds up to the next option: 4 or 5 gives 1, 7 gives 2, 15 gives 3, anything above 20
        // gives 4, and 3 or less, including 0 and negatives, gives 0. The loop covers the ranges
        // up to 20, so once it ends only values above 20 remain.
        if(option > timeOptions[0]) {
            for(int i=0; i<timeOptions.length-2; i++) {
                if(option > timeOptions[i] && option <= timeOptions[i + 1]) {
                    return i+1;
                }
            }
            return (option > timeOptions[timeOptions.length-2]) ?
                    timeOptions.length-1 : 0;
        }
        return 0;
    }

    final void loadWorkMode() {


        workSetting = LoveAroundDataStore.getInstance(this).queryWorkMode(deviceImei);

        // The record stores seconds, and integer division drops the remainder, so 600 gives 10
        // minutes and 90 gives 1.
        minutes = workSetting.getInterval() / 60;

        final int index = indexOfTimeOption(minutes);

        // The bar is positioned now, and a TimeSetUpdateRunnable with the same index is posted to
        // the bar's queue, so that step runs later on the UI thread.
        seekBar.setPosition(index);
        seekBar.post(new TimeSetUpdateRunnable(this, index));

        updateRadioMode(workSetting.getMode());

        // If the getters return numbers, the empty string keeps + as concatenation, which joins
        // start and end into one string for AppUtil.setTimeButtons.
        String sleepTime = workSetting.getSleepStartTime() + "" + workSetting.getSleepEndTime();

        AppUtil.setTimeButtons(startTimeButton, endTimeButton, sleepTime);

        // Only a stored value of exactly 1 turns the switch on.
        sleepSwitch.setChecked(workSetting.getSleepEnabled()==1);

    }

    // pads to two digits; 30 is sent as 29
    private String formatTwoDigits(int time) {
        return time < 10 ? ("0" + time) : (time == 30 ? "29" : time + "");
    }

    private void registerWorkModeReceiver() {
        // The five work-mode result actions go to TimeSetReceiver, which holds this activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.utils.setWorkModeSuccess");
        filter.addAction("com.example.utils.setWorkModeNotLine");
        filter.addAction("com.example.utils.setWorkModeSetErr");
        filter.addAction("com.example.utils.setWorkModeOverTime");
        filter.addAction("com.example.utils.setWorkModeUpdate");
        registerReceiver(workModeReceiver, filter);
    }

    final void saveWorkMode() {

        // A sleep window whose start equals its end is refused while the switch is on, and
        // nothing is sent.
        if (sleepSwitch.isChecked() && startTimeButton.getText().toString().replace(":", "")
                .equals(endTimeButton.getText().toString().replace(":", "")) ) {
            Toast.makeText(this,  getString(R.string.text_set_time_err), Toast.LENGTH_LONG).show();
            return;
        }

        // getValue must be 0 to 4, or the array index throws. The value is sent as seconds, so 10
        // minutes goes out as 600, the inverse of the /60 in loadWorkMode.
        minutes = timeOptions[seekBar.getValue()];

        // The record is built from the screen on every save, but it is sent only when the custom
        // field is empty.
        com.teldalia.kt.beens.PowerMode pm = new com.teldalia.kt.beens.PowerMode(
                deviceImei,
                selectedMode,
                minutes*60,
                startTimeButton.getText().toString().replace(":", ""),
                endTimeButton.getText().toString().replace(":", ""),
                sleepSwitch.isChecked() ? 1 : 0
        );


        String customTime = customTimeInput.getText().toString();

        if(org.apache.commons.lang3.StringUtils.isNotEmpty(customTime)){
            try {

                // Text that is not an integer throws here, and minutes outside 1-99 are refused: a
                // toast shows and nothing is sent.
                int countdown = Integer.parseInt(customTime);

                if( countdown > 0 && countdown < 100){

                    // A typed 7 goes out as "kt*wzgz*jg*07*" followed by the IMEI and "*". This
                    // path sends no PowerMode, so the mode, interval and sleep settings are not
                    // sent.
                    SocketClient.sendTriple(CommandCodes.SMS_WZGZ_ON,deviceImei,"kt*wzgz*jg*"+formatTwoDigits(countdown)+"*"+deviceImei+"*");

                }else{
                    Toast.makeText(getApplicationContext(), "err。。。", Toast.LENGTH_SHORT).show();
                    return;
                }

            }catch (Exception e){

                Toast.makeText(getApplicationContext(), "err。。。", Toast.LENGTH_SHORT).show();
                return;
            }

        }else{


            // When the field is empty, the mode, the bar interval in seconds and the sleep window
            // go out together in the PowerMode.
            SocketClient.sendWorkMode(pm);
        }


        // This toast is shown whichever branch sent above.
        Toast.makeText(this, getString(R.string.setting_message), Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_updata_location);

        // deviceImei must be set before loadWorkMode queries the store with it.
        deviceImei = getIntent().getStringExtra("imei");

        // The views must be bound before loadWorkMode writes to them.
        initViews();

        loadWorkMode();

        // The receiver is registered in onCreate and unregistered in onDestroy, so replies are
        // received while the screen exists, even when it is paused.
        registerWorkModeReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception, such as the IllegalArgumentException from unregistering a receiver
            // that is not registered, is printed instead of stopping destroy.
            unregisterReceiver(workModeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
