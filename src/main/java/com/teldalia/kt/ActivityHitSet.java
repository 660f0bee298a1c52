/*
 * Lets the user choose one of four sensitivity levels for the device named by the "imei" extra on
 * a TimeSeekBar, and sends the choice over the socket. onCreate reads the stored level from
 * LoveAroundDataStore, turns it into a bar position with indexOfLevel and sets the bar to that
 * position. The listener classes call showLevelOf to relabel the level and sendHitLevel to send
 * the command. The receiver registered at the end of onCreate is unregistered in onDestroy, so
 * these two calls must stay paired.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.TimeSeekBar;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

public class ActivityHitSet extends BaseActivity {

    private String phone;
    String imei;

    LinearLayout lineHitSetting;
    TextView levelText;
    TextView sureButton;
    TimeSeekBar seekBar;
    int value;
    /**
     * levels holds the stored level values and its index is the bar position; levelNames holds the
     * word placed in the outgoing command for each position.
     */
    private int[] levels = new int[]{0, 1, 2, 3};
    private String[] levelNames = new String[]{"one", "two", "three", "four"};


    View.OnClickListener lineClickListener = new FinishClickListener(this);

    /**
     * The bar position is used directly as an index into levelNames, so position 2 sends
     * "kt*pzjc*dj*three*<imei>*". The toast appears as soon as the send call returns, whatever the
     * device replies.
     */
    final void sendHitLevel() {
        value = seekBar.getValue();
        SocketClient.sendTriple(CommandCodes.SMS_PZJC_ON, imei, "kt*pzjc*dj*" + this.levelName(value) + "*" + imei + "*");
        Toast.makeText(this, getString(R.string.setting_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * The label shows levels[position] + 1, so position 0 reads as level 1 with the hit_level_1
     * name. A position outside 0..3 leaves the text unchanged.
     */
    private void showLevel(int position) {
        switch (position) {
            case 0:
                levelText.setText(String.format(getString(R.string.hit_current_level), levels[position] + 1, getString(R.string.hit_level_1)));
                break;
            case 1:
                levelText.setText(String.format(getString(R.string.hit_current_level), levels[position] + 1, getString(R.string.hit_level_2)));
                break;
            case 2:
                levelText.setText(String.format(getString(R.string.hit_current_level), levels[position] + 1, getString(R.string.hit_level_3)));
                break;
            case 3:
                levelText.setText(String.format(getString(R.string.hit_current_level), levels[position] + 1, getString(R.string.hit_level_4)));
                break;
            default:
                break;
        }
    }

    // 供监听器类调用
    static void showLevelOf(ActivityHitSet activity, int position) {
        activity.showLevel(position);
    }

    /**
     * An out-of-range level falls back to index 0, so -1 or 4 both yield "one".
     */
    private String levelName(int level) {
        if (level < 0 || level >= levelNames.length) {
            level = 0;
        }
        return levelNames[level];
    }

    /**
     * A stored value that is not in levels maps to the last position; for example, value 7 gives
     * index 3.
     */
    private int indexOfLevel(int level) {
        for (int index = 0; index < levels.length; ++index) {
            if (levels[index] == level) {
                return index;
            }
        }
        return levels.length - 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_set_hit_level);
        int type = AppUtil.getLanguageIndex(this);
        // Language index 2 gets a smaller title size.
        if (type == 2) {
            TextView tv_message = (TextView) findViewById(R.id.title);
            tv_message.setTextSize(17);
        }
        phone = getIntent().getStringExtra("phone");
        imei = getIntent().getStringExtra("imei");
        lineHitSetting = (LinearLayout) this.findViewById(R.id.line_hit_setting);
        lineHitSetting.setOnClickListener(lineClickListener);
        levelText = (TextView) this.findViewById(R.id.tv_dialog_show_min);
        // The label starts at level 1 whatever value is stored, until a listener updates it.
        levelText.setText(String.format(getString(R.string.hit_current_level), 1, getString(R.string.hit_level_1)));
        seekBar = (TimeSeekBar) findViewById(R.id.bar);
        this.value = LoveAroundDataStore.getInstance(this).queryHitLevel(imei);
        int defaultIndex = this.indexOfLevel(value);
        Logger.info("tag", "默认位置：" + defaultIndex + "," + "value:" + value);
        // The position is set at once, and again in a posted runnable that runs after the bar has
        // been laid out.
        seekBar.setPosition(defaultIndex);
        seekBar.post(new HitSetIndexRunnable(this, defaultIndex));
        seekBar.setIchange(new HitSetListener(this));
        sureButton = (TextView) findViewById(R.id.btn_dialog_sure);
        sureButton.setOnClickListener(new HitSetClickListener(this));
        findViewById(R.id.btn_set_hit_act_save).setOnClickListener(new HitSetSubmitClickListener(this));
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.example.load.wztime");
        mFilter.addAction("com.example.utils.sendcmdRespone");
        mFilter.addAction("com.example.utils.sendcmdResponeSuccess");
        registerReceiver(receiver, mFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Field initializers run during construction, so the receiver exists before onCreate registers
     * it.
     */
    private BroadcastReceiver receiver = new CommandResponseReceiver(this);
}
