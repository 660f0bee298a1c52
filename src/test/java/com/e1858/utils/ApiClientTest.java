/*
 * Tests ApiClient.post on the main thread and on a worker thread, and ResponseChecker's handling
 * of success, failure and unreadable replies, against the in-process server after a fresh login.
 */
package com.e1858.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.e1858.wuye.protocol.http.GetMyProfile;
import com.e1858.wuye.protocol.http.GetMyProfileResp;
import com.e1858.wuye.protocol.http.Logout;
import com.e1858.wuye.protocol.http.LogoutResp;
import com.e1858.wuye.protocol.http.PacketResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void onTheMainThreadTheReplyComesLaterOnIt() throws Exception {
		Logout logout = new Logout();
		logout.setKey(UserSession.getKey());
		DefaultProgressCallback<LogoutResp> first = new DefaultProgressCallback<LogoutResp>();
		ApiClient.post(logout, LogoutResp.class, first);
		// On the main thread post returns before the reply; the callback is filled only when the
		// main looper runs.
		assertNull(first.response);
		Server.waitUntil(() -> first.response != null);
		assertTrue(first.response.isSuccess());

		// The session is gone on the server: the same key is refused.
		DefaultProgressCallback<LogoutResp> second = new DefaultProgressCallback<LogoutResp>();
		// The same Logout object is resent, so its key is the one just logged out.
		ApiClient.post(logout, LogoutResp.class, second);
		Server.waitUntil(() -> second.response != null);
		assertEquals("登录已失效,请重新登录", second.response.getError());
	}

	@Test
	public void onAWorkerThreadTheReplyIsThereWhenPostReturnsWithTheSessionAdded() throws Exception {
		DefaultProgressCallback<GetMyProfileResp> withSession = new DefaultProgressCallback<GetMyProfileResp>();
		DefaultProgressCallback<GetMyProfileResp> without = new DefaultProgressCallback<GetMyProfileResp>();
		Thread worker = new Thread(() -> {
			// On a worker thread the reply is already in the callback when post returns; the last
			// argument chooses whether the session is added, and the request without it fails.
			ApiClient.post(new GetMyProfile(), GetMyProfileResp.class, withSession, true);
			ApiClient.post(new GetMyProfile(), GetMyProfileResp.class, without, false);
		});
		worker.start();
		// Only join, without idling the main looper, so both responses were set on the worker
		// thread.
		worker.join();
		assertEquals("小王", withSession.response.getUserInfo().getNickname());
		assertFalse(without.response.isSuccess());
	}

	@Test
	public void theCheckerPassesSuccessOnlyAndShowsWhyNot() {
		ShadowToast.reset();
		// A ret of 0 passes and shows no toast.
		assertTrue(ResponseChecker.check(GsonUtils.fromJson("{\"ret\":0}", PacketResp.class), null));
		assertNull(ShadowToast.getLatestToast());
		// A nonzero ret fails and toasts the server's error text.
		assertFalse(ResponseChecker.check(GsonUtils.fromJson("{\"ret\":1,\"error\":\"库存不足\"}", PacketResp.class), null));
		assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
		// When the text is not JSON the check fails and toasts the message given as the second
		// argument.
		assertFalse(ResponseChecker.check(GsonUtils.fromJson("not json", PacketResp.class), ApiClient.FAILED));
		assertEquals(ApiClient.FAILED, ShadowToast.getTextOfLatestToast());
	}
}
