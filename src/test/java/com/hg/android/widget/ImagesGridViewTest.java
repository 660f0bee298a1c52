/*
 * Covers ImagesGridView and ImagesGridEditView. Tapping the second image opens WebPictureBrowser
 * paging through both urls at index 1. The edit grid removes an image only for a local delete
 * broadcast that carries its own browserTag.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.e1858.wuye.R;
import com.hg.android.app.WebPictureBrowser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImagesGridViewTest {

	/**
	 * Builds the cell fresh from the adapter and clicks its first child, the view the test taps.
	 */
	static void tap(ImagesGridView grid, int position) {
		ViewGroup cell = (ViewGroup) grid.adapter.getView(position, null, grid);
		cell.getChildAt(0).performClick();
	}

	@Test
	public void tappedPictureOpensTheBrowserThereAndTheEditGridTakesItsDeletes() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ImagesGridView grid = new ImagesGridView(activity);
		grid.setImageUrls(Arrays.asList("http://api.example/a.jpg", "http://api.example/b.jpg"));
		tap(grid, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		WebPictureBrowser browser = Robolectric.buildActivity(WebPictureBrowser.class, intent).setup().get();
		ViewPager pager = (ViewPager) browser.findViewById(R.id.imagePagerLayout);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());

		ImagesGridEditView edit = new ImagesGridEditView(activity);
		activity.setContentView(edit);
		edit.setImageUrls(Arrays.asList("file:///p1.jpg", "file:///p2.jpg"));
		// Two urls give an adapter count of three, one more than the images.
		assertEquals(3, edit.adapter.getCount());
		// The same delete of index 0 is broadcast once with another tag and once with the grid's
		// own tag. Only the second removes p1, leaving p2.
		for (String tag : new String[] { "another grid", edit.browserTag }) {
			Intent delete = new Intent("LocalPictureBrowser.BroadcastAction_Delete");
			delete.putExtra("ImtentKey_TAG", tag);
			delete.putExtra("ImtentKey_Index", 0);
			LocalBroadcastManager.getInstance(activity).sendBroadcast(delete);
		}
		// LocalBroadcastManager delivers broadcasts on the main looper, so the looper is idled
		// before the urls are read.
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("file:///p2.jpg"), edit.getImageUrls());
	}
}
