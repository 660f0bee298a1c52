/*
 * Exercises the tracker's account and about screens through Server: changing the password so the
 * long link logs in again, a refused old password, feedback, an update download, an up-to-date
 * check, and refusing a forced update. Before each test the entry activity is started with user id
 * 1 and the link is started, and the test waits for the entry to finish. Screens opened with open
 * are paused after the test, before Link.stop().
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.longsocket.Link;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.utils.UpdateChecker;
import com.teldalia.loveroundlibs.LoveAroundActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TrackerArea;
import server.UpdateCheckArea;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

	@Before
	public void loggedInAsTheHostsUser() throws Exception {
		Server.fresh();
		LoveAroundActivity entry = Robolectric.buildActivity(LoveAroundActivity.class, new Intent().putExtra("user_id", "1")).setup().get();
		Link.start();
		Server.waitUntil(entry::isFinishing);
		// The intent the entry started is taken off the queue, so later getNextStartedActivity
		// calls see only what the test triggers.
		shadowOf(entry).getNextStartedActivity();
	}

	/**
	 * Controllers of the screens opened with open, paused in endLink.
	 */
	private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

	/** The tracker's screens tell the service whether one is in front: leave them as a user would. */
	@After
	public void endLink() throws InterruptedException {
		for (ActivityController<?> screen : screens) {
			screen.pause();
		}
		Link.stop();
	}

	private <T extends Activity> T open(Class<T> type) {
		ActivityController<T> screen = Robolectric.buildActivity(type).setup();
		screens.add(screen);
		return screen.get();
	}

	/**
	 * Builds the screen from the last intent `from` started, after asserting it names the given
	 * type. If nothing was started, the intent is null and this throws.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void aChangedPasswordIsTheOneTheLinkLogsInWithAgain() throws Exception {
		ChangePasswordActivity change = open(ChangePasswordActivity.class);
		// The account field shows user id 1. The new password contains a double quote, and after
		// the success toast LogInActivity starts.
		assertEquals("1", ((EditText) change.findViewById(R.id.et_current_account)).getText().toString());
		type(change, R.id.et_old_password, "111111");
		type(change, R.id.et_new_password, "22\"2222");
		type(change, R.id.et_confirm_password, "22\"2222");
		change.findViewById(R.id.bt_change_password).performClick();
		Server.waitUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(LogInActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

		// A main-looper handler set on SocketClient records each message's what. Starting the
		// service and the link again must produce a first reply whose what is 0.
		List<Object> replies = new ArrayList<Object>();
		SocketClient.setHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replies.add(msg.what);
			}
		});
		WakeLockManager.startSavService(change);
		Link.start();
		Server.waitUntil(() -> !replies.isEmpty());
		assertEquals(0, replies.get(0));
	}

	@Test
	public void aWrongOldPasswordIsRefusedByTheServer() throws Exception {
		ChangePasswordActivity change = open(ChangePasswordActivity.class);
		// With a wrong old password only the error toast appears, and no screen starts.
		type(change, R.id.et_old_password, "999999");
		type(change, R.id.et_new_password, "222222");
		type(change, R.id.et_confirm_password, "222222");
		change.findViewById(R.id.bt_change_password).performClick();
		Server.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, shadowOf(change).getNextStartedActivity());
	}

	@Test
	public void feedbackFromTheAboutScreenReachesTheServer() throws Exception {
		ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class).setup().get();
		about.findViewById(R.id.rl_back_info).performClick();
		ActivityUserInfoBack feedback = next(about, ActivityUserInfoBack.class);
		// The feedback text contains an ampersand. The submit dialog shows while the request runs
		// and closes when it ends, and TrackerArea then holds one entry with that exact content
		// and user 1.
		type(feedback, R.id.back_info_view, "定位有时不准 & 希望改进");
		type(feedback, R.id.user_contact_info, "13800000000");
		feedback.findViewById(R.id.user_back_info_submit).performClick();
		assertTrue(feedback.submitDialog.isShowing());
		Server.waitUntil(() -> !feedback.submitDialog.isShowing());
		assertEquals(1, TrackerArea.feedback().size());
		assertEquals("定位有时不准 & 希望改进", TrackerArea.feedback().get(0).getAsJsonObject().get("content").getAsString());
		assertEquals("1", TrackerArea.feedback().get(0).getAsJsonObject().get("user").getAsString());
	}

	@Test
	public void theUpdateTheServerOffersIsDownloaded() throws Exception {
		ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class).setup().get();
		// Checking for updates shows an offer dialog with the server's release notes. Upgrade
		// downloads f.apk, 40000 bytes, into the files directory and closes the dialog.
		about.findViewById(R.id.rl_check_updata).performClick();
		Server.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textView3) != null);
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("1.1版：运动记录显示手表的步数", ((TextView) offer.findViewById(R.id.textView3)).getText().toString());
		offer.findViewById(R.id.btnUpgrade).performClick();
		Server.waitUntil(() -> !offer.isShowing());
		assertEquals(40000, new File(about.getFilesDir(), "f.apk").length());
	}

	@Test
	public void aCheckAskedForWithNoNewerVersionShowsTheCurrentOne() throws Exception {
		// latestver is set to 1 in the server's update data, and the checker is built directly
		// with true as its third argument. Its dialog then reports the current version as the
		// latest.
		UpdateCheckArea.latest().addProperty("latestver", 1);
		ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class).setup().get();
		new UpdateChecker(about, new AboutUsExitListener(about), true).checkUpdate("http://update.example/product/update_check?currver=%d");
		Server.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dcon_message) != null);
		assertEquals("当前版本：1.0，已是最新版本", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dcon_message)).getText().toString());
	}

	@Test
	public void refusingAForcedUpdateFromTheSettingsPageClosesTheTracker() throws Exception {
		// With ismust set to the shown value, the offer reached from settings through the about
		// screen is forced. Cancelling it finishes the settings screen.
		UpdateCheckArea.latest().addProperty("ismust", "2");
		ActivitySetting setting = open(ActivitySetting.class);
		setting.findViewById(R.id.relative_setting_about).performClick();
		ActivityAboutUs about = next(setting, ActivityAboutUs.class);
		about.findViewById(R.id.rl_check_updata).performClick();
		Server.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
		assertTrue(setting.isFinishing());
	}
}
