/*
 * Shows a child's steps against a daily target as one percentage on a ring and three bars, and
 * lets the user page through daily history. onCreate builds the views and calls loadSportData,
 * which requests the last 30 days of records and the current target through SocketClient;
 * applyStepRecords and applyTargetMessage apply the JSON replies. Parsed records fill stepRecords,
 * flag which of seven days met their target, and set recordCount, the cursor that onClick moves
 * and showRecord draws.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.StepRecord;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.MyCalendarView;
import com.teldalia.kt.ui.RoundProgressBar;
import com.teldalia.kt.ui.StartView;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.PrefsHelper;
import com.e1858.wuye.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportActivity2 extends Activity implements View.OnClickListener {

	private String				logTag			= "SportActivity2----";
	private Child				child;
	private StartView			startView;
	/**
	 * One slot per day from the shifted beginTime; parseStepRecords sets a slot to 1 when that day
	 * met its own target.
	 */
	private int[]				weekFlags		= new int[7];
	private int					progressPercent	= 0;
	/**
	 * History cursor into stepRecords, where a value equal to its size means today.
	 */
	private int					recordCount		= 0;
	private int					stepsTarget;
	private int					stepCount;
	private long				nowMillis;
	private MyCalendarView		calendarView;
	private List<StepRecord>	stepRecords;
	Handler						localHandler	= new TemperatureUpdateHandler(this);
	Handler						socketHandler	= new SportMessageHandler(this);
	BroadcastReceiver			updateReceiver	= new EnvironmentReceiver(this);
	private TextView			calendarButton;
	private long				beginTime;
	/**
	 * Whole days from the shifted beginTime to today.
	 */
	private int					dayGap;

	/**
	 * Zeroes both times to local midnight and divides the difference by 86,400,000 ms, so 23:00
	 * two days earlier to 01:00 gives 2, not the 1 that 26 hours would give; an upper date before
	 * the lower one gives a negative count.
	 */
	private int dayGapBetween(Date lower, Date upper) {
		Calendar fromDate = Calendar.getInstance();
		fromDate.setTime(lower);
		fromDate.set(Calendar.HOUR_OF_DAY, 0);
		fromDate.set(Calendar.MINUTE, 0);
		fromDate.set(Calendar.SECOND, 0);
		fromDate.set(Calendar.MILLISECOND, 0);

		Calendar toDate = Calendar.getInstance();
		toDate.setTime(upper);
		toDate.set(Calendar.HOUR_OF_DAY, 0);
		toDate.set(Calendar.MINUTE, 0);
		toDate.set(Calendar.SECOND, 0);
		toDate.set(Calendar.MILLISECOND, 0);
		Logger.debug("tag", "getGapCount==" + toDate.getTime().getTime() + "==" + fromDate.getTime().getTime());
		
		return (int) ((toDate.getTime().getTime() - fromDate.getTime().getTime()) / (1000 * 60 * 60 * 24));
	}
	
	@SuppressLint("SimpleDateFormat")
	private String formatDate(Date date) {
		// This 8-digit form is what showDateTitle slices and what each record's activityDate is
		// compared against.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(date);
	}

	private void refreshProgress() {
		// All four indicators take the same percentage; the ring's max is 100.
		roundProgress.setProgress(progressPercent);
		distanceProgress.setProgress(progressPercent);
		energyProgress.setProgress(progressPercent);
		stepsProgress.setProgress(progressPercent);
	}

	private void parseStepRecords(final String stepRecordsArray) {
		if (stepRecordsArray == null || stepRecordsArray == "")
			return;
		// Never cleared here, so each call appends to the records already held.
		if (stepRecords == null)
			stepRecords = new ArrayList<StepRecord>();
		try {
			JSONArray steps = new JSONArray(stepRecordsArray);
			// This local stepsTarget shadows the field, so records never change the screen's
			// target.
			int stepsCount, stepsTarget;
			String activityDate;
			StepRecord sr;
			for (int i = 0; i < steps.length(); i++) {
				JSONObject record = steps.getJSONObject(i);
				stepsCount = record.getInt("steps");
				stepsTarget = record.getInt("stepsTarget");
				activityDate = record.getString("activityDate");
				sr = new StepRecord(child.getId(), stepsCount, stepsTarget, activityDate);
				stepRecords.add(sr);
				// Only a gap of 1 to 6 is matched: slot j-1 is day beginTime + (j-1) days, flagged
				// when that day's record reached its target, so dayGap 3 checks beginTime and the
				// two days after it. The offset is int arithmetic, at most 5 × 86,400,000 =
				// 432,000,000, which fits.
				if (dayGap >= 1 && dayGap < 7) {
					for (int j = 1; j <= dayGap; j++) {
						if (stepsCount >= stepsTarget && formatDate(new Date(beginTime + 1000 * 60 * 60 * 24 * (j - 1))).equals(activityDate)) {
							weekFlags[j - 1] = 1;
						}
					}
				} else {
					// Any other gap stores nowMillis as the new begin time, once per record.
					PrefsHelper.setSportBeginTime(this, nowMillis);
				}
			}
			// A record missing a key makes getInt or getString throw, which keeps the earlier
			// records but skips the flags and the cursor.
			startView.setScore2(weekFlags);
			// One past the last record, the today position, so the first left press shows the last
			// record.
			recordCount = stepRecords.size();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void loadSportData() {
		Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
		nowMillis = calendar.getTimeInMillis();
		showDateTitle(formatDate(new Date()));
		beginTime = PrefsHelper.getSportBeginTime(this);
         Logger.debug("tag", "beginTime=="+beginTime);
		 Logger.debug("tag", "---"+Calendar.getInstance().getTimeInMillis());
		// Six days is 518,400,000 ms, within int range. A begin time stored today gives dayGap 6;
		// one stored a day earlier gives 7, which parseStepRecords replaces.
		beginTime = beginTime - 24 * 3600000 * 6;
		dayGap = dayGapBetween(new Date(beginTime), new Date());
		Logger.debug("tag", "gap="+dayGap);
		// load sportData from server.
		Date fromDate = new Date(nowMillis - 3600000L * 24 * 30L);
		// The window runs from 30 days back to yesterday; today comes from stepCount instead.
		Date toDate = new Date(nowMillis - 86400000L);
		String dateFrom = formatDate(fromDate);
		String dateTo = formatDate(toDate);
		Logger.verbose("tag", "dateFrom=" + dateFrom + "dateTo=" + dateTo);
		SocketClient.sendDailyActivity(child.getId(), dateFrom, dateTo);
		SocketClient.sendSportTarget(child.getId());
	}

	/**
	 * Static, package-visible wrapper that lets code outside the class run the private
	 * parseStepRecords.
	 */
	static void applyStepRecords(SportActivity2 activity, String records) {
		activity.parseStepRecords(records);
	}

	final void applyTargetMessage(final String targetInfo) {
		if (targetInfo == null || targetInfo == "")
			return;
		String wearerId;
		try {
			JSONObject targetObject = new JSONObject(targetInfo);
			wearerId = targetObject.getString("wearerId");
			int target = targetObject.getInt("stepsTarget");
			// A target for another wearer is ignored.
			if (child.getId().equals(wearerId)) {
				PrefsHelper.setSportTarget(getApplicationContext(), target);
				stepsTarget = target;
				targetView.setText("" + stepsTarget);
				// Recomputed from today's stepCount even when the history shows another day: 4,500
				// steps against 6,000 gives 75.
				progressPercent = stepCount * 100 / stepsTarget;
				refreshProgress();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private ProgressBar	distanceProgress;
	private ProgressBar	stepsProgress;
	private ProgressBar	energyProgress;
	private TextView	stepsView;
	private TextView	distanceView;
	private TextView	energyView;
	private TextView	targetView;
	private LinearLayout	historyLeftLayout;
	private LinearLayout	historyRightLayout;
	private LinearLayout	messageBackLayout;
	private RoundProgressBar roundProgress;

	private TextView nameView;
	TextView	tmpView;
	TextView	preView;
	String		envTemperature;
	String		envPressure;
	String		envHumidity;
	String		envWeather;
	
	private TextView  titleView;

	/**
	 * Reads child from the intent extras. This must run before loadSportData, which uses child and
	 * titleView. stepCount is the child's step count the watch last reported.
	 */
	private void initViews() {
		// The activity must be started with a Child extra under "child".
		child = (Child) getIntent().getExtras().get("child");
		stepCount = LoveAroundDataStore.getInstance(this).getStepAllSteps(child.getImei());
		// The stored target stands until a matching reply reaches applyTargetMessage.
		stepsTarget = PrefsHelper.getSportTarget(getApplicationContext());
		tmpView = (TextView)findViewById(R.id.tmp_view);
		preView = (TextView)findViewById(R.id.pre_view);
		nameView = (TextView)findViewById(R.id.name_view);
		nameView.setText(child.getName());
		titleView = (TextView)findViewById(R.id.tv_title);
		calendarButton = (TextView)findViewById(R.id.sport_calender);
		
		historyLeftLayout = (LinearLayout) findViewById(R.id.sport_history_left);
		historyRightLayout = (LinearLayout) findViewById(R.id.sport_history_right);
		messageBackLayout = (LinearLayout) findViewById(R.id.line_my_message_back);
		
		roundProgress = (RoundProgressBar) findViewById(R.id.history_target);
		targetView = (TextView) findViewById(R.id.target_view);
		distanceProgress = (ProgressBar) findViewById(R.id.progressbar_distance);
		stepsProgress = (ProgressBar) findViewById(R.id.progressbar_steps);
		energyProgress = (ProgressBar) findViewById(R.id.progressbar_engery);
		stepsView = (TextView) findViewById(R.id.steps_view);
		distanceView = (TextView) findViewById(R.id.distance_view);
		energyView = (TextView) findViewById(R.id.energy_view);
		startView = (StartView)findViewById(R.id.startview_sport_view);
		stepsView.setText("" + stepCount);
		targetView.setText("" + stepsTarget);
		distanceProgress.setBackgroundColor(Color.WHITE);
		stepsProgress.setBackgroundColor(Color.WHITE);
		energyProgress.setBackgroundColor(Color.WHITE);

		historyLeftLayout.setOnClickListener(this);
		historyRightLayout.setOnClickListener(this);
		messageBackLayout.setOnClickListener(this);
		roundProgress.setOnClickListener(this);
		calendarButton.setOnClickListener(this);
		
		roundProgress.setMax(100);
		roundProgress.setCricleProgressColor(0xffff4500);
		roundProgress.setCricleColor(0xDFFFDF);// 设置圆环的颜色
		roundProgress.setTextSize(25);
		roundProgress.setTextColor(Color.BLACK);
		roundProgress.setRoundWidth(20);// 设置圆环的宽度
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up its views.
		setContentView(R.layout.sport_layout);
		// Set before loadSportData sends its two requests.
		SocketClient.setHandler(socketHandler);
		initCalendarPopup();
		initViews();
		loadSportData();
		// Needs stepCount and stepsTarget from initViews; 3,000 steps of 6,000 gives 50.
		progressPercent = stepCount * 100 / stepsTarget;
		refreshProgress();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.utils.envitonment");
		registerReceiver(updateReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
		// Pairs with onCreate's receiver registration and setHandler call.
		SocketClient.clearHandler(socketHandler);
	}

	private void showDateTitle(String date) {
		// Expects yyyyMMdd: characters 4–5 are the month and 6–7 the day.
		String m = date.substring(4, 6);
		String d = date.substring(6, 8);
		titleView.setText(m+"月"+d+"日运动量");
	}
	private PopupWindow calendarPopup;
	private void initCalendarPopup() {
		View view = LayoutInflater.from(this).inflate(R.layout.calendar_popuwindow, null);
		calendarView = (MyCalendarView) view.findViewById(R.id.calendarView);
		calendarView.setOnItemClickListener(new DatePickCallback(this));
		calendarPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		calendarPopup.setFocusable(true);
		calendarPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_popuwindow));
		calendarPopup.setOutsideTouchable(true);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.line_my_message_back) {
			finish();
		} else if (id == R.id.sport_calender) {
			calendarPopup.showAsDropDown(calendarButton);
		} else if (id == R.id.sport_history_left && recordCount > 0) {
			recordCount--;
			showRecord();
		} else if (id == R.id.sport_history_right && stepRecords != null && recordCount < stepRecords.size()) {
			recordCount++;
			showRecord();
		}
		// The ring (history_target) is registered too, but nothing on this screen gives a tap on it a job.
	}

	/**
	 * Shows the day at recordCount: its record in stepRecords, or today (the watch's steps against
	 * the target) just past the last record, where parseStepRecords leaves recordCount.
	 */
	private void showRecord() {
		StepRecord record = recordCount < stepRecords.size() ? stepRecords.get(recordCount)
				: new StepRecord(child.getId(), stepCount, stepsTarget, formatDate(new Date()));
		showDateTitle(record.getActivityDate());
		stepsView.setText("" + record.getSteps());
		// Uses the day's own target rather than the screen's.
		progressPercent = record.getSteps() * 100 / record.getStepsTarget();
		refreshProgress();
	}
}
