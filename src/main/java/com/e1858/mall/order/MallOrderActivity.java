package com.e1858.mall.order;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Pair;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.wuye.R;

/**
 * My orders: one action-bar tab per status, each with its own list. "IntentKey_Status" chooses the
 * tab shown first.
 */
public class MallOrderActivity extends BaseActionBarActivity {
	static final int[] STATUSES = { 0, OrderActionBar.UNPAID, OrderActionBar.PAID, OrderActionBar.SHIPPED,
			OrderActionBar.RECEIVED };
	static final String[] NAMES = { "全部", "待付款", "待发货", "待收货", "待评价" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_fragment);
		ActionBar bar = getSupportActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		int selected = getIntent().getIntExtra("IntentKey_Status", 0);
		for (int i = 0; i < STATUSES.length; i++) {
			Pair<Integer, String> pair = new Pair<Integer, String>(STATUSES[i], NAMES[i]);
			bar.addTab(bar.newTab().setText(NAMES[i]).setTabListener(new MallOrderTabListener(this, pair)),
					STATUSES[i] == selected);
		}
	}
}
