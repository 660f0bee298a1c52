package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.sdk.love.api.LoveSdk;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.Link;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void moduleAsItsEntryLeavesIt() throws Exception {
		Server.fresh();
		// Set before initialize; the forgot-password page address below is built on this same
		// host.
		LoveSdk.setServerUrl(app, "127.0.0.1");
		LoveSdk.initialize(app);
	}

	@After
	public void endLink() throws InterruptedException {
		Link.stop();
	}

	/** Opens the login screen; the first start shows the help page, a tap on it leads to login. */
	private static LogInActivity openLogin() throws Exception {
		LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
		// Each check idles the main looper one simulated second, so the wait ends as soon as the
		// help page appears.
		Server.waitUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return login.findViewById(R.id.help_linear) != null;
		});
		login.findViewById(R.id.help_linear).performClick();
		return login;
	}

	private static void logIn(LogInActivity login, String name, String password) throws InterruptedException {
		((EditText) login.findViewById(R.id.am_name)).setText(name);
		((EditText) login.findViewById(R.id.am_pass)).setText(password);
		login.findViewById(R.id.am_btn_load).performClick();
		// The link is started after the click; callers then wait for the activity to finish or for
		// a toast.
		Link.start();
	}

	@Test
	public void loginOpensTheMainScreenWithTheAccountsChildren() throws Exception {
		LogInActivity login = openLogin();
		logIn(login, "13800138000", "123456");
		Server.waitUntil(login::isFinishing);

		Intent main = shadowOf(login).getNextStartedActivity();
		assertEquals(ActivityPager.class.getName(), main.getComponent().getClassName());
		// The main screen's intent carries startFromLoad as true.
		assertTrue(main.getBooleanExtra("startFromLoad", false));
		List<Child> children = new ArrayList<Child>();
		// The children are read back from the local store for that login name, which shows the
		// login saved them.
		LoveAroundDataStore.getInstance(app).loadChildren("13800138000", children, new ArrayList<String>());
		assertEquals("小明", children.get(0).getName());
	}

	@Test
	public void aWrongPasswordShowsTheServersRefusal() throws Exception {
		LogInActivity login = openLogin();
		logIn(login, "13800138000", "654321");
		Server.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A refused login keeps the screen open.
		assertTrue(!login.isFinishing());
	}

	@Test
	public void aRegisteredAccountFillsTheFormAndLogsIn() throws Exception {
		LogInActivity login = openLogin();
		login.findViewById(R.id.am_reg).performClick();
		Intent toRegister = shadowOf(login).getNextStartedActivity();
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
		((EditText) register.findViewById(R.id.rl_name)).setText("guardian2");
		((EditText) register.findViewById(R.id.rl_pass)).setText("secret12");
		((EditText) register.findViewById(R.id.rl_confirm_passcon)).setText("secret12");
		((EditText) register.findViewById(R.id.rl_email)).setText("guardian2@user-mail.example");
		register.findViewById(R.id.rl_reg_).performClick();
		Server.waitUntil(register::isFinishing);

		// The register screen's result code and intent are handed back to the login activity,
		// which fills the name field from them.
		shadowOf(login).receiveResult(toRegister, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
		assertEquals("guardian2", ((EditText) login.findViewById(R.id.am_name)).getText().toString());
		// The login button is clicked without typing, so the form filled from the registration
		// result is what logs in.
		login.findViewById(R.id.am_btn_load).performClick();
		Link.start();
		Server.waitUntil(login::isFinishing);
		assertEquals(ActivityPager.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void forgotPasswordOpensTheServersPageForTheName() throws Exception {
		LogInActivity login = openLogin();
		((EditText) login.findViewById(R.id.am_name)).setText("13800138000");
		login.findViewById(R.id.am_findpass).performClick();
		Intent page = shadowOf(login).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// The page address is the server host from setup on port 8680, with the typed name as
		// loginName.
		assertEquals("http://127.0.0.1:8680/wuzhou/forgot_password?loginName=13800138000", page.getDataString());
	}
}
