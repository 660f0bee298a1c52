/*
 * Tests sign-up with a mobile number, a texted code and a password. askCode asks for a code and
 * waits until either the countdown starts or a toast appears, and submit fills in code and both
 * password fields and waits for a toast. The code the server sent is read from PropertyArea, so
 * tests can submit the right one or a surely wrong one. A registration that succeeds closes the
 * screen and leaves the login screen ready for the new account.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.PropertyArea;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
	private RegisterActivity register;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
	}

	private void type(int id, String text) {
		((EditText) register.findViewById(id)).setText(text);
	}

	private void askCode(String mobile) throws InterruptedException {
		type(R.id.input_phone, mobile);
		register.findViewById(R.id.get_verify_btn).performClick();
		// The wait ends on either outcome: a disabled button means the countdown began, a toast
		// means the request was refused.
		Server.waitUntil(() -> !register.getCodeButton.isEnabled() || ShadowToast.getLatestToast() != null);
	}

	private void submit(String code, String password) throws InterruptedException {
		type(R.id.input_verify, code);
		type(R.id.input_password, password);
		type(R.id.input_confirm_password, password);
		register.findViewById(R.id.regist_btn).performClick();
		// Every submit ends in a toast, so callers must reset the toasts between submits or this
		// wait ends at once on the old one.
		Server.waitUntil(() -> ShadowToast.getLatestToast() != null);
	}

	@Test
	public void aRegisteredUserCanLogIn() throws Exception {
		// a number starting with 17 is as valid as one starting with 13
		askCode("17700000001");
		// A code request starts the button's countdown at 90 seconds.
		assertEquals("90秒", register.getCodeButton.getText().toString());
		submit(PropertyArea.sentCode("17700000001"), "abc123");
		assertEquals("注册成功,请登录", ShadowToast.getTextOfLatestToast());
		assertTrue(register.isFinishing());

		// The login screen comes filled in with the new account.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// No fields are typed, so the login only succeeds if the screen is filled in with the
		// account just made.
		login.findViewById(R.id.login_btn).performClick();
		Server.waitUntil(login::isFinishing);
		assertEquals(2, UserSession.getUserId());
	}

	@Test
	public void aWrongCodeIsRefusedAndTheCodeCannotBeGuessedTwice() throws Exception {
		askCode("13900000002");
		String code = PropertyArea.sentCode("13900000002");
		// Submits a code certain to differ from the one sent: 000000 unless that was the code
		// sent, then 111111.
		submit(code.equals("000000") ? "111111" : "000000", "abc123");
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(register.isFinishing());
		ShadowToast.reset();
		submit(code, "abc123");
		assertTrue(register.isFinishing());
		ShadowToast.reset();
		// Resubmitting the used code fails as an already-registered number, so the code cannot
		// create a second account.
		submit(code, "abc123");
		assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRegisteredNumberGetsNoCode() throws Exception {
		askCode("13800000000");
		assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
		// After a refusal the button stays enabled and no code is kept for the number.
		assertTrue(register.getCodeButton.isEnabled());
		assertNull(PropertyArea.sentCode("13800000000"));
	}

	@Test
	public void theAgreementOpensTheProtocolPage() {
		register.findViewById(R.id.line_regist_agree).performClick();
		AppProtocolActivity protocol = Robolectric.buildActivity(AppProtocolActivity.class,
				shadowOf(register).getNextStartedActivity()).setup().get();
		// The agreement page sets its own title and loads its text into the WebView as data with a
		// base URL.
		assertEquals("用户协议", ((android.widget.TextView) protocol.findViewById(R.id.bar_title)).getText().toString());
		assertNotNull(shadowOf((android.webkit.WebView) protocol.findViewById(R.id.app_protocol_webview))
				.getLastLoadDataWithBaseURL());
	}
}
