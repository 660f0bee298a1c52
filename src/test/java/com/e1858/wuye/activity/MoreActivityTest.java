/*
 * Drives the more-options screen under Robolectric: a row is clicked, the next started activity or
 * service is read from the activity's shadow, and that same intent is then used to build the next
 * screen or service. Server.waitUntil holds each test until background replies have arrived.
 * Server.fresh runs in setUp before the screen is built. The update tests run UpdateService by
 * hand and check the file it writes and the notification it posts, once for a finished download
 * and once for a failed one.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.service.UpdateService;
import com.umeng.fb.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
	private MoreActivity more;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		more = Robolectric.buildActivity(MoreActivity.class).setup().get();
	}

	/**
	 * Clicks a row and returns the class name of the activity it started, or null if it started
	 * none; getNextStartedActivity removes the intent from the shadow's queue, so each call sees
	 * only its own click.
	 */
	private String opened(int row) {
		more.findViewById(row).performClick();
		Intent next = shadowOf(more).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void rowsOpenTheirScreens() {
		assertEquals(AboutUsActivity.class.getName(), opened(R.id.row_about));
		assertEquals(FunctionSetting.class.getName(), opened(R.id.row_settings));
		assertEquals(LocationCommunityActivity.class.getName(), opened(R.id.row_location));
		// Starting the other screens must not close this one.
		assertFalse(more.isFinishing());
	}

	@Test
	public void feedbackIsSentAndListedButAnEmptyMessageIsNot() throws Exception {
		// The feedback conversation is built from the intent the row started, so it gets the same
		// extras the app would pass.
		more.findViewById(R.id.row_suggestion).performClick();
		ConversationActivity conversation = Robolectric
				.buildActivity(ConversationActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
		// The conversation's root layout holds the message list at child 0, the text field at
		// child 1 and the send button at child 2.
		ViewGroup screen = (ViewGroup) ((ViewGroup) conversation.findViewById(android.R.id.content)).getChildAt(0);
		ListView list = (ListView) screen.getChildAt(0);
		EditText input = (EditText) screen.getChildAt(1);
		// A blank message is sent first; if it were accepted the list would reach one item before
		// the real message and the assertion on item 0 would fail.
		input.setText("  ");
		screen.getChildAt(2).performClick();
		input.setText("电梯太慢");
		screen.getChildAt(2).performClick();
		// Sending is asynchronous, so the count is polled until the reply has been listed.
		Server.waitUntil(() -> list.getCount() == 1);
		assertEquals("电梯太慢", list.getItemAtPosition(0));

		// the same user's earlier messages come back on the next visit
		ConversationActivity again = Robolectric.buildActivity(ConversationActivity.class).setup().get();
		ListView listed = (ListView) ((ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0))
				.getChildAt(0);
		Server.waitUntil(() -> listed.getCount() == 1);
	}

	@Test
	public void aNewerVersionIsDownloadedAndOfferedForInstall() throws Exception {
		more.findViewById(R.id.row_update).performClick();
		// peek leaves the intent queued, so the getNextStartedService call just below can still
		// take it.
		Server.waitUntil(() -> shadowOf(more).peekNextStartedService() != null);
		Intent start = shadowOf(more).getNextStartedService();
		assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());

		// External storage is reported as mounted before the service is created, so the download
		// has a place to write.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, start).create();
		// a restart after the process is killed hands the download its intent again
		assertEquals(Service.START_REDELIVER_INTENT, service.get().onStartCommand(start, 0, 1));
		Server.waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
		// The downloaded file is expected under app/download on external storage, 40000 bytes
		// long.
		File apk = new File(Environment.getExternalStorageDirectory(), "app/download/WuYe_App.apk");
		assertEquals(40000, apk.length());
		NotificationManager manager = (NotificationManager) more.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 0 holds the download status; its text and its tap intent are checked
		// below.
		Notification done = shadowOf(manager).getNotification(0);
		assertEquals("下载完成,点击安装。", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Tapping the finished notification must start an installer: the intent's type is the
		// package-archive MIME type and its data is the file Uri of the downloaded apk.
		Intent install = shadowOf(done.contentIntent).getSavedIntent();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
	}

	@Test
	public void aFailedDownloadIsToldAndLeadsBackToTheScreen() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The URL names a file that does not exist, so the download fails; the currentActivity
		// extra names the screen the failure notification should lead back to.
		Intent start = new Intent(more, UpdateService.class)
				.putExtra("download_url", "http://update.example/umeng/apk/missing.apk")
				.putExtra("currentActivity", MoreActivity.class.getName());
		ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, start).create()
				.startCommand(0, 1);
		Server.waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
		NotificationManager manager = (NotificationManager) more.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification failed = shadowOf(manager).getNotification(0);
		// The same notification id 0 now carries the failure text, and its tap intent targets
		// MoreActivity, the class named in the currentActivity extra.
		assertEquals("下载失败", failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(MoreActivity.class.getName(),
				shadowOf(failed.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
