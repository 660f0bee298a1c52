/*
 * Tests resetting a password by SMS code on a GetPasswordActivity built right after the server is
 * reset. The main path asks for a code, reads the code the server recorded through
 * PropertyArea.sentCode and submits it with a new password. It then shows that the old password
 * fails and the new one logs in as user 1. The second test covers the local checks, each answered
 * by a toast.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;

import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.PropertyArea;

@RunWith(RobolectricTestRunner.class)
public class GetPasswordActivityTest {
	private GetPasswordActivity reset;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		reset = Robolectric.buildActivity(GetPasswordActivity.class).setup().get();
	}

	private void type(int id, String text) {
		((EditText) reset.findViewById(id)).setText(text);
	}

	/**
	 * Fills the code and both password fields, then presses submit; the mobile number must already
	 * be typed.
	 */
	private void fill(String code, String password, String confirm) {
		type(R.id.code_et, code);
		type(R.id.password_et, password);
		type(R.id.confirm_et, confirm);
		reset.findViewById(R.id.submit_btn).performClick();
	}

	@Test
	public void aNewPasswordBySmsCodeReplacesTheOld() throws Exception {
		type(R.id.mobile_et, "13800000000");
		reset.findViewById(R.id.get_code_btn).performClick();
		Server.waitUntil(() -> PropertyArea.sentCode("13800000000") != null);
		fill(PropertyArea.sentCode("13800000000"), "newpass1", "newpass1");
		Server.waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("重置密码成功!", ShadowToast.getTextOfLatestToast());
		// Success toasts at once, but the screen finishes only later, so a second of main-looper
		// time is run before the check.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(reset.isFinishing());

		ShadowToast.reset();
		assertFalse(Accounts.login("13800000000", "123456").isFinishing());
		assertTrue(Accounts.login("13800000000", "newpass1").isFinishing());
		assertEquals(1, UserSession.getUserId());
	}

	@Test
	public void passwordsAreCheckedBeforeAnythingIsSent() {
		type(R.id.mobile_et, "13800000000");
		// Three characters break the 6-24 rule; next, two valid but different passwords get the
		// mismatch message, and a five-digit mobile is refused before a code is requested.
		fill("123456", "abc", "abc");
		assertEquals("请输入6-24位数字或字母", ShadowToast.getTextOfLatestToast());
		fill("123456", "abcdef1", "abcdef2");
		assertEquals("您输入的密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
		type(R.id.mobile_et, "12345");
		reset.findViewById(R.id.get_code_btn).performClick();
		assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
	}
}
