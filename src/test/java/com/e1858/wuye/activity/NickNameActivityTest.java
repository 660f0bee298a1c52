/*
 * Tests the nickname editor: it opens with the name passed in the USERNAME extra, saves a changed
 * name to the server, and refuses a blank one. Both saving and backing out finish with result code
 * 105; only a save attaches the new name as the nickname extra and flags the application for
 * refresh. The saved name is then read back with a direct profile request using the session key
 * from the login in setUp.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.e1858.net.NetUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.protocol.http.GetMyProfile;
import com.e1858.wuye.protocol.http.GetMyProfileResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NickNameActivityTest {
	private NickNameActivity screen;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
		screen = Robolectric.buildActivity(NickNameActivity.class,
				new Intent().putExtra("USERNAME", "小王")).setup().get();
	}

	@Test
	public void aChangedNicknameIsReadBack() throws Exception {
		EditText input = (EditText) screen.findViewById(R.id.etNickname);
		assertEquals("小王", input.getText().toString());
		input.setText("老王");
		screen.findViewById(R.id.btnSave).performClick();
		// Saving waits on the server reply, so the test polls until the screen finishes.
		Server.waitUntil(screen::isFinishing);
		assertEquals(105, shadowOf(screen).getResultCode());
		assertEquals("老王", shadowOf(screen).getResultIntent().getStringExtra("nickname"));
		// The application is flagged so other screens know the profile changed.
		assertTrue(((MainApplication) RuntimeEnvironment.getApplication()).needsRefresh());

		// The profile is fetched straight from the server, not from the screen, to show the new
		// name was stored there.
		GetMyProfile req = new GetMyProfile();
		req.setKey(UserSession.getKey());
		GetMyProfileResp profile = GsonUtils.fromJson(
				NetUtil.postPacket("http://api.example/api/endpoint", req), GetMyProfileResp.class);
		assertEquals("老王", profile.getUserInfo().getNickname());
	}

	@Test
	public void aBlankNicknameIsNotSentAndBackKeepsTheOld() {
		((EditText) screen.findViewById(R.id.etNickname)).setText("  ");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		// The title's left button finishes with the same result code 105 as a save, but with no
		// result intent, so the caller keeps the old name.
		screen.findViewById(R.id.btnTitleLeft).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(105, shadowOf(screen).getResultCode());
		assertEquals(null, shadowOf(screen).getResultIntent());
	}
}
