/*
 * Lets the user view, edit and send up to four quiet-time ranges for the device whose IMEI arrives
 * in the "imei" intent extra. On creation the stored rule text is read from LoveAroundDataStore,
 * parsed into sorted QuietRule objects and shown as one inflated row per rule, each with start and
 * end buttons and an on/off SlipButton. The cancel button toggles an edit mode that swaps the
 * switches for delete buttons and disables adding and saving. Saving checks every row, builds a
 * summary and hands the valid rules to a confirm dialog callback. Results come back through a
 * receiver registered in onCreate and unregistered in onDestroy.
 */
package com.teldalia.kt;

import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.beens.QuietMessage;
import com.teldalia.kt.beens.QuietRule;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.ui.SlipButton;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySetQuietTime1 extends BaseActivity implements View.OnClickListener {
    /**
     * Rules parsed from the stored text and kept sorted; the rows on screen are rebuilt from this
     * list.
     */
    private List<QuietRule> quietTimes;
    /**
     * Inflated rows in screen order; a row's position here picks its label from timeLabels and,
     * plus one, becomes its rule index when saving.
     */
    List<LinearLayout> timeItems = new ArrayList<LinearLayout>();
    /**
     * Per-row summary lines filled by collectQuietTimes and read by submitQuietTimes right
     * afterwards.
     */
    List<String> summaries = new ArrayList<String>();
    String imei;
    /**
     * While true, rows show delete buttons instead of switches, add and save stay disabled, and
     * loadQuietTimes leaves the rows as they are.
     */
    boolean editMode = false;//编辑模式
    String[] timeLabels;
    /**
     * One receiver handles all five quiet-time result actions added in registerTimeReceiver.
     */
    private BroadcastReceiver receiver = new QuietTimeResultReceiver(this);

    ImageButton addButton;
    Button cancelButton;
    TextView noticeView;
    LinearLayout timeRootLayout;
    LinearLayout silenceTimeRight;
    TextView saveView;
    private String quietTimeText;
    Map<SlipButton, Boolean> switchStates = new HashMap<SlipButton, Boolean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_quiet_time1);

        quietTimes = new ArrayList<QuietRule>();
        imei = getIntent().getStringExtra("imei");

        noticeView = (TextView) findViewById(R.id.tv_set_quiet_time1_notice);
        // initViews must run first because it fetches addButton, timeLabels and timeRootLayout,
        // which addTimeItem uses while loadQuietTimes builds rows.
        initViews();

        silenceTimeRight = (LinearLayout) findViewById(R.id.line_silence_time_right);

        silenceTimeRight.setOnClickListener(this);

        // timeItems is still empty here, so the notice starts visible; addTimeItem hides it once a
        // row exists.
        noticeView.setVisibility((timeItems.size() == 0 ? View.VISIBLE
                : View.GONE));
        // Runs after silenceTimeRight is looked up, because building a row outside edit mode
        // enables the save control.
        loadQuietTimes();

        registerTimeReceiver();

        findViewById(R.id.line_silence_time_left).setOnClickListener(
                new QuietTimeBackClickListener(this));
    }

    /**
     * Reads the stored rule text for this IMEI, parses it into quietTimes and sorts it by
     * QuietRule's own ordering. Outside edit mode it clears the layout and timeItems before adding
     * one row per rule, so running it again does not duplicate rows; in edit mode the rows being
     * changed stay untouched.
     */
    final void loadQuietTimes() {
        quietTimeText = LoveAroundDataStore.getInstance(this).queryQuietInfo(imei);
        Logger.logInfo("tag", "从数据库中获取静音时段 ： " + quietTimeText);

        QuietMessage.parseRules(quietTimeText, quietTimes);
        Collections.sort(quietTimes);// 排序

        if (!editMode) {
            timeRootLayout.removeAllViews();
            timeItems.clear();

            for (QuietRule qt : quietTimes) {
                addTimeItem(timeRootLayout, qt.getRange(), qt.isEnable());
            }
        }
    }

    /**
     * Registers the single receiver for every result action; onDestroy unregisters it, so this
     * runs once per onCreate.
     */
    private void registerTimeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.utils.setQuiteTimeNotLine");
        filter.addAction("com.example.utils.setQuiteTimeOverTime");
        filter.addAction("com.example.utils.setQuiteTimeSetErr");
        filter.addAction("com.example.utils.setQuiteTimeSuccess");
        filter.addAction("com.example.utils.setQuiteTimeUpdate");
        registerReceiver(receiver, filter);
    }

    /**
     * Picks one of three outcomes from collectQuietTimes: with at least one valid row it shows
     * every summary, invalid rows included, in a confirm dialog whose callback gets only the valid
     * rules; with rows but none valid it shows the summaries in a toast; with no rows it asks for
     * confirmation to clear the quiet times.
     */
    private void submitQuietTimes() {
        StringBuffer sb = new StringBuffer();
        ArrayList<QuietRule> tmpTimes = new ArrayList<QuietRule>();
        if (collectQuietTimes(tmpTimes)) {
            sb.append(getString(R.string.quite_time_set_times) + "\r\n");
            for (String s : summaries) {
                sb.append(s + "\r\n");
            }
            sb.append("\r\n" + getString(R.string.dialog_confirm_send_mess_set));

            ConfirmDialog dialog = new ConfirmDialog(this).showMessage(
                    sb.toString(), getString(R.string.title_set_quite_times),
                    new SetQuietTimeCallback(this, tmpTimes));
            dialog.show();
        } else if (summaries.size() != 0) {
            for (String s : summaries) {
                sb.append(s + "\r\n");
            }
            sb.append(getString(R.string.message_no_quite_time));

            Toast.makeText(this, sb.toString(), Toast.LENGTH_LONG).show();
        } else {
            showClearConfirm();
        }
    }

    /**
     * Inflates one row, labels it by its position and sets its buttons from time and its switch
     * from ischeck. time may be null, as when the add button creates a blank row, and is passed to
     * AppUtil.setTimeButtons as given.
     */
    private void addTimeItem(LinearLayout rootLayout, String time,
                             boolean ischeck) {
        // size() > 3 means four rows already exist, so a fifth is refused; sizes 0 to 3 pass and
        // the new row gets label index 0 to 3.
        if (timeItems.size() > 3) {
            Toast.makeText(this,
                    getString(R.string.quite_time_set_times_max),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.set_quiet_time_item, null);
        timeItems.add(layout);
        rootLayout.addView(layout);

        TextView tv = (TextView) layout
                .findViewById(R.id.tv_set_quiet_time_1);
        // indexOf finds the row just appended, so the index is size() - 1.
        tv.setText(timeLabels[timeItems.indexOf(layout)]);

        Button btnStart = (Button) layout.findViewById(R.id.sqt_one_start);
        btnStart.setOnClickListener(this);
        btnStart.setTextColor(Color.BLACK);

        Button btnEnd = (Button) layout.findViewById(R.id.sqt_one_end);
        btnEnd.setOnClickListener(this);
        btnEnd.setTextColor(Color.BLACK);

        ImageButton delBtn = (ImageButton) layout
                .findViewById(R.id.ib_set_quite_time_jian_1);
        SlipButton sb = (SlipButton) layout.findViewById(R.id.sb_set_quite_time_jian_del);
        sb.setChecked(ischeck);

        // A switched-off rule keeps its times, but its buttons cannot open the time picker while
        // disabled.
        if (ischeck) {
            btnStart.setEnabled(true);
            btnEnd.setEnabled(true);
        } else {
            btnStart.setEnabled(false);
            btnEnd.setEnabled(false);
        }

        switchStates.put(sb, true);

        AppUtil.setTimeButtons(btnStart, btnEnd, time);
        delBtn.setTag(layout);

        delBtn.setOnClickListener(new QuietTimeRemoveClickListener(this, layout, rootLayout));
        sb.setOnChangedListener(new SlipButtonChangeListener(this, btnStart, btnEnd));

        noticeView.setVisibility((timeItems.size() == 0 ? View.VISIBLE
                : View.GONE));

        // In edit mode add and save both stay off. Otherwise add is on only for 1 to 3 rows, so
        // the fourth row turns it off, and the row shows its switch with the delete button hidden.
        if (editMode) {
            disableSaveButton();
            disableAddButton();
        } else {
            if (timeItems.size() < 4 && timeItems.size() != 0) {
                enableSaveButton();
                enableAddButton();
            } else {
                disableAddButton();
            }
            delBtn.setVisibility(View.GONE);
            sb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks that both times are in HHmm form and the start lies before the end.
     */
    private boolean isValidTimeRange(String start, String end) {
        // Hours are compared first and minutes only when hours match, so ranges that cross
        // midnight fail: "2200"/"0600" fails on 22 >= 6, "0830"/"0845" passes on 30 < 45, and
        // equal times such as "0830"/"0830" fail.
        if (start.length() != 4 || end.length() != 4) {
            return false;
        }
        int tmp1 = Integer.parseInt(start.substring(0, 2));
        int tmp2 = Integer.parseInt(end.substring(0, 2));
        if (tmp1 >= tmp2) {
            if (tmp1 == tmp2) {
                tmp1 = Integer.parseInt(start.substring(2, 4));
                tmp2 = Integer.parseInt(end.substring(2, 4));
                if (tmp1 >= tmp2) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerTimeReceiver in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Walks the rows in screen order and turns button text such as "08:30" into "0830". A row with
     * an empty or invalid range adds an invalid-range summary and is skipped; a valid row adds a
     * QuietRule with index position + 1, the switch state and start plus end digits such as
     * "08301200", and a summary marked open or closed. Returns true when at least one row was
     * valid; summaries is cleared first so it reflects only this pass.
     */
    private boolean collectQuietTimes(List<QuietRule> list) {
        summaries.clear();
        boolean hasOne = false;
        for (LinearLayout layout : timeItems) {
            final Button startbtn = (Button) layout
                    .findViewById(R.id.sqt_one_start);
            final Button endbtn = (Button) layout.findViewById(R.id.sqt_one_end);
            String start = startbtn.getText().toString().trim();
            String end = endbtn.getText().toString().trim();
            String startDigits = start.replace(":", "");
            String endDigits = end.replace(":", "");
            SlipButton sb = (SlipButton) layout.findViewById(R.id.sb_set_quite_time_jian_del);
            System.out.println("???-->" + String.valueOf(switchStates.get(sb)));
            if (startDigits == null || "".equals(startDigits) || endDigits == null
                    || "".equals(endDigits) || !isValidTimeRange(startDigits, endDigits)) {
                summaries.add(timeLabels[timeItems.indexOf(layout)] + " "
                        + start + "-" + end + getString(R.string.quite_time_invalid));
                continue;
            }
            list.add(new QuietRule(timeItems.indexOf(layout) + 1, sb
                    .isChecked(), startDigits + endDigits));
            hasOne = true;
            summaries
                    .add(timeLabels[timeItems.indexOf(layout)]
                            + " "
                            + start
                            + "-"
                            + end
                            + " "
                            + (sb.isChecked() ? getString(R.string.quite_time_open)
                            : getString(R.string.quite_time_close)));
        }
        return hasOne;
    }

    /**
     * Fetches the add and cancel buttons, the row container and the save label, and loads the row
     * label array.
     */
    private void initViews() {

        addButton = (ImageButton) findViewById(R.id.ib_set_quiet_time_jia);
        timeLabels = getResources().getStringArray(R.array.quite_time);
        cancelButton = (Button) findViewById(R.id.sqt_can);
        cancelButton.setOnClickListener(this);
        timeRootLayout = (LinearLayout) findViewById(R.id.sqt_lin_root);
        addButton.setOnClickListener(this);
        saveView = (TextView) findViewById(R.id.tv_set_quite_time_save);
    }

    /**
     * Reached only when there are no rows, so the callback is built from the activity alone with
     * no rules.
     */
    private void showClearConfirm() {

        ConfirmDialog dialog = new ConfirmDialog(this)
                .showMessage(
                        getString(R.string.dialog_confirm_send_mess_clear_quite_times_socket),
                        getString(R.string.message_can_quite_time),
                        new ClearQuietTimeCallback(this));
        dialog.show();
    }

    /**
     * Dispatches by view id: add a blank enabled row, submit, toggle edit mode, or open a 24-hour
     * time picker for a row's start or end button.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_set_quiet_time_jia) {
            addTimeItem(timeRootLayout, null, true);
        } else if (id == R.id.line_silence_time_right) {
            submitQuietTimes();
        } else if (id == R.id.sqt_can) {
            // Entering edit mode with no rows is refused with a toast; leaving edit mode is always
            // allowed.
            if (timeItems.size() == 0 && !editMode) {
                Toast.makeText(this,
                        getString(R.string.set_quite_time_error),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            editMode = !editMode;

            if (editMode) {
                cancelButton
                        .setText(getString(R.string.message_can_quite_time_finish));
                disableAddButton();
                disableSaveButton();
            } else {
                cancelButton
                        .setText(getString(R.string.message_can_quite_time));
                enableSaveButton();
                // On leaving edit mode, add is enabled again only below four rows.
                if (timeItems.size() >= 4) {
                    disableAddButton();
                } else {
                    enableSaveButton();
                    enableAddButton();
                }
            }
            // Edit mode hides each row's switch and shows its delete button; leaving it does the
            // reverse.
            for (int i = 0; i < timeItems.size(); i++) {
                timeItems.get(i)
                        .findViewById(R.id.sb_set_quite_time_jian_del)
                        .setVisibility(editMode ? View.GONE : View.VISIBLE);
                timeItems.get(i)
                        .findViewById(R.id.ib_set_quite_time_jian_1)
                        .setVisibility(editMode ? View.VISIBLE : View.GONE);
            }
        } else if (id == R.id.sqt_one_start || id == R.id.sqt_one_end) {
            Button btn = (Button) v;
            String time = btn.getText().toString().trim();
            // Text such as "07:30" becomes "0730", giving hour 7 and minute 30; empty or
            // other-length text starts the picker at 00:00. QuietTimeSetListener receives the
            // pressed button.
            time = time.replace(":", "");
            int hour = 0;
            int minu = 0;
            if (!"".equals(time) && time.length() == 4) {
                hour = Integer.parseInt(time.substring(0, 2));
                minu = Integer.parseInt(time.substring(2, 4));
            }
            TimePickerDialog dialog = new TimePickerDialog(this,
                    new QuietTimeSetListener(this, v), hour, minu, true);
            dialog.show();
        }
    }

    /**
     * The add button's background follows its enabled state; enableAddButton reverses this.
     */
    private void disableAddButton() {
        addButton.setEnabled(false);
        addButton
                .setBackgroundResource(R.drawable.set_quit_time_add_normal_enable);
    }

    /**
     * The save control is the silenceTimeRight area; its label is white when enabled and gray when
     * disabled.
     */
    private void enableSaveButton() {
        silenceTimeRight.setEnabled(true);
        saveView.setTextColor(Color.WHITE);
    }

    private void disableSaveButton() {
        silenceTimeRight.setEnabled(false);
        saveView.setTextColor(Color.GRAY);
    }

    private void enableAddButton() {
        addButton.setEnabled(true);
        addButton
                .setBackgroundResource(R.drawable.set_quit_time_img_btn_selector);
    }
}
