/*
 * Tests the band meter screen with Bluetooth LE turned on in Robolectric's shadows. openFor starts
 * the screen for a child's IMEI and waits until its LE scan callback is registered. Advertisements
 * from a Band then feed rssiHistory and the wave view. The controller field lets @After pause and
 * destroy the screen, unless a test has already done so and set it to null.
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.e1858.wuye.Server;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.ble.Band;
import com.teldalia.kt.ui.WaveView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityShowBleInfoTest {

	@Before
	public void phoneWithBluetoothOn() {
		// Both the LE feature and an enabled adapter are set before each test, ahead of any screen
		// starting to scan.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
	}

	private ActivityController<ActivityShowBleInfo> controller;

	private ActivityShowBleInfo openFor(String imei) throws InterruptedException {
		Child child = new Child();
		child.setImei(imei);
		controller = Robolectric.buildActivity(ActivityShowBleInfo.class, new Intent().putExtra("child", child)).setup();
		// Waits until a scan callback is registered, so no band advertises before the screen is
		// listening.
		Server.waitUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
		return controller.get();
	}

	@After
	public void leave() {
		if (controller != null) {
			controller.pause().destroy();
		}
	}

	@Test
	public void theChildsBandNearbyShowsOnTheMeter() throws Exception {
		ActivityShowBleInfo screen = openFor("860860000000001");
		Band band = new Band("860860000000001", "1.0", "00:11:22:33:44:55");
		// Two advertisements are recorded in order with their signal strengths, -60 then -70.
		band.advertise(-60);
		band.advertise(-70);
		assertEquals(Arrays.asList(-60, -70), screen.rssiHistory);
		assertEquals(View.VISIBLE, screen.waveView.getVisibility());
	}

	@Test
	public void anotherWatchsBandIsNotTakenForTheChilds() throws Exception {
		ActivityShowBleInfo screen = openFor("860860000000001");
		new Band("860860000000002", "1.0", "00:11:22:33:44:66").advertise(-60);
		// Fifteen simulated seconds pass with only another watch's band in range; nothing is
		// recorded, the meter stays hidden and the not-found toast is shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals(0, screen.rssiHistory.size());
		assertEquals(View.GONE, screen.waveView.getVisibility());
		assertEquals("没有找到手表的蓝牙", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingTheScreenStopsTheScanAndTheAnimation() throws Exception {
		WaveView wave = openFor("860860000000001").waveView;
		controller.pause().destroy();
		controller = null;
		// Three seconds of real time pass before the callback list is checked.
		Thread.sleep(3000);
		assertEquals(0, shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The wave view's private handler must have no message with what 0 queued, so the
		// animation is no longer scheduled.
		assertFalse(ReflectionHelpers.<Handler>getField(wave, "handler").hasMessages(0));
	}
}
