/*
 * Creates a recommendation through the add screen and checks it appears among the user's own. The
 * list of the user's recommendations is opened first, and its "new" menu item starts the add
 * screen, which lists the products the user bought; its "more" link starts a full grid of them.
 * Saving is refused without a picture, then succeeds once a picture result is delivered, and the
 * list shows the new entry with its uploaded bytes.
 */
package com.e1858.mall.recommend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.mall.entity.MallMyRecommendEntity;
import com.e1858.mall.protocol.bean.MallRecommend;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ShopArea;

@RunWith(RobolectricTestRunner.class)
public class MallAddNewRecommActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void aRecommendationWithAPictureAndABoughtProductIsListedAsMine() throws Exception {
		// The controller is kept so the screen can later be paused and resumed to make it reload.
		ActivityController<MallMyRecommendActivity> controller = Robolectric.buildActivity(MallMyRecommendActivity.class)
				.setup();
		MallMyRecommendActivity mine = controller.get();
		ListView list = ((PullToRefreshListView) mine.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		shadowOf(mine).clickMenuItem(R.id.mall_action_new);
		MallAddNewRecommActivity add = Robolectric.buildActivity(MallAddNewRecommActivity.class,
				shadowOf(mine).getNextStartedActivity()).setup().get();
		GridView bought = (GridView) add.findViewById(R.id.mall_add_rec_buyed_hl);
		// The seeded account has two bought products; with them loaded, the empty view stays
		// hidden.
		Server.waitUntil(() -> bought.getAdapter().getCount() == 2);
		assertEquals(View.GONE, add.findViewById(R.id.empty).getVisibility());
		// Selecting position 1 picks the second product and confirms with a toast naming it.
		bought.performItemClick(null, 1, 1);
		assertEquals("已选择:赣南脐橙", ShadowToast.getTextOfLatestToast());

		add.findViewById(R.id.mall_add_new_comm_more_tv).performClick();
		MallBuyedActivity all = Robolectric.buildActivity(MallBuyedActivity.class,
				shadowOf(add).getNextStartedActivity()).setup().get();
		GridView grid = ((PullToRefreshGridView) all.findViewById(R.id.mall_buyed_gv)).getRefreshableView();
		Server.waitUntil(() -> grid.getAdapter().getCount() == 2);

		((EditText) add.findViewById(R.id.mall_add_recomm_et_dec)).setText("橙子很甜");
		shadowOf(add).clickMenuItem(R.id.mall_save);
		assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "orange.jpg");
		// Five arbitrary bytes: the stored upload is later compared with them byte for byte, so
		// they need not form an image.
		Files.write(picture.toPath(), new byte[] { 1, 2, 3, 4, 5 });
		// Delivers the picture choice as the result of the add screen's own request code.
		add.onActivityResult(MallAddNewRecommActivity.REQUEST_PICTURE, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picture)));
		shadowOf(add).clickMenuItem(R.id.mall_save);
		Server.waitUntil(add::isFinishing);
		assertEquals("推荐成功！", ShadowToast.getTextOfLatestToast());

		// Pausing then resuming makes the list reload.
		controller.pause().resume();
		// After the reload there are four rows, and the new recommendation is the item at position
		// 2.
		Server.waitUntil(() -> list.getAdapter().getCount() == 1 + 3);
		MallRecommend recommend = ((MallMyRecommendEntity) list.getAdapter().getItem(2)).getBean();
		assertEquals("橙子很甜", recommend.getRecDescription());
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5 }, ShopArea.uploaded(recommend.getProductIcon()));
		// A new recommendation starts with zero hearts.
		assertEquals("0", ((TextView) mine.findViewById(R.id.mall_recommend_head_tv_heartnum)).getText().toString());
	}
}
