/*
 * Shows the guide pages in a ViewPager with an enter button; the pager adapter and the page-change
 * listener are separate classes given this activity. A tap on the button starts MainTabActivity.
 */
package com.e1858.wuye.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.e1858.wuye.R;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

/**
 * 引导页: the six guide pages; the enter button shows on the last one and opens the main tabs.
 */
public class SplashActivity extends Activity implements View.OnClickListener {
	SplashPagerAdapter pagerAdapter;
	View indicatorView;
	View enterButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_page);
		indicatorView = findViewById(R.id.indicator);
		enterButton = findViewById(R.id.startBtn);
		enterButton.setOnClickListener(this);
		pagerAdapter = new SplashPagerAdapter(this);
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new SplashPageChangeListener(this));
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, MainTabActivity.class));
		// Finishing removes the guide from the back stack, so Back from the main tabs does not
		// return here.
		finish();
	}
}
