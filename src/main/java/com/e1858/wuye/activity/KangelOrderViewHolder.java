package com.e1858.wuye.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class KangelOrderViewHolder {

	View topLine;
	/** The top line's background and height as the layout gives them, put back when a row is reused. */
	Drawable topLineBackground;
	int topLineHeight;
	View bottomDivider;
	ImageView statusIcon;
	TextView nameText;
	TextView timeText;
	final KangelRecordDetailActivity activity;

	KangelOrderViewHolder(KangelRecordDetailActivity recordDetailActivity) {
		activity = recordDetailActivity;
	}
}
