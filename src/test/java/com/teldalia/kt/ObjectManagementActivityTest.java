/*
 * Exercises the child management screen reached from the side bar: adding a child, viewing and
 * editing a profile, and deleting children. Adding includes scanning the watch's IMEI from a
 * synthetic QR-code camera frame and requesting a validation code that the test server records.
 * @Before opens the main pager, follows the side-bar entry into ObjectManagementActivity and keeps
 * that for-result intent, so a result can later be handed back to the pager. Results between
 * screens are delivered by hand with receiveResult, and each target screen is brought to the front
 * before its views are clicked. The fixture account already has one child, shown at row 0.
 */
package com.teldalia.kt;

import static com.teldalia.kt.Tracker.clickInDialog;
import static com.teldalia.kt.Tracker.follow;
import static com.teldalia.kt.Tracker.front;
import static com.teldalia.kt.Tracker.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.qrcodescan.MipcaActivityCapture;
import com.teldalia.kt.qrcodescan.zxing.camera.CameraManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class ObjectManagementActivityTest {
	private ActivityPager pager;
	private ShadowActivity.IntentForResult toManager;
	private ObjectManagementActivity manager;

	@Before
	public void open() throws Exception {
		pager = Tracker.open(false);
		// Pauses before the side-bar click so the pager's views are ready to take it.
		Thread.sleep(600);
		pager.findViewById(R.id.sild_object).performClick();
		// peek leaves the started intent queued for follow to consume; the kept record is used
		// later to return the manager's result to the pager.
		toManager = shadowOf(pager).peekNextStartedActivityForResult();
		manager = follow(pager, ObjectManagementActivity.class);
	}

	@After
	public void endLink() throws InterruptedException {
		Tracker.close();
	}

	private ListView list() {
		ListView list = (ListView) manager.findViewById(R.id.is_list);
		// Rows must be populated again after each data change, since the shadow list does not
		// inflate them on its own.
		shadowOf(list).populateItems();
		return list;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** The camera shows the watch's QR code: one preview frame whose luminance is the code. */
	private static void showToCamera(MipcaActivityCapture capture, String text) throws Exception {
		// The surface callbacks are run by hand, as a real surface would run them, so the capture
		// screen can start its camera before a frame is delivered. The camera is then read
		// reflectively from the CameraManager singleton to get its preview size.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) capture.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		Field field = CameraManager.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(CameraManager.get());
		Camera.Size size = camera.getParameters().getPreviewSize();
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
		// Sized as a YUV 4:2:0 frame: width×height luminance bytes plus half as many chroma bytes.
		// For example, 640×480 gives 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.width; x++) {
				// Only the luminance plane is written: 0 for a dark module and 255 for a light
				// one. The chroma bytes stay zero, since a QR decoder reads luminance only.
				frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
			}
		}
		// Hands the frame to the camera's registered preview callback, which is where the capture
		// screen gets its frames.
		shadowOf(camera).invokePreviewCallback(frame);
	}

	@Test
	public void aChildAddedWithTheScannedImeiAndTheWatchsCodeIsListedAndCanBeDeleted() throws Exception {
		manager.findViewById(R.id.line_manager_obj_right).performClick();
		// Kept so that a result can be returned to the manager once the add screen is done.
		ShadowActivity.IntentForResult toAdd = shadowOf(manager).peekNextStartedActivityForResult();
		ActivityAddChild add = follow(manager, ActivityAddChild.class);

		// the avatar's dialog holds only the buttons it wires
		add.findViewById(R.id.ac_image).performClick();
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnSave));
		ShadowDialog.getLatestDialog().findViewById(R.id.sid_location).performClick();
		// The dialog's entry starts an activity for result with request code 2. get, unlike peek,
		// removes that entry from the queue, so the next lookup sees the scan request.
		assertEquals(2, shadowOf(add).getNextStartedActivityForResult().requestCode);

		add.findViewById(R.id.acl_but_qr_scan).performClick();
		ShadowActivity.IntentForResult toScan = shadowOf(add).getNextStartedActivityForResult();
		// The capture screen is built from the intent the add screen started for result. Its
		// result code and intent are then passed back to the add screen with receiveResult.
		MipcaActivityCapture capture = Robolectric.buildActivity(MipcaActivityCapture.class, toScan.intent).setup().get();
		showToCamera(capture, "860860000000003");
		shadowOf(add).receiveResult(toScan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
		front(add);
		assertEquals("860860000000003", ((EditText) add.findViewById(R.id.ac_imei)).getText().toString());

		type(add, R.id.ac_name, "小刚");
		type(add, R.id.ac_height, "125");
		type(add, R.id.ac_weight, "26.5");
		type(add, R.id.ac_sim, "13900000003");
		type(add, R.id.ac_my_sim, "13800138001");
		add.findViewById(R.id.acl_but_send_aut).performClick();
		// Confirming the dialog makes the server record a code for this IMEI. The test reads that
		// code back and types it, as a user would after receiving it.
		clickInDialog(R.id.btn_dialog_validation_code_ok);
		Server.waitUntil(() -> TrackerArea.validationCode("860860000000003") != null);
		type(add, R.id.acl_auth, TrackerArea.validationCode("860860000000003"));
		add.findViewById(R.id.line_add_obj_right).performClick();

		Server.waitUntil(() -> "添加成功，现在设置亲情号吗？".equals(message()));
		// Declines setting family numbers now; the add screen is then expected to be finishing.
		clickInDialog(R.id.dcon_can);
		assertEquals(true, add.isFinishing());
		front(manager);
		shadowOf(manager).receiveResult(toAdd.intent, Activity.RESULT_CANCELED, null);
		ListView list = list();
		// After the cancelled result the list holds the fixture child and the new one, with the
		// new child at row 1.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("小刚", ((TextView) list.getChildAt(1).findViewById(R.id.ic_description)).getText().toString());

		// Leaves the manager and returns a cancelled result to the pager; its side-bar list then
		// has 3 entries.
		manager.findViewById(R.id.line_manager_obj).performClick();
		front(pager);
		shadowOf(pager).receiveResult(toManager.intent, Activity.RESULT_CANCELED, null);
		assertEquals(3, ((ListView) pager.findViewById(R.id.side_bar_list)).getAdapter().getCount());
		front(manager);

		// Clicking the row opens its options dialog; choosing delete asks for confirmation with
		// the child's name.
		list.performItemClick(list.getChildAt(1), 1, 1);
		clickInDialog(R.id.od_del);
		assertEquals("确定删除小刚吗？", message());
		clickInDialog(R.id.dcon_ok);
		// Deletion goes through the server, so the row count is polled; only the fixture child
		// remains afterwards.
		Server.waitUntil(() -> list().getAdapter().getCount() == 1);
		assertEquals("小红", ((TextView) list().getChildAt(0).findViewById(R.id.ic_description)).getText().toString());
	}

	@Test
	public void aChildsProfileShowsItsDataAndItsEditIsSavedAndShown() throws Exception {
		ListView list = list();
		// Row 0 is the fixture child; the dialog's check entry opens its profile.
		list.performItemClick(list.getChildAt(0), 0, 0);
		clickInDialog(R.id.od_check);
		ActivityCheckChild profile = follow(manager, ActivityCheckChild.class);
		assertEquals("小红的资料", text(profile, R.id.cdi_title));
		assertEquals("13900000002", text(profile, R.id.cc_phone));
		assertEquals("爷爷", text(profile, R.id.tv_child_data_info_relative));
		assertEquals(R.drawable.girl, sexImage(profile));

		profile.findViewById(R.id.cdif_edit).performClick();
		ShadowActivity.IntentForResult toEdit = shadowOf(profile).peekNextStartedActivityForResult();
		ActivityAddChild edit = follow(profile, ActivityAddChild.class);
		assertEquals("小红", ((EditText) edit.findViewById(R.id.ac_name)).getText().toString());
		type(edit, R.id.ac_name, "小红红");
		edit.findViewById(R.id.acl_jian_hu_ren).performClick();
		GridView relations = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_diao_show_family_member);
		shadowOf(relations).populateItems();
		// Picks the grid's second relation; the confirm button copies its label into the guardian
		// field.
		relations.performItemClick(relations.getChildAt(1), 1, 1);
		clickInDialog(R.id.btn_diao_show_fam_yes);
		assertEquals("妈妈", text(edit, R.id.acl_jian_hu_ren));
		// Saving an edit also needs a fresh validation code for the watch's IMEI.
		edit.findViewById(R.id.acl_but_send_aut).performClick();
		clickInDialog(R.id.btn_dialog_validation_code_ok);
		Server.waitUntil(() -> TrackerArea.validationCode("860860000000002") != null);
		type(edit, R.id.acl_auth, TrackerArea.validationCode("860860000000002"));
		edit.findViewById(R.id.line_add_obj_right).performClick();

		// The edit screen finishes by itself once the save completes, so its finishing state is
		// polled.
		Server.waitUntil(edit::isFinishing);
		front(profile);
		// Even with a cancelled result, the profile shows the edited name and relation, and the
		// sex image is unchanged.
		shadowOf(profile).receiveResult(toEdit.intent, Activity.RESULT_CANCELED, null);
		assertEquals("小红红的资料", text(profile, R.id.cdi_title));
		assertEquals("妈妈", text(profile, R.id.tv_child_data_info_relative));
		assertEquals(R.drawable.girl, sexImage(profile));
	}

	/**
	 * Returns the resource id the drawable was created from, read through its shadow; that lets an
	 * image be compared with R.drawable constants.
	 */
	private static int sexImage(Activity screen) {
		return shadowOf(((ImageView) screen.findViewById(R.id.cc_sex_image)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aChildTheServerNoLongerHasStaysListedWithTheServersAnswer() throws Exception {
		// This child exists only in the local store. Reloading the fragment lists it at row 1,
		// after the fixture child.
		Child gone = new Child("1", "小亮", 1, "120", "2012-01-01", "25", "13900000009", "860860000000009", "", "999", 0, "", "kt01");
		LoveAroundDataStore.getInstance(manager).insertChild(gone, LoveAroundDataStore.defaultCallback);
		manager.managementFragment.loadChildren(manager);
		ListView list = list();
		list.performItemClick(list.getChildAt(1), 1, 1);
		clickInDialog(R.id.od_del);
		clickInDialog(R.id.dcon_ok);
		// The server answers the delete with this toast text, and the local row is kept, so the
		// list still has 2 entries.
		Server.waitUntil(() -> "没有该佩戴者".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, list().getAdapter().getCount());
	}
}
