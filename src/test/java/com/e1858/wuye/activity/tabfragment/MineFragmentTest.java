/*
 * Tests the personal tab of MainTabActivity, opened by passing the more button's id as the tab
 * extra. It covers the login prompt versus profile rows, logout, rows that need a login before
 * opening their screens, and the personal info round trip. setUp resets Server and
 * MineFragment.pendingNickname and keeps the controller so tests can pause and resume the tab. The
 * tab rereads the session and profile on that resume, and logIn relies on it.
 */
package com.e1858.wuye.activity.tabfragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.e1858.wuye.activity.LoginActivity;
import com.e1858.wuye.activity.NickNameActivity;
import com.e1858.wuye.activity.PersonalInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import server.ShopArea;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
	/**
	 * Kept so a test can pause and resume the tab; resuming is when the tab picks up session
	 * changes made elsewhere.
	 */
	private ActivityController<MainTabActivity> controller;
	private MainTabActivity main;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		// The field is static, so it outlives a single test and is emptied here before each one.
		MineFragment.pendingNickname = "";
		controller = Robolectric.buildActivity(MainTabActivity.class,
				new Intent().putExtra("IntentKey_TabButtonID", R.id.mainTab_button_more)).setup();
		main = controller.get();
	}

	private View view(int id) {
		return main.findViewById(id);
	}

	private String nickname() {
		return ((TextView) view(R.id.nicknameTextView)).getText().toString();
	}

	/** Logs in through the login screen and comes back to the tab, which loads the profile. */
	private void logIn() throws Exception {
		// Logs in outside the tab. The pause and resume make the tab notice, and the wait ends
		// once the nickname from the server profile shows.
		Accounts.login("13800000000", "123456");
		controller.pause().resume();
		Server.waitUntil(() -> nickname().equals("小王"));
	}

	/**
	 * Class name of the next intent the tab started. getNextStartedActivity returns null when
	 * nothing was started, so this then throws.
	 */
	private String next() {
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void loginShowsTheUserAndLogoutClearsTheTab() throws Exception {
		// While logged out, the prompt row shows and the profile row is hidden. The short login
		// button starts LoginActivity.
		assertEquals(View.VISIBLE, view(R.id.loginPromptRow).getVisibility());
		assertEquals(View.GONE, view(R.id.myProfileRow).getVisibility());
		view(R.id.short_loginButton).performClick();
		assertEquals(LoginActivity.class.getName(), next());

		logIn();
		assertEquals(View.GONE, view(R.id.loginPromptRow).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.myProfileRow).getVisibility());

		// Logout asks for confirmation in a dialog. OK sets the user id to 0 and the key to empty,
		// shows a toast, and hides the profile row and the logout button.
		view(R.id.logoutButton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_okButton).performClick();
		Server.waitUntil(() -> "已退出登录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, UserSession.getUserId());
		assertEquals("", UserSession.getKey());
		assertEquals(View.VISIBLE, view(R.id.loginPromptRow).getVisibility());
		assertEquals(View.GONE, view(R.id.myProfileRow).getVisibility());
		assertEquals(View.GONE, view(R.id.logoutButton).getVisibility());

		// back from another screen, the tab stays logged out
		controller.pause().resume();
		assertEquals(View.VISIBLE, view(R.id.loginPromptRow).getVisibility());
		assertEquals(View.GONE, view(R.id.logoutButton).getVisibility());
	}

	@Test
	public void eachRowAsksForLoginThenOpensItsScreen() throws Exception {
		// rows and screens are parallel arrays: the row at index i must open the class named by
		// com.e1858. followed by screens[i]. Before login every row starts LoginActivity instead.
		// After login, myTopic also passes user id 1 as USERID.
		int[] rows = { R.id.my_commissions, R.id.myComplaints, R.id.myMaintenanceRow, R.id.paymentRecordRow,
				R.id.myNotice, R.id.myTopic, R.id.convenienceRecordRow, R.id.accoutRow, R.id.scoreRow };
		String[] screens = { "wuye.activity.CommissionsActivity", "wuye.activity.ComplaintsActivity",
				"wuye.activity.MaintenancesActivity", "wuye.activity.PaymentRecordActivity",
				"wuye.activity.NoticesActivity", "wuye.activity.MyTopicActivity",
				"wuye.activity.MyConvenienceRecordActivity", "mall.MallMineActivity", "point.PointActivity" };
		for (int row : rows) {
			view(row).performClick();
			assertEquals(LoginActivity.class.getName(), next());
		}
		logIn();
		for (int i = 0; i < rows.length; i++) {
			view(rows[i]).performClick();
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals("com.e1858." + screens[i], intent.getComponent().getClassName());
			if (rows[i] == R.id.myTopic) {
				assertEquals(1, intent.getIntExtra("USERID", 0));
			}
		}
	}

	@Test
	public void personalInfoIsSavedAndShownOnTheTab() throws Exception {
		// The profile row opens PersonalInfoActivity with the name field filled from the profile.
		// The nickname row starts NickNameActivity with the current nickname, and the answer with
		// result code 105 carries the new one.
		logIn();
		view(R.id.myProfileRow).performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, opened).setup().get();
		EditText name = (EditText) info.findViewById(R.id.username);
		assertEquals("王明", name.getText().toString());

		info.findViewById(R.id.nick_name).performClick();
		Intent nickname = shadowOf(info).getNextStartedActivity();
		assertEquals(NickNameActivity.class.getName(), nickname.getComponent().getClassName());
		assertEquals("小王", nickname.getStringExtra("USERNAME"));
		shadowOf(info).receiveResult(nickname, 105, new Intent().putExtra("nickname", "老王"));
		name.setText("王大明");

		// the menu holds only its own buttons; a picked avatar is uploaded on saving
		info.findViewById(R.id.bar_right_btn).performClick();
		// The menu dialog has no sid_location view. Choosing a photo starts a pick, which is
		// answered with a 4×4 PNG that ImageIO writes into the cache.
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.sid_location));
		ShadowDialog.getLatestDialog().findViewById(R.id.choose_photo).performClick();
		File picture = new File(info.getCacheDir(), "picked.png");
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
		shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picture)));
		// Saving from the menu finishes the screen with result code 108 and stores the new name in
		// UserSession.
		info.findViewById(R.id.bar_right_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
		Server.waitUntil(info::isFinishing);
		assertEquals(108, shadowOf(info).getResultCode());
		assertEquals("王大明", UserSession.getUserInfo().getName());

		// back on the tab, the profile is read back from the server
		UserSession.saveUserInfo(null);
		controller.pause().resume();
		assertEquals("老王", nickname());
		Server.waitUntil(() -> UserSession.getUserInfo() != null);
		assertEquals("王大明", UserSession.getUserInfo().getName());
		assertEquals("老王", UserSession.getUserInfo().getNickname());
		assertArrayEquals(Files.readAllBytes(picture.toPath()),
				ShopArea.uploaded(UserSession.getUserInfo().getHeadPortrait()));
	}
}
