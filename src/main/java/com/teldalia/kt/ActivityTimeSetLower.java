/*
 * Sets only a device's follow interval and sends it as a text command through SocketClient.
 * onCreate reads the IMEI from the intent, binds the views, places the seek bar from the
 * StatusRecord that LoveAroundDataStore holds for that IMEI, and registers a receiver for three
 * command-reply actions, which onDestroy unregisters. The confirm button gets a
 * TimeSetLowerSaveListener built with this activity. sendFollowInterval is package-visible for
 * such callers and reads customTimeInput, which onCreate binds last.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.TimeSeekBar;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

public class ActivityTimeSetLower extends BaseActivity {

    LinearLayout followTimeLayout;
    TextView minLabel;
    TimeSeekBar seekBar;

    com.teldalia.kt.beens.StatusRecord followTimeBean;

    Button confirmButton;
    EditText customTimeInput;

    String deviceImei;
    private String phoneNumber;

    int followMinutes;
    /**
     * Minutes for seek bar positions 0 to 4, read by bar value in sendFollowInterval.
     */
    int[] timeOptions = {3, 5, 10, 20, 30};


    View.OnClickListener followTimeClickListener = new TimeSetLowerBackListener(this);

    private BroadcastReceiver commandReceiver = new TimeSetLowerReceiver(this);


    // maps a number of minutes to the matching seek bar position
    private int indexOfTimeOption(int option) {
        // Rounds up to the next option: 7 minutes gives 2, anything above 20 gives 4, and 3 or
        // less gives 0.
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

    /**
     * Sends the follow interval. Text typed in customTimeInput takes precedence over the bar, and
     * an unparsable entry, or one outside 1-99, only shows a toast.
     */
    final void sendFollowInterval() {

        // This is read before the custom field is checked but is used only when the field is
        // empty. getValue must be 0 to 4, or the array index throws.
        followMinutes = timeOptions[seekBar.getValue()];

        String customTime = customTimeInput.getText().toString();

        if(org.apache.commons.lang3.StringUtils.isNotEmpty(customTime)){

            try {

                // Text that is not an integer throws NumberFormatException and reaches the catch
                // below.
                int countdown = Integer.parseInt(customTime);

                // Only values 1 to 99 are accepted; a typed 8 goes out as "08".
                if( countdown > 0 && countdown < 100){

                    SocketClient.sendTriple(CommandCodes.SMS_WZGZ_ON,deviceImei,"kt*wzgz*jg*"+formatTwoDigits(countdown)+"*"+deviceImei+"*");

                }else{
                    Toast.makeText(getApplicationContext(), "error。。。", 2000).show();
                    return;
                }

            }catch (Exception e){

                Toast.makeText(getApplicationContext(), "error。。。", 2000).show();
                return;
            }

        }else{
            // From the bar, position 0 sends "03", and position 4, which is 30 minutes, sends
            // "29".
            SocketClient.sendTriple(CommandCodes.SMS_WZGZ_ON,deviceImei,"kt*wzgz*jg*"+formatTwoDigits(followMinutes)+"*"+deviceImei+"*");
        }



        // Reached only after one of the two sends above.
        Toast.makeText(this, getString(R.string.setting_message), Toast.LENGTH_SHORT).show();

    }

    // pads to two digits; 30 is sent as 29
    private String formatTwoDigits(int time) {
        return time < 10 ? ("0" + time) : (time == 30 ? "29" : time + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updata_location_lower);

        final int lang = AppUtil.getLanguageIndex(this);
        if (lang == 2) {
            final TextView title = (TextView) findViewById(R.id.title);
            title.setTextSize(17f);
        }

        phoneNumber = getIntent().getStringExtra("phone");
        deviceImei = getIntent().getStringExtra("imei");


        followTimeLayout = (LinearLayout) findViewById(R.id.line_follow_time_setting);
        followTimeLayout.setOnClickListener(this.followTimeClickListener);


        minLabel = (TextView) findViewById(R.id.tv_dialog_show_min);
        seekBar = (TimeSeekBar) findViewById(R.id.bar);

        followTimeBean = LoveAroundDataStore.getInstance(this).queryState(deviceImei);
        // The record's index value is used as minutes here: 15 places the bar at position 3, the
        // 20-minute step.
        followMinutes = followTimeBean.getIndex();

        final int position = indexOfTimeOption(followMinutes);
        seekBar.setPosition(position);
        // A TimeSetLowerUpdateRunnable with the same position is posted to the bar's queue and
        // runs later on the UI thread.
        seekBar.post(new TimeSetLowerUpdateRunnable(this, position));
        seekBar.setIchange(new TimeSetLowerFollowListener(this));

        confirmButton = (Button) findViewById(R.id.btn_dialog_sure);
        confirmButton.setOnClickListener(new TimeSetLowerSaveListener(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.load.wztime");
        filter.addAction("com.example.utils.sendcmdRespone");
        filter.addAction("com.example.utils.sendcmdResponeSuccess");
        this.registerReceiver(commandReceiver, filter);


        customTimeInput  = (EditText) findViewById(R.id.et_dialog_updata_location_time);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate.
        this.unregisterReceiver(commandReceiver);
    }
}
