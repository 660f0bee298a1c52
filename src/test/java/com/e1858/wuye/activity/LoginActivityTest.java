/*
 * Tests login starting from a fresh server. A service tile sends an anonymous user to
 * LoginActivity, and a correct login stores user 1 with a session key. The same tile then opens
 * the payment screen with type 8. A wrong password keeps the screen open, shows the server's
 * message and leaves no user. The login screen also links to password reset and to registration.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
	}

	@Test
	public void serviceTileAsksForLoginAndTheUserLogsIn() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		// Tile 0 needs a login, so before one exists the started intent names LoginActivity.
		grid.getChildAt(0).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

		LoginActivity login = Accounts.login("13800000000", "123456");
		assertTrue(login.isFinishing());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, UserSession.getUserId());
		assertFalse(UserSession.getKey().isEmpty());

		// The same tile now passes the session check and starts PaymentMainActivity, compared by
		// class name, with type 8.
		grid.getChildAt(0).performClick();
		next = shadowOf(main).getNextStartedActivity();
		assertEquals("com.e1858.wuye.activity.PaymentMainActivity", next.getComponent().getClassName());
		assertEquals(8, next.getIntExtra("type", 0));
	}

	@Test
	public void wrongPasswordShowsTheServersError() throws Exception {
		LoginActivity login = Accounts.login("13800000000", "654321");
		assertFalse(login.isFinishing());
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
		// The session still reports user 0 because the failed login stored nothing.
		assertEquals(0, UserSession.getUserId());
	}

	@Test
	public void loginOpensRegistrationAndPasswordReset() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.forget_password).performClick();
		assertEquals(GetPasswordActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		login.findViewById(R.id.jump_register).performClick();
		assertEquals(RegisterActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}
}
