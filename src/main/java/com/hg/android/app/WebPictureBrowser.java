package com.hg.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.e1858.wuye.R;

import java.util.ArrayList;

/**
 * Shows the pictures at the given URLs one page each, starting at the given index. Extras:
 * "ImtentKey_Urls" (ArrayList of String) and "ImtentKey_Index" (int).
 */
public class WebPictureBrowser extends Activity {

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hg_activity_webpicturebrowser);
		ArrayList<String> urls = (ArrayList<String>) getIntent().getSerializableExtra("ImtentKey_Urls");
		ViewPager pager = (ViewPager) findViewById(R.id.imagePagerLayout);
		pager.setAdapter(new WebPicturePagerAdapter(urls == null ? new ArrayList<String>() : urls));
		pager.setCurrentItem(getIntent().getIntExtra("ImtentKey_Index", 0));
	}
}
