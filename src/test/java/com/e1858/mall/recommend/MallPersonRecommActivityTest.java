/*
 * Checks hearts and comments on the list of others' recommendations and on a recommendation's
 * detail screen, against the in-process server. The first test hearts the single seeded
 * recommendation from its card, sees a second heart refused, then opens its comments and adds one.
 * The second hearts a recommendation through a direct server call and checks that the list and the
 * detail show it as already hearted by the user.
 */
package com.e1858.mall.recommend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.mall.ShopCalls;
import com.e1858.mall.protocol.packet.MallAddHeartRequest;
import com.e1858.mall.protocol.packet.MallAddHeartResp;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MallPersonRecommActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void aRecommendationGetsOneHeartAndAComment() throws Exception {
		MallPersonRecommActivity screen = Robolectric.buildActivity(MallPersonRecommActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// One recommendation, at position 1, plus two other rows.
		Server.waitUntil(() -> list.getAdapter().getCount() == 1 + 2);
		View card = list.getAdapter().getView(1, null, list);
		assertEquals("这家的牛奶很好喝", text(card, R.id.mall_person_rec_tv_dec));
		// The author's phone number is shown masked.
		assertEquals("139****0000", text(card, R.id.mall_tv_recomm_name));
		assertEquals("0", text(card, R.id.mall_tv_recomm_heart));
		card.findViewById(R.id.mall_iv_recomm_heart).performClick();
		Server.waitUntil(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
		// The clicked card shows the new count once the toast appears, and a freshly built card
		// shows it too, so the adapter's data changed and not only this view.
		assertEquals("1", text(card, R.id.mall_tv_recomm_heart));
		Server.waitUntil(() -> "1".equals(text(list.getAdapter().getView(1, null, list), R.id.mall_tv_recomm_heart)));
		card.findViewById(R.id.mall_iv_recomm_heart).performClick();
		// Checked without waiting: the second heart is refused on the screen itself, with no
		// server reply needed.
		assertEquals("你已经点过赞了，看看别的推荐吧！", ShadowToast.getTextOfLatestToast());

		// The comment area starts the recommendation's detail screen.
		card.findViewById(R.id.mall_ll_recomm_comm).performClick();
		MallRecommendInfoActivity info = Robolectric.buildActivity(MallRecommendInfoActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
		assertEquals("1", text(info.getWindow().getDecorView(), R.id.mall_recommend_head_tv_heartnum));
		ListView comments = (ListView) info.findViewById(R.id.listView);
		// One seeded comment, at position 1 after a leading row.
		Server.waitUntil(() -> comments.getAdapter().getCount() == 1 + 1);
		assertEquals("同感", text(comments.getAdapter().getView(1, null, comments), R.id.mall_recom_item_tv_dec));
		((EditText) info.findViewById(R.id.mall_reco_info_et_signin)).setText("买过，确实不错");
		info.findViewById(R.id.mall_reco_info_ib_send).performClick();
		// Sending adds the user's comment at position 2 under the user's nickname, and the header
		// count rises to 2.
		Server.waitUntil(() -> comments.getAdapter().getCount() == 2 + 1);
		View mine = comments.getAdapter().getView(2, null, comments);
		assertEquals("小王", text(mine, R.id.mall_recom_item_tv_name));
		assertEquals("评论(2)", text(info.getWindow().getDecorView(), R.id.mall_recom_info_com_tv));
	}

	@Test
	public void theDetailShowsTheHeartsAndMarksTheUsersHeart() throws Exception {
		MallAddHeartRequest heart = new MallAddHeartRequest();
		heart.setRecommendID("r1");
		ShopCalls.send(heart, MallAddHeartResp.class);
		MallPersonRecommActivity screen = Robolectric.buildActivity(MallPersonRecommActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// The screen fills clickedHearts from the server, so waiting for "r1" in it as well as for
		// the rows ensures the heart made before opening is known.
		Server.waitUntil(() -> screen.clickedHearts.contains("r1") && list.getAdapter().getCount() == 1 + 2);
		list.getAdapter().getView(1, null, list).performClick();
		View head = Robolectric.buildActivity(MallRecommendInfoActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup().get().getWindow().getDecorView();
		assertEquals("1", text(head, R.id.mall_recommend_head_tv_heartnum));
		// The heart button's background is the selected drawable, marking the user's own heart.
		assertEquals(R.drawable.mall_recommend_info_heart_select,
				shadowOf(head.findViewById(R.id.mall_iv_recomm_heart).getBackground()).getCreatedFromResId());
	}
}
