/*
 * Checks that the push toggle starts checked and that each change shows in a newly built screen.
 * open builds a fresh FunctionSetting on every call and returns its toggle.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ToggleButton;

import com.e1858.wuye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionSettingTest {

	private static ToggleButton open() {
		FunctionSetting screen = Robolectric.buildActivity(FunctionSetting.class).setup().get();
		return (ToggleButton) screen.findViewById(R.id.pushToggle);
	}

	@Test
	public void pushIsOnUntilTurnedOffAndStaysOff() {
		ToggleButton push = open();
		assertTrue(push.isChecked());
		push.performClick();
		assertFalse(open().isChecked());
		open().performClick();
		assertTrue(open().isChecked());
	}
}
