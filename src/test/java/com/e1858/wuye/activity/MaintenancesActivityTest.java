/*
 * Tests maintenance requests for a logged-in user on a freshly built AddMaintenanceActivity. The
 * first test fills in text, area, service time and a photo, submits through the confirm popup, and
 * then finds the same time, text and picture on the detail. The second removes photos in the
 * viewer until the form's grid holds only its add tile. addPhoto drives the gallery-and-crop round
 * trip each photo needs, and both tests read the form's static photo lists.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.e1858.common.app.CropImageActivity;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.hg.android.widget.ImagesGridView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MaintenancesActivityTest {
	private AddMaintenanceActivity add;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
		add = Robolectric.buildActivity(AddMaintenanceActivity.class).setup().get();
	}

	/** Taps the add tile, picks a picture from the gallery, crops it and returns to the form. */
	private String addPhoto() throws Exception {
		GridView grid = (GridView) add.findViewById(R.id.gridview);
		// The add tile is at the last index of the static photos list, so its position moves up as
		// photos are added.
		grid.performItemClick(null, AddMaintenanceActivity.photos.size() - 1, 0);
		Intent pick = shadowOf(add).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// A real 60×40 PNG is written to the cache under a nanoTime name, so the two calls in one
		// test get distinct files the crop screen can decode.
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png");
		ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
		// Answering the picker with the file's URI makes the form start the crop screen, and that
		// intent is taken next.
		shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		Intent cropIntent = shadowOf(add).getNextStartedActivity();
		CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
		crop.findViewById(R.id.ok_btn).performClick();
		// The crop screen finishes with result code 300, which is handed back to the form with its
		// result intent so the cropped file is added; the returned path's bytes are later compared
		// with the image the detail serves.
		assertEquals(300, shadowOf(crop).getResultCode());
		shadowOf(add).receiveResult(cropIntent, 300, shadowOf(crop).getResultIntent());
		return shadowOf(crop).getResultIntent().getStringExtra("cropImagePath");
	}

	@Test
	public void aRequestWithAPhotoATimeAndAnAreaIsListedWithItsDetails() throws Exception {
		((EditText) add.findViewById(R.id.input_maintenance)).setText("卫生间灯不亮");
		((Spinner) add.findViewById(R.id.area_spinner)).setSelection(1);
		add.findViewById(R.id.maintenance_servicetime).performClick();
		// The positive button keeps the dialog's preset choice; after idling, the field shows a
		// date followed by the 07:00-08:00 slot.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String time = ((TextView) add.findViewById(R.id.maintenance_servicetime)).getText().toString();
		assertTrue(time, time.endsWith(" 07:00-08:00"));
		String photo = addPhoto();
		// The grid has two items: the cropped photo plus the add tile.
		assertEquals(2, ((GridView) add.findViewById(R.id.gridview)).getAdapter().getCount());

		add.findViewById(R.id.bar_right_btn).performClick();
		// The submit button sits in a popup that the bar button opens, so both clicks are needed.
		add.popupWindow.getContentView().findViewById(R.id.button_submit).performClick();
		Server.waitUntil(add::isFinishing);

		MaintenancesActivity list = Robolectric.buildActivity(MaintenancesActivity.class).setup().get();
		Server.waitUntil(() -> list.maintenances.size() == 2 && list.listView.getAdapter() != null);
		ListView view = list.listView;
		// Position 1 opens the new request, whose time, text and single image are checked.
		view.getAdapter().getView(1, null, view).performClick();
		MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		TextView serviceTime = (TextView) detail.findViewById(R.id.maintenance_servicetime);
		Server.waitUntil(() -> serviceTime.getText().length() > 0);
		assertEquals(time, serviceTime.getText().toString());
		assertEquals("卫生间灯不亮", ((TextView) detail.findViewById(R.id.maintenance_description)).getText().toString());
		ImagesGridView images = (ImagesGridView) detail.findViewById(R.id.gridview);
		assertEquals(1, images.getImageCount());
		// The served image is fetched and must match the cropped file byte for byte.
		try (InputStream in = new URL(images.getImageUrls().get(0)).openStream()) {
			assertArrayEquals(Files.readAllBytes(new File(photo).toPath()), in.readAllBytes());
		}
	}

	@Test
	public void theViewerDeletesPhotosUntilNoneIsLeft() throws Exception {
		addPhoto();
		addPhoto();
		GridView grid = (GridView) add.findViewById(R.id.gridview);
		// Position 0 is the first photo, and it opens the viewer on page 1 of 2.
		grid.performItemClick(null, 0, 0);
		Intent open = shadowOf(add).getNextStartedActivity();
		ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
		assertEquals("1/2", viewer.pageIndicator.getText().toString());
		viewer.findViewById(R.id.delete_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_okButton).performClick();
		assertEquals("1/1", viewer.pageIndicator.getText().toString());
		// Deleting in the viewer removes the path from the form's static list at once, before any
		// result is returned.
		assertEquals(1, AddMaintenanceActivity.photoPaths.size());
		viewer.findViewById(R.id.delete_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_okButton).performClick();
		assertTrue(viewer.isFinishing());
		// Deleting the last photo closes the viewer with result code 201; handing that back to the
		// form leaves only the add tile.
		assertEquals(201, shadowOf(viewer).getResultCode());
		shadowOf(add).receiveResult(open, 201, null);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(0, AddMaintenanceActivity.photoPaths.size());
	}
}
