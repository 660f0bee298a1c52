/*
 * Draws visibleItems rows of adapter labels with currentItem in the middle row, black for the
 * current item and gray for the rest; each setter triggers a redraw.
 */
package com.teldalia.kt.timepick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 时间轮：以当前项为中心竖直显示若干项，循环时首尾相接
 */
public class WheelView extends View {
	private int visibleItems = 5;
	private boolean cyclic;
	private WheelArrayAdapter<?> adapter;
	private int currentItem;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setAdapter(WheelArrayAdapter<?> adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void setCurrentItem(int index) {
		currentItem = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null || adapter.items.length == 0 || visibleItems <= 0) {
			return;
		}
		int count = adapter.items.length;
		float rowHeight = (float) getHeight() / visibleItems;
		paint.setTextSize(rowHeight * 0.6f);
		for (int row = 0; row < visibleItems; row++) {
			// Offset from the middle row: with 5 rows and current item 0, rows map to indices -2
			// through 2.
			int index = currentItem + row - visibleItems / 2;
			if (cyclic) {
				// The wrap keeps the index non-negative: with 12 items, -2 becomes ((-2 % 12) +
				// 12) % 12 = 10.
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				// Without cycling, rows before the first item or after the last stay blank.
				continue;
			}
			paint.setColor(index == currentItem ? Color.BLACK : Color.GRAY);
			// The text baseline sits at 0.8 of its row, e.g. row 2 of 100-pixel rows is drawn at y
			// = 280.
			canvas.drawText(String.valueOf(adapter.items[index]), getWidth() / 2f, rowHeight * (row + 0.8f), paint);
		}
	}
}
