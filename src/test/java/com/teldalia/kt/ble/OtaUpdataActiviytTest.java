package com.teldalia.kt.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.beens.UpdataBleFile;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtaUpdataActiviytTest {
	private static final String IMEI = "860860000000001";
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<OtaUpdataActiviyt> controller;
	private OtaUpdataActiviyt screen;

	@Before
	public void phoneWithTheFirmwareFile() throws Exception {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UartService uart = Robolectric.buildService(UartService.class).create().get();
		// Binding to UartService hands out this instance's binder, so the screen talks to a
		// running service.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UartService.class), uart.onBind(null));
		UpdataBleFile firmware = new UpdataBleFile("v1.1", 0, IMEI, "", "KT01", 1500000000000L, "");
		// The file goes to the path getSrcFile gives for model KT01 and the same time stamp as the
		// UpdataBleFile above.
		Files.write(UpdataBleFile.getSrcFile(app, "KT01", "1500000000000").toPath(), new byte[3000]);
		controller = Robolectric.buildActivity(OtaUpdataActiviyt.class, new Intent().putExtra("updata", firmware)).setup();
		screen = controller.get();
	}

	/** The support LocalBroadcastManager outlives a test: the screen must let go of it. */
	@After
	public void close() {
		controller.destroy();
	}

	private void upgrade(Band band) throws InterruptedException {
		screen.findViewById(R.id.ou_update).performClick();
		Server.waitUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
		band.advertise(-50);
		// Band posts its connection and replies on the main looper, so the looper must run for
		// them to reach the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
	}

	@Test
	public void anOlderBandIsUpdatedOverDfu() throws Exception {
		Band band = new Band(IMEI, "1.0", "00:11:22:33:44:55");
		upgrade(band);
		assertEquals(Arrays.asList("kt*ver*" + IMEI + "*", "kt*btota*" + IMEI + "*"), band.received);
		assertTrue(band.dfuMode);
		// This lets the screen's delayed steps after the band drops the link run before the band
		// advertises again at the same address.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		band.advertise(-50);

		Intent dfu = shadowOf(app).getNextStartedService();
		// Other services, such as UartService, were started too, so started intents are skipped
		// until the one for DfuService.
		while (!DfuService.class.getName().equals(dfu.getComponent().getClassName())) {
			dfu = shadowOf(app).getNextStartedService();
		}
		assertEquals("00:11:22:33:44:55", dfu.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS"));
		// DfuService is only started, not run, by the screen, so the test runs its command itself.
		Robolectric.buildService(DfuService.class, dfu).create().startCommand(0, 1);
		Server.waitUntil(() -> screen.messageView.getText().toString().contains("升级结束"));
		assertEquals(100, screen.progressBar.getProgress());
		assertTrue(screen.updateButton.isEnabled());
	}

	@Test
	public void aBandAlreadyOnTheFileVersionIsLeftAlone() throws Exception {
		Band band = new Band(IMEI, "1.1", "00:11:22:33:44:55");
		upgrade(band);
		assertEquals(Arrays.asList("kt*ver*" + IMEI + "*"), band.received);
		assertTrue(screen.messageView.getText().toString().contains("不需要升级"));
		assertTrue(screen.updateButton.isEnabled());
	}

	@Test
	public void aBandNewerThanTheFileIsNotTakenBackToIt() throws Exception {
		// The screen from setup is destroyed before a second one is built, so that only one screen
		// holds the broadcast manager.
		controller.destroy();
		UpdataBleFile older = new UpdataBleFile("v1.9", 0, IMEI, "", "KT01", 1500000000000L, "");
		controller = Robolectric.buildActivity(OtaUpdataActiviyt.class, new Intent().putExtra("updata", older)).setup();
		screen = controller.get();
		// Parts compare as numbers, so 1.10 is newer than 1.9, although "1.10" sorts before "1.9"
		// as text.
		Band band = new Band(IMEI, "1.10", "00:11:22:33:44:55");
		upgrade(band);
		assertEquals(Arrays.asList("kt*ver*" + IMEI + "*"), band.received);
		assertTrue(screen.messageView.getText().toString().contains("不需要升级"));
	}
}
