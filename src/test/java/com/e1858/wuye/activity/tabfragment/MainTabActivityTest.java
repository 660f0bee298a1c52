/*
 * Walks from the splash guide to the main tabs. Moving the ViewPager to page 5 and pressing start
 * must start MainTabActivity, whose service grid shows its tiles in a fixed order. Each label is
 * followed by a space, so the expected string ends with one.
 */
package com.e1858.wuye.activity.tabfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

	@Test
	public void theGuidesEnterButtonOpensTheServiceTiles() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		((ViewPager) splash.findViewById(R.id.viewPager)).setCurrentItem(5);
		splash.findViewById(R.id.startBtn).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		StringBuilder tiles = new StringBuilder();
		// Only the grid's laid-out children are read, so the check covers the tiles present after
		// setup().
		for (int i = 0; i < grid.getChildCount(); i++) {
			tiles.append(((TextView) grid.getChildAt(i).findViewById(R.id.fast_grid_textview)).getText()).append(' ');
		}
		assertEquals("缴费 邻里互动 投诉 报修 通知公告 代办 物业电话 家政服务 儿童安全 ", tiles.toString());
	}
}
