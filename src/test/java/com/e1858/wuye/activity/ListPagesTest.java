package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.protocol.http.AddCommission;
import com.e1858.wuye.protocol.http.GetVerifyCode;
import com.e1858.wuye.protocol.http.Register;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.PropertyArea;

/** The paging and the empty and failed answers the list screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListPagesTest {
	private static final String URL = "http://api.service.example/api/hxapi";

	@Before
	public void setUp() throws Exception {
		Server.fresh();
	}

	@Test
	public void scrollingToTheFooterLoadsTheNextPageUntilNoneIsLeft() throws Exception {
		Accounts.login("13800000000", "123456");
		for (int i = 1; i <= 11; i++) {
			AddCommission add = new AddCommission();
			add.setContent("代办" + i);
			add.setKey(UserSession.getKey());
			NetUtil.postPacket(URL, add);
		}
		// The login asks the screens to reload when shown; one load of the first page is enough here.
		NetworkUtil.setNeedRefresh(false);
		CommissionsActivity list = Robolectric.buildActivity(CommissionsActivity.class).setup().get();
		Server.waitUntil(() -> list.commissions.size() == 10 && list.listView.getAdapter() != null);
		assertEquals("代办11", list.commissions.get(0).getContent());
		// the refreshed header is hidden again with its arrow
		assertNotNull(((ImageView) list.listView.findViewById(R.id.head_arrowImageView)).getDrawable());

		list.listView.setSelection(list.listView.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(list.listView.getCount() - 1, list.listView.getLastVisiblePosition());
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list.listView, "mOnScrollListener");
		// The finger starts the scroll with the footer in sight, then the list comes to rest: one page more.
		scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// It comes to rest once more before that page has come: still one page more.
		scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Every request the gesture sent has had its reply handed to the screen.
		Server.waitUntil(() -> list.commissions.size() >= 12);
		Server.waitForReplies();
		assertEquals(12, list.commissions.size());
		assertEquals("代缴本月燃气费", list.commissions.get(11).getContent());
		assertEquals(list.getString(R.string.loading_full), list.footerText.getText().toString());
	}

	@Test
	public void anEmptyListShowsItsNoticeAndAFailedOneTheServersMessage() throws Exception {
		CommissionsActivity failed = Robolectric.buildActivity(CommissionsActivity.class).setup().get();
		Server.waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(0, failed.commissions.size());

		GetVerifyCode code = new GetVerifyCode();
		code.setMobile("13900000009");
		code.setActionType(1);
		NetUtil.postPacket(URL, code);
		Register register = new Register();
		register.setMobile("13900000009");
		register.setVerify(PropertyArea.sentCode("13900000009"));
		register.setPassword(CryptoUtil.md5("abc123"));
		NetUtil.postPacket(URL, register);
		ShadowToast.reset();
		Accounts.login("13900000009", "abc123");
		ComplaintsActivity empty = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
		TextView emptyText = (TextView) empty.findViewById(R.id.empty);
		Server.waitUntil(() -> emptyText.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, empty.listView.getVisibility());
	}
}
