/*
 * Vertical list of an order's status history, rebuilt from scratch on each setStatuses call. Each
 * status becomes an inflated row with its name, its creation time and an icon. When the status has
 * a description, it appears on a second line under the name. Colors and separators depend on where
 * the row sits in the list.
 */
package com.e1858.mall.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e1858.mall.protocol.bean.MallOrderStatusBean;
import com.e1858.wuye.resources.DrawableIds;
import com.e1858.wuye.resources.Layout;
import com.e1858.wuye.resources.ViewIds;
import com.hg.android.util.CollectionUtils;

import java.util.List;

public class MallOrderStatusList extends LinearLayout {

    public MallOrderStatusList(Context context) {
        super(context);
    }

    public MallOrderStatusList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatuses(List<MallOrderStatusBean> statuses) {
        // Clearing first makes repeated calls replace the rows instead of appending to them; a
        // null or empty list leaves the view empty.
        removeAllViews();

        if (!CollectionUtils.isEmpty(statuses)) {
            int size = statuses.size();
            for (int i = 0; i < size; i++) {
                MallOrderStatusBean bean = statuses.get(i);
                View view = View.inflate(getContext(), Layout.mall_view_orderstatus, null);
                TextView textView_name = (TextView) view.findViewById(ViewIds.textView_name);
                String status = bean.getName();
                // An empty description leaves the name alone, with no trailing newline.
                if (!TextUtils.isEmpty(bean.getEdescription())) {
                    status += "\n" + bean.getEdescription();
                }
                textView_name.setText(status);
                TextView textView_date = (TextView) view.findViewById(ViewIds.textView_date);
                textView_date.setText(bean.getCreateTime());
                ImageView imageView = (ImageView) view.findViewById(ViewIds.imageView_icon);

                // The first entry is highlighted in green, the others are gray
                if (i == 0) {
                    // No separator is drawn above the first row.
                    view.findViewById(ViewIds.sepTop).setVisibility(View.INVISIBLE);
                    textView_name.setTextColor(Color.GREEN);
                    textView_date.setTextColor(Color.GREEN);
                    imageView.setImageResource(DrawableIds.mall_order_status_green);
                } else {
                    textView_name.setTextColor(Color.BLACK);
                    textView_date.setTextColor(Color.LTGRAY);
                    imageView.setImageResource(DrawableIds.mall_order_status_gray);
                }

                // Each row has two bottom separators and keeps one: the last row keeps sepBottom_0
                // and the others keep sepBottom_30. With three statuses, rows 0 and 1 hide
                // sepBottom_0 and row 2 hides sepBottom_30. A single status takes both first-row
                // and last-row handling: green, no top separator, sepBottom_30 hidden.
                if (i == size - 1) {
                    view.findViewById(ViewIds.sepBottom_30).setVisibility(View.GONE);
                } else {
                    view.findViewById(ViewIds.sepBottom_0).setVisibility(View.GONE);
                }

                addView(view);
            }
        }
    }
}
