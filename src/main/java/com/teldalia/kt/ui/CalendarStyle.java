/*
 * Shared colors, paints and sizes for MyCalendarView: a title row, a week row and a 6x7 date grid.
 * density, viewWidth and viewHeight must be set before calculateMetrics, which derives the row
 * heights, cell size, text sizes and grid path from them. The paints and path are reused between
 * calculations rather than rebuilt.
 */
package com.teldalia.kt.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * MyCalendarView 的颜色与尺寸：标题一行、星期一行、六行七列的日期格
 */
class CalendarStyle {
	final MyCalendarView view;
	float density;
	int bgColor = Color.WHITE;
	int cellDownColor = Color.parseColor("#CCE4F2");
	int cellSelectedColor = Color.parseColor("#99CCFF");
	int textColor = Color.BLACK;
	int borderMonthTextColor = Color.GRAY;
	int todayNumberColor = Color.RED;
	int viewWidth;
	int viewHeight;
	float titleHeight;
	float weekHeight;
	float cellWidth;
	float cellHeight;
	float borderWidth;
	final Paint cellBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final Path boxPath = new Path();
	final String[] monthText = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };
	final String[] weekText = { "日", "一", "二", "三", "四", "五", "六" };

	CalendarStyle(MyCalendarView view) {
		this.view = view;
		boxPaint.setStyle(Paint.Style.STROKE);
		boxPaint.setColor(Color.LTGRAY);
		cellBgPaint.setStyle(Paint.Style.FILL);
		weekPaint.setColor(Color.DKGRAY);
	}

	/** 按视图大小算出各行高、格宽和网格线 */
	void calculateMetrics() {
		// Grid lines are at least one pixel wide even when density is below 1 or still 0.
		borderWidth = Math.max(1, density);
		titleHeight = viewHeight / 7f;
		weekHeight = viewHeight / 10f;
		cellWidth = viewWidth / 7f;
		// Example: a 700x700 view gives title 100, week row 70, cell width 100 and cell height
		// (700 - 100 - 70) / 6 ≈ 88.3.
		cellHeight = (viewHeight - titleHeight - weekHeight) / 6f;
		datePaint.setTextSize(cellHeight * 0.5f);
		weekPaint.setTextSize(weekHeight * 0.5f);
		boxPaint.setStrokeWidth(borderWidth);
		// Resetting first keeps repeated calls from stacking old grid lines.
		boxPath.reset();
		float top = titleHeight + weekHeight;
		// Seven horizontal and eight vertical lines bound the 6x7 cells, starting below the title
		// and week rows.
		for (int row = 0; row <= 6; row++) {
			boxPath.moveTo(0, top + row * cellHeight);
			boxPath.lineTo(viewWidth, top + row * cellHeight);
		}
		for (int col = 0; col <= 7; col++) {
			boxPath.moveTo(col * cellWidth, top);
			boxPath.lineTo(col * cellWidth, top + 6 * cellHeight);
		}
	}
}
