/*
 * Drives the neighbourhood board screens through Robolectric and Server: opening a board from the
 * board list, posting a topic with a picked photo, paging topics, requiring a saved house before
 * adding, and refusing a topic without a title. Each test starts with Server.fresh() and a login.
 * It then builds each activity from the intent the previous screen started and waits on
 * asynchronous loads with Server.waitUntil before asserting. Topics posts extra topics straight to
 * the server and reads list rows through the adapter.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.utils.UserSession;
import com.e1858.wuye.Server;
import com.e1858.wuye.protocol.http.UserHouse;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TopicsActivityTest {

	/**
	 * Runs before each test. Server.fresh() is followed by a login with a fixed phone number and
	 * password, so every test acts as the same logged-in user.
	 */
	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void aTopicPostedWithAPhotoIsListedOnItsBoardAndATopicOpensWithItsComments() throws Exception {
		NeighborhoodActivity boards = Robolectric.buildActivity(NeighborhoodActivity.class).setup().get();
		ListView boardList = (ListView) boards.findViewById(R.id.pull_refresh_list);
		// The load is asynchronous, so the test waits until the adapter holds three rows. Row 0 is
		// the pull-to-refresh header, so row 1 is the first row after it, and its topic count must
		// read 1 before anything is posted here.
		Server.waitUntil(() -> boardList.getAdapter() != null && boardList.getAdapter().getCount() == 3);
		assertEquals("1", Topics.text(boardList, 1, R.id.board_topic_count).getText().toString());
		// Clicking the view the adapter builds for row 1 runs its click handler. Robolectric only
		// records the started intent, so the test takes it and launches TopicsActivity itself.
		boardList.getAdapter().getView(1, null, boardList).performClick();
		Intent open = shadowOf(boards).getNextStartedActivity();

		// The controller is kept so this screen can be paused while the add screen is in front and
		// resumed afterwards. After the resume the test waits for the topic list to reach two.
		ActivityController<TopicsActivity> controller = Robolectric.buildActivity(TopicsActivity.class, open).setup();
		TopicsActivity topics = controller.get();
		assertEquals("邻里闲聊", ((TextView) topics.findViewById(R.id.title_text)).getText().toString());
		Server.waitUntil(() -> topics.topics.size() == 1);
		// With a UserHouse saved, the add button starts AddTopicActivity directly. Without one it
		// asks for an address first, as the third test shows.
		UserSession.saveUserHouse(new UserHouse());
		topics.findViewById(R.id.bt_add).performClick();
		Intent add = shadowOf(topics).getNextStartedActivity();
		controller.pause();

		// The add screen is given a community in the user_session preferences before it is built.
		// After the looper idles, its area spinner shows the expected district with the expected
		// selectedAreaId.
		RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0).edit()
				.putString("community", "{\"ID\":1,\"city\":\"上海\"}").commit();
		AddTopicActivity addTopic = Robolectric.buildActivity(AddTopicActivity.class, add).setup().get();
		// Runs the work the screen posted to the main looper, so the spinner selection is in place
		// before it is asserted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("黄浦区", addTopic.areaSpinner.getSelectedItem().toString());
		assertEquals(310101, addTopic.selectedAreaId);
		((EditText) addTopic.findViewById(R.id.title)).setText("谁家的猫丢了");
		((EditText) addTopic.findViewById(R.id.topic_content)).setText("三号楼下有只橘猫。");
		GridView photoGrid = (GridView) addTopic.findViewById(R.id.gridView);
		// Clicking grid position 0 starts an ACTION_PICK for a result. The test answers with a
		// file URI from photo(), after which the grid adapter's count is two.
		photoGrid.performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult pick = shadowOf(addTopic).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(addTopic).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo())));
		assertEquals(2, photoGrid.getAdapter().getCount());
		addTopic.findViewById(R.id.submit_btn).performClick();
		// Submitting is asynchronous, and the screen finishing is the signal the test waits on
		// before going back to the list.
		Server.waitUntil(addTopic::isFinishing);

		// Resuming the topics screen brings in the new topic as topics.get(0), shown at row 1
		// behind the header. It carries the logged-in user's nickname and exactly one image, the
		// picked photo.
		controller.resume();
		Server.waitUntil(() -> topics.topics.size() == 2);
		ListView list = topics.listView;
		assertEquals("谁家的猫丢了", Topics.text(list, 1, R.id.title).getText().toString());
		assertEquals("小王", Topics.text(list, 1, R.id.bbs_topic_item_nickname).getText().toString());
		assertEquals(1, topics.topics.get(0).getImages().size());
		// Row 2 is the topic that was already on the board. Opening it starts TopicInfoActivity,
		// which takes the topic's title and loads two comments; the second comment sits at list
		// row 2 behind the header.
		list.getAdapter().getView(2, null, list).performClick();
		Intent info = shadowOf(topics).getNextStartedActivity();
		TopicInfoActivity topic = Robolectric.buildActivity(TopicInfoActivity.class, info).setup().get();
		assertEquals("周末小区有跳蚤市场吗", ((TextView) topic.findViewById(R.id.title_text)).getText().toString());
		Server.waitUntil(() -> topic.comments.size() == 2);
		assertEquals("上午九点开始，记得带袋子。", Topics.text(topic.listView, 2, R.id.content).getText().toString());
	}

	@Test
	public void topicsComeTenAPageTheLastPageSaysSoAndARefreshStartsOver() throws Exception {
		// Eleven topics go to board 2 before the screen opens. With the topic the board already
		// holds, which is asserted last below, that makes twelve: the first page shows ten, newest
		// first, and the next page adds two.
		for (int i = 1; i <= 11; i++) {
			Topics.post(2, "闲置" + i);
		}
		TopicsActivity topics = Robolectric.buildActivity(TopicsActivity.class,
				new Intent().putExtra("detail_ID", 2).putExtra("detail_Title", "二手闲置")).setup().get();
		Server.waitUntil(() -> topics.topics.size() == 10);
		assertEquals("闲置11", topics.topics.get(0).getTitle());
		// While more pages remain, the footer shows the load-more text; after the last page it
		// shows the all-loaded text.
		assertEquals("上拉加载更多", topics.footerText.getText().toString());
		ListView list = topics.listView;
		// Selecting the last row and idling puts the list at its end. The scroll listener is then
		// read by reflection from the AbsListView field and given an idle scroll state, which asks
		// for the next page.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Server.waitUntil(() -> topics.topics.size() == 12);
		assertEquals("九成新婴儿车转让", topics.topics.get(11).getTitle());
		assertEquals("已全部加载", topics.footerText.getText().toString());

		// After a twelfth post, a direct onRefresh starts again from the first page. The list is
		// replaced by ten topics headed by the newest, rather than growing past twelve.
		Topics.post(2, "闲置12");
		topics.listView.refreshListener.onRefresh();
		Server.waitUntil(() -> topics.topics.get(0).getTitle().equals("闲置12"));
		assertEquals(10, topics.topics.size());
	}

	/**
	 * With no saved house, tapping add starts SwitchResidentAddressActivity for a result with
	 * request code 101. A cancelled result shows a toast and starts nothing. Once a house is
	 * saved, a result code of 101 starts AddTopicActivity.
	 */
	@Test
	public void withoutAHouseTheAddButtonAsksForTheAddressFirst() throws Exception {
		TopicsActivity topics = Robolectric.buildActivity(TopicsActivity.class,
				new Intent().putExtra("detail_ID", 1)).setup().get();
		topics.findViewById(R.id.bt_add).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SwitchResidentAddressActivity.class.getName(),
				shadowOf(topics).getNextStartedActivity().getComponent().getClassName());
		ShadowActivity.IntentForResult address = shadowOf(topics).getNextStartedActivityForResult();
		assertEquals(101, address.requestCode);
		shadowOf(topics).receiveResult(address.intent, Activity.RESULT_CANCELED, null);
		assertEquals("对不起,您还未选择房屋信息", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(topics).getNextStartedActivity());

		UserSession.saveUserHouse(new UserHouse());
		shadowOf(topics).receiveResult(address.intent, 101, null);
		assertEquals(AddTopicActivity.class.getName(), shadowOf(topics).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aTopicWithoutTitleIsRefusedAndTheScreenStays() throws Exception {
		// AddTopicActivity is opened directly with only a board id. Content without a title
		// produces the title prompt toast, and the screen does not finish.
		AddTopicActivity add = Robolectric.buildActivity(AddTopicActivity.class,
				new Intent().putExtra("detail_ID", 1)).setup().get();
		((EditText) add.findViewById(R.id.topic_content)).setText("没有标题");
		add.findViewById(R.id.submit_btn).performClick();
		Server.waitUntil(() -> "请输入标题".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(add.isFinishing());
	}

	/**
	 * Writes a 4×4 PNG into the app cache directory for the pick result. The length check makes
	 * sure compress wrote bytes before the file URI is handed to the screen.
	 */
	private static File photo() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertTrue(file.length() > 0);
		return file;
	}
}
