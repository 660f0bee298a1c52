/*
 * Draws a month calendar as a 6x7 grid below a title box and a weekday header, and turns a tap on
 * a cell into a one-day selection reported to an OnDateSetListener. Each onDraw rebuilds the grid
 * with buildGrid, and the selection painting, the day-number loop and touch mapping then read the
 * fields it sets. One Calendar instance is shared by every method, and each use resets it with
 * setTime first. displayDate is set only in init, so the grid shows the month current at
 * construction.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.e1858.wuye.R;

import java.util.Calendar;
import java.util.Date;

public class MyCalendarView extends View implements View.OnTouchListener {

	/**
	 * Grid index, 0 to 41, of the cell under the last ACTION_DOWN below the header; drawSelection
	 * shades it while pendingDate is non-null.
	 */
	private int downIndex;

	/** 第一个格子的下标 */
	private int firstWeekdayOffset;
	/** 下个月第一天日期的下标 */
	private int afterMonthIndex;
	/** 42个格子的日期 */
	private int[] dayNumbers = new int[42];
	/** 6x7格子开始和结束的日期，总视图应该大于月视图 */
	private Date gridStart, gridEnd;
	/** 今天、选中的起止日期、当前显示的月份和按下的日期 */
	private Date today, selectedStart, selectedEnd, displayDate, pendingDate;
	/** 视图样式 */
	private CalendarStyle style;

	private OnDateSetListener listener;

	private Calendar calendar;

	public MyCalendarView(Context context) {
		super(context);
		init();
	}

	public MyCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		today = new Date();
		selectedEnd = selectedStart = displayDate = today;
		calendar = Calendar.getInstance();
		calendar.setTime(displayDate);
		style = new CalendarStyle(this);
		style.density = getResources().getDisplayMetrics().density;
		setBackgroundColor(style.bgColor);
		setOnTouchListener(this);
	}

	/**
	 * Maps the point to a grid index as column + 7 * row, both 0-based once the +1 and -1 steps
	 * cancel, so a touch in the second column of the third row gives 1 + 14 = 15. Touches in the
	 * title or weekday strip leave pendingDate unchanged and only redraw.
	 */
	private void onTouchDown(float x, float y) {
		// ---标题中日期的区域
		if (y > (style.titleHeight + style.weekHeight)) {
			// ---计算卡片Item的索引下标
			downIndex = (int) (Math.floor(x / style.cellWidth) + 1)// 列号
					+ (7 * (((int) (Math.floor((y - (style.titleHeight + style.weekHeight)) / style.cellHeight) + 1)) - 1));// 行号
			downIndex -= 1;// 列号和行号都从1开始，需要数组下标-1
			// 点击格子的日期
			Log.d("MyCalendarView", "downIndex:" + downIndex);
			// Cells before firstWeekdayOffset belong to the previous month and cells from
			// afterMonthIndex on belong to the next, so the month is shifted before the day is
			// set; the date keeps displayDate's time of day.
			calendar.setTime(displayDate);

			if (isPrevMonth(downIndex))
				calendar.add(Calendar.MONTH, -1);
			else if (isNextMonth(downIndex))
				calendar.add(Calendar.MONTH, 1);
			calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[downIndex]);
			// ---点击中的日期
			pendingDate = calendar.getTime();
		}
		invalidate();
	}

	/** 查找设置的起始结束时间在月视图中的位置下标 */
	private void findSelectedIndices(int start, int end, Calendar cal, int[] indexs) {
		for (int i = start; i < end; i++) {
			cal.set(Calendar.DAY_OF_MONTH, dayNumbers[i]);
			Date d = cal.getTime();
			if (d.compareTo(selectedStart) == 0) {
				indexs[0] = i;
			}
			if (d.compareTo(selectedEnd) == 0) {
				indexs[1] = i;
				break;
			}
		}
	}

	/**
	 * Finds the selected span in three passes (previous-month tail, current month, next-month
	 * head), with the calendar moved to the matching month each time, and runs later passes only
	 * while the end is still unfound. A start before the grid falls back to cell 0 and an end
	 * after it to cell 41, so a range crossing the grid edge is shaded up to that edge.
	 */
	private void drawSelection(Canvas canvas) {
		if (pendingDate != null) {
			drawCellBackground(canvas, downIndex, style.cellDownColor);
		}
		// ---选中的时间不在当前月视图中，首尾完全和当前月串接不上
		if (selectedEnd.before(gridStart) || selectedStart.after(gridEnd))
			return;

		int[] index = { -1, -1 };
		// ---计算日历上起始和截止时间在总视图的索引
		// ---从前面查找
		calendar.setTime(displayDate);
		calendar.add(Calendar.MONTH, -1);// 上个月
		findSelectedIndices(0, firstWeekdayOffset, calendar, index);

		// ---从当前月查找
		if (index[1] == -1) {
			calendar.setTime(displayDate);
			findSelectedIndices(firstWeekdayOffset, afterMonthIndex, calendar, index);
		}
		// ---从后面查找
		if (index[1] == -1) {
			calendar.setTime(displayDate);
			calendar.add(Calendar.MONTH, 1);// 下个月
			findSelectedIndices(afterMonthIndex, dayNumbers.length, calendar, index);
		}

		if (index[0] == -1)
			index[0] = 0;
		if (index[1] == -1)
			index[1] = dayNumbers.length - 1;
		for (int i = index[0]; i <= index[1]; i++) {
			drawCellBackground(canvas, i, style.cellSelectedColor);// 选中背景色
		}
	}

	@SuppressLint("NewApi")
	private void drawStarIcon(Canvas canvas, int index) {
		int col = column(index);
		int row = row(index);
		int left = (int) ((col - 1) * style.cellWidth + style.borderWidth);
		int top = (int) (style.titleHeight + style.weekHeight + (row - 1) * style.cellHeight + style.borderWidth);
		int right = (int) (left + style.cellWidth - style.borderWidth);
		int bottom = (int) (top + style.cellHeight - style.borderWidth);
		Drawable drawable = getResources().getDrawable(R.drawable.calendar_xingxing);
		drawable.setBounds(left, top, right, bottom);
		drawable.draw(canvas);
	}

	/**
	 * The rectangle starts borderWidth in from the cell's top-left corner and ends exactly on its
	 * right and bottom edges, since left + cellWidth - borderWidth equals col * cellWidth.
	 */
	private void drawCellBackground(Canvas canvas, int index, int color) {
		int col = column(index);
		int row = row(index);
		style.cellBgPaint.setColor(color);
		float left = (col - 1) * style.cellWidth + style.borderWidth;
		float top = style.titleHeight + style.weekHeight + (row - 1) * style.cellHeight + style.borderWidth;
		// 绘制格子背景
		canvas.drawRect(left, top, left + style.cellWidth - style.borderWidth, top + style.cellHeight - style.borderWidth,
				style.cellBgPaint);
	}

	// 绘制内容行的文本
	private void drawDayText(Canvas canvas, int index, String text, int color) {
		int col = column(index);
		int row = row(index);
		style.datePaint.setColor(color);
		float x = (col - 1) * style.cellWidth + (style.cellWidth - style.datePaint.measureText(text)) / 2;
		float y = style.titleHeight + style.weekHeight + (row - 1) * style.cellHeight + style.cellHeight * 3 / 4;
		canvas.drawText(text, x, y, style.datePaint);
	}

	private boolean isPrevMonth(int index) {
		return index < firstWeekdayOffset;
	}

	/** 判断指定下标是否下个月的日期 */
	private boolean isNextMonth(int index) {
		return index >= afterMonthIndex;
	}

	/**
	 * Uses Sunday as column 0. A month starting on Sunday is pushed to the second row (offset 7),
	 * so firstWeekdayOffset is always 1 to 7. For example, a 31-day month starting Wednesday gives
	 * offset 3, cells 0-2 from the previous month, cells 3-33 holding 1-31, afterMonthIndex 34,
	 * and cells 34-41 holding 1-8.
	 */
	private void buildGrid() {
		// ------当前月份视图构造
		calendar.setTime(displayDate);
		// 先设置到本月的第一天
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// 在一星期中的第几天, 这里获取的是当前项索引号，一号的对应列
		// 日=1, 星期一=2, 星期二=3, 星期三=4, 星期四=5,星期五=6, 星期六=7
		int ds = calendar.get(Calendar.DAY_OF_WEEK);
		Log.d("MyCalendarView", "day in week:" + ds);
		ds = (ds == Calendar.SUNDAY) ? 8 : ds; // 星期日
		// 第一个格子的下标
		firstWeekdayOffset = ds - 1;
		// 本月第一天的日期
		dayNumbers[firstWeekdayOffset] = 1;
		// ------上个月日期填充，从视图左边界开始
		if (firstWeekdayOffset > 0) {
			// The lenient calendar rolls day 0 back to the previous month's last day, giving its
			// length and leaving the calendar in that month for gridStart.
			calendar.set(Calendar.DAY_OF_MONTH, 0);
			int prevNumDays = calendar.get(Calendar.DAY_OF_MONTH); // 上个月天数：29，30，31
			int day = prevNumDays;
			for (int i = firstWeekdayOffset - 1; i >= 0; i--) {
				dayNumbers[i] = day;
				day--;
			}
			calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[0]);// 设置最早的时间
		}
		// ------设置星期视图中最左边开始时间
		gridStart = calendar.getTime();

		// ------当前月日期填充
		calendar.setTime(displayDate);
		calendar.add(Calendar.MONTH, 1);
		// 设为0即为本月的最后一天，得到本月天数
		calendar.set(Calendar.DAY_OF_MONTH, 0);
		int numDays = calendar.get(Calendar.DAY_OF_MONTH);
		// 当前日期
		for (int i = 1; i < numDays; i++) {
			dayNumbers[firstWeekdayOffset + i] = (i + 1);
		}
		// ------下个月日期填充
		afterMonthIndex = firstWeekdayOffset + numDays;
		// afterMonthIndex is at most 7 + 31 = 38, so at least four next-month cells are always
		// filled.
		for (int i = firstWeekdayOffset + numDays; i < 42; i++) {
			dayNumbers[i] = i - (firstWeekdayOffset + numDays) + 1;
		}
		if (afterMonthIndex < 42) {
			// The calendar is still on this month's last day; one more day moves it into the next
			// month, so dayNumbers[41] yields gridEnd there.
			calendar.add(Calendar.DATE, 1);
		}
		// 设置星期视图中最右边的时间
		calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[41]);
		gridEnd = calendar.getTime();

	}

	/** 列号 */
	private int column(int index) {
		return index % 7 + 1;
	}

	/** 行号 */
	private int row(int index) {
		return index / 7 + 1;
	}

	public Date getSelectedEndDate() {
		return selectedEnd;
	}

	public Date getSelectedStartDate() {

		return selectedStart;
	}

	public String getYearAndmonth() {

		calendar.setTime(displayDate);
		final int year = calendar.get(Calendar.YEAR);
		final int month = calendar.get(Calendar.MONTH);
		return new StringBuilder(String.valueOf(year)).append("-").append(style.monthText[month]).toString();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Log.d("MyCalendarView", "onDraw");
		// ---绘制标题日期
		canvas.drawPath(style.boxPath, style.boxPaint);
		float x, y;
		// 垂直方向中点
		y = style.titleHeight + style.weekHeight * 3 / 4;
		for (int dow = 0; dow < style.weekText.length; dow++) {
			x = dow * style.cellWidth + (style.cellWidth - style.weekPaint.measureText(style.weekText[dow])) / 2;
			canvas.drawText(style.weekText[dow], x, y, style.weekPaint);
		}
		buildGrid();
		// ---画日历背景
		drawSelection(canvas);

		// 年份和月份拼接，用于判断今天是否在当前显示的月份中
		calendar.setTime(displayDate);
		// Compares year and 0-based month as joined strings; on a match, today's cell is offset -
		// 1 + day, so day 1 lands on firstWeekdayOffset.
		String fmt = String.valueOf(calendar.get(Calendar.YEAR)) + "" + calendar.get(Calendar.MONTH);
		calendar.setTime(today);
		// 判断是否包含在当前月中
		int todayIndex = -1;
		if (fmt.equals(String.valueOf(calendar.get(Calendar.YEAR)) + "" + calendar.get(Calendar.MONTH))) {
			todayIndex = firstWeekdayOffset - 1 + calendar.get(Calendar.DAY_OF_MONTH);
		}

		// ---画日期文本，包含当前月、上个月的尾部、下个月的头部天数
		for (int i = 0; i < dayNumbers.length; i++) {
			int color = style.textColor;// 当前月默认字体色
			if (isPrevMonth(i)) {
				color = style.borderMonthTextColor;
			} else if (isNextMonth(i)) {
				color = style.borderMonthTextColor;
			}
			// 当前时间
			if (todayIndex != -1 && i == todayIndex) {
				color = style.todayNumberColor;
			}
			drawDayText(canvas, i, dayNumbers[i] + "", color);
		}
		// ------图片自定义

		for (int i = 0; i < dayNumbers.length; i++) {
			// Only cell 18 (third row, fifth column) gets the star, whatever date it holds.
			if (i == 18) {
				drawStarIcon(canvas, i);
			}
		}

		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		Log.d("MyCalendarView", "[onLayout] changed:" + (changed ? "new size" : "not change") + " left:" + left
				+ " top:" + top + " right:" + right + " bottom:" + bottom);
		if (changed) {
			style.calculateMetrics();
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's specs: for example, a 1080x1920 screen yields 1080x768.
		style.viewWidth = getResources().getDisplayMetrics().widthPixels;
		style.viewHeight = getResources().getDisplayMetrics().heightPixels * 2 / 5;

		int measuredWidth = View.MeasureSpec.makeMeasureSpec(style.viewWidth, View.MeasureSpec.EXACTLY);
		int measuredHeight = View.MeasureSpec.makeMeasureSpec(style.viewHeight, View.MeasureSpec.EXACTLY);
		setMeasuredDimension(measuredWidth, measuredHeight);
		super.onMeasure(measuredWidth, measuredHeight);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			onTouchDown(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			// Commits the pressed date as both start and end and calls the listener without a null
			// check, so setOnItemClickListener must be called before the first tap ends; clearing
			// pendingDate drops the press shading on redraw.
			if (pendingDate != null) {
				selectedEnd = selectedStart = pendingDate;
				listener.onDateSet(selectedStart);
				pendingDate = null;
				invalidate();
			}
			break;
		}
		return true;
	}

	public void setOnItemClickListener(OnDateSetListener listener) {
		this.listener = listener;
	}

}
