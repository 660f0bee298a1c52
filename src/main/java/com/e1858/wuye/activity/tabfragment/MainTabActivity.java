/*
 * Sets up a FragmentTabHost with three tabs, each a fragment class with a text indicator built by
 * addTab. The "mine" tab is selected when the launching intent asks for it.
 */
package com.e1858.wuye.activity.tabfragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.wuye.R;

/**
 * The main screen: the services tab, the convenience tab and the Mine tab. The extra IntentKey_TabButtonID
 * mainTab_button_more opens it on the Mine tab.
 */
public class MainTabActivity extends BaseActionBarActivity {
	private FragmentTabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tab_fragment);
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab; the tab fragments are placed in realtabcontent.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		addTab("services", R.string.tab_services, ServicesFragment.class);
		addTab("convenience", R.string.service, ConvenienceFragment.class);
		addTab("mine", R.string.tab_mine, MineFragment.class);
		// A missing extra reads as 0, which keeps the first tab, services.
		if (getIntent().getIntExtra("IntentKey_TabButtonID", 0) == R.id.mainTab_button_more) {
			tabHost.setCurrentTabByTag("mine");
		}
	}

	private void addTab(String tag, int label, Class<?> fragment) {
		TextView indicator = (TextView) getLayoutInflater().inflate(R.layout.tab_item_view, null);
		indicator.setText(label);
		// The tab fragments are created with no arguments.
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicator), fragment, null);
	}
}
