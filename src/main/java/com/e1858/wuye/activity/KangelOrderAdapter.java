package com.e1858.wuye.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.KangelOrderStatus;

import java.util.List;

/**
 * Shows an order's status history as a timeline of rows.
 */
class KangelOrderAdapter extends BaseAdapter {

	final KangelRecordDetailActivity activity;
	private List<KangelOrderStatus> orders;

	public KangelOrderAdapter(
			KangelRecordDetailActivity kangelrecorddetailactivity, List list) {
		super();
		activity = kangelrecorddetailactivity;
		orders = list;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		KangelOrderViewHolder holder = null;
		if (v == null) {
			holder = new KangelOrderViewHolder(activity);
			v = LayoutInflater.from(activity).inflate(
					R.layout.kangel_record_detail_order_item, null);
			// The top line's original background and height are captured once, when the row is new
			// and before any binding changes them, so later rows can restore them.
			holder.topLine = v
					.findViewById(R.id.kangel_record_detail_order_item_top_line);
			holder.topLineBackground = holder.topLine.getBackground();
			holder.topLineHeight = holder.topLine.getLayoutParams().height;
			holder.bottomDivider = v
					.findViewById(R.id.kangel_record_detail_order_item_divider);
			holder.nameText = (TextView) v
					.findViewById(R.id.kangel_record_detail_order_item_content);
			holder.timeText = (TextView) v
					.findViewById(R.id.kangel_record_detail_order_item_time);
			holder.statusIcon = (ImageView) v
					.findViewById(R.id.kangel_record_detail_order_item_icon);
			v.setTag(holder);
		} else {
			holder = (KangelOrderViewHolder) v.getTag();
		}

		// Each property set in one branch is set in the other as well. A recycled row may last
		// have shown the other kind of position, and a property left out would keep its old style.
		if (position == 0) {
			// Latest status: larger dot, no line above it
			holder.nameText.setTextColor(activity.getResources().getColor(
					R.color.THEME_DEFAULT_PRIMARY_TEXT_COLOR));
			holder.timeText.setTextColor(activity.getResources().getColor(
					R.color.THEME_DEFAULT_PRIMARY_TEXT_COLOR));
			holder.topLine
					.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(
							android.R.color.transparent)));
			// Position 0 restores the layout's own top-line height, which an earlier binding as a
			// later row will have replaced with limit_10.
			holder.topLine.getLayoutParams().height = holder.topLineHeight;
			// Row 0 sizes its dot from limit_5 and uses the enabled drawable. Later rows use
			// limit_10 and the disabled drawable.
			holder.statusIcon.getLayoutParams().height = (int) activity
					.getResources().getDimension(
							R.dimen.task_record_detail_limit_5);
			holder.statusIcon.getLayoutParams().width = (int) activity
					.getResources().getDimension(
							R.dimen.task_record_detail_limit_5);
			holder.statusIcon
					.setBackgroundResource(R.drawable.kangel_order_item_enable);
		} else {
			// Earlier statuses: smaller dot
			holder.nameText.setTextColor(activity.getResources().getColor(
					R.color.THEME_DEFAULT_SECONDARY_TEXT_COLOR));
			holder.timeText.setTextColor(activity.getResources().getColor(
					R.color.THEME_DEFAULT_BODY_TEXT_COLOR));
			holder.topLine.setBackgroundDrawable(holder.topLineBackground);
			holder.topLine.getLayoutParams().height = (int) activity
					.getResources().getDimension(
							R.dimen.task_record_detail_limit_10);
			holder.statusIcon.getLayoutParams().height = (int) activity
					.getResources().getDimension(
							R.dimen.task_record_detail_limit_10);
			holder.statusIcon.getLayoutParams().width = (int) activity
					.getResources().getDimension(
							R.dimen.task_record_detail_limit_10);
			holder.statusIcon
					.setBackgroundResource(R.drawable.kangel_order_item_disable);
		}

		holder.timeText.setText(orders.get(position).getCreateTime());
		// Name and description are joined with two spaces. A null part prints as "null" through
		// string concatenation.
		holder.nameText.setText(orders.get(position).getName() + "  "
				+ orders.get(position).getEdescription());

		// Only the final row hides its divider. In a one-item list, that row is both position 0
		// and last, so it gets the row-0 style and no divider.
		if (position == orders.size() - 1) {
			holder.bottomDivider.setVisibility(View.GONE);
		} else {
			holder.bottomDivider.setVisibility(View.VISIBLE);
		}

		return v;
	}
}
