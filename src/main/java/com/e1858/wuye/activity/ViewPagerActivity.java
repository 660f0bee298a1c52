/*
 * Copies a photo list from an editor, drops the last item of the copy, and shows the rest in an
 * endless ViewPager titled "n/total". The list comes from AddTopicActivity for fromPage 202,
 * otherwise from AddMaintenanceActivity. Page changes, close, done and the delete dialog's two
 * buttons are handled by listener classes given this activity. Those classes share currentIndex,
 * imageCount, pageItems and the adapter through package fields.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.adapter.BitmapPagerAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * The photos of a new maintenance request ("fromPage" 201) or topic (202) full screen, one a
 * page without end; the shown one can be deleted, and done returns to the editor.
 */
public class ViewPagerActivity extends BaseActivity implements View.OnClickListener {
	int fromPage;
	int currentIndex;
	int imageCount;
	TextView pageIndicator;
	List<Bitmap> pageItems;
	PagerAdapter pagerAdapter;
	Dialog deleteDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager);
		fromPage = getIntent().getIntExtra("fromPage", 0);
		// The editors' last photo is their "add" tile.
		pageItems = new LinkedList<Bitmap>(fromPage == 202 ? AddTopicActivity.photos : AddMaintenanceActivity.photos);
		// Only the copy is trimmed, so the editor's own list keeps its add tile.
		pageItems.remove(pageItems.size() - 1);
		imageCount = pageItems.size();
		// The cast holds because pageItems was just built as a LinkedList.
		pagerAdapter = new BitmapPagerAdapter(this, (LinkedList<Bitmap>) pageItems).setInfinite(true);
		ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new ViewPagerPageCounterListener(this));
		pageIndicator = (TextView) findViewById(R.id.bar_title);
		// The title starts at photo 1 of imageCount, e.g. "1/3" for three photos.
		pageIndicator.setText("1/" + imageCount);
		findViewById(R.id.bar_left_btn).setOnClickListener(new ViewPagerCloseClickListener(this));
		findViewById(R.id.bar_right_btn).setOnClickListener(new ViewPagerResultClickListener(this));
		findViewById(R.id.delete_btn).setOnClickListener(this);
		deleteDialog = new Dialog(this);
		deleteDialog.setContentView(R.layout.delete_pic_dialog);
		deleteDialog.findViewById(R.id.dialog_okButton).setOnClickListener(new ViewPagerDeleteClickListener(this));
		deleteDialog.findViewById(R.id.dialog_cancelButton).setOnClickListener(new ViewPagerDismissClickListener(this));
	}

	/** Delete asks first. */
	@Override
	public void onClick(View v) {
		deleteDialog.show();
	}

	void close() {
		finish();
	}
}
