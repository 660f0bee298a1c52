package com.e1858.wuye.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class KangelOrderViewHolder {

	View topLine;
	View bottomDivider;
	ImageView statusIcon;
	TextView nameText;
	TextView timeText;
	final KangelRecordDetailActivity activity;

	KangelOrderViewHolder(KangelRecordDetailActivity recordDetailActivity) {
		activity = recordDetailActivity;
	}
}
