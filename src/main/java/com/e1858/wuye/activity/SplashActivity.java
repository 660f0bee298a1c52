package com.e1858.wuye.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.e1858.wuye.R;

/**
 * 引导页: the six guide pages; the enter button shows on the last one.
 */
public class SplashActivity extends Activity {
	SplashPagerAdapter pagerAdapter;
	View indicatorView;
	View enterButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_page);
		indicatorView = findViewById(R.id.indicator);
		enterButton = findViewById(R.id.startBtn);
		pagerAdapter = new SplashPagerAdapter(this);
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new SplashPageChangeListener(this));
	}
}
