/*
 * Exercises the refund request screen opened from an order's detail, against the in-process
 * server. setUp fetches the first shipped order straight from the server and opens its detail,
 * waiting for its single product row. openRefund() presses that row's refund button and builds the
 * screen it starts, and state() reads the detail's order state. One test sends a refund with a
 * photo and checks that a second request for the same order is refused; the other cancels the
 * upload's progress dialog before the upload thread runs and checks the order is unchanged.
 */
package com.e1858.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.mall.ShopCalls;
import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.mall.protocol.packet.MallGetOrdersRequest;
import com.e1858.mall.protocol.packet.MallGetOrdersResponse;
import com.e1858.mall.protocol.packet.MallRefundRequest;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.hg.android.widget.ImagesGridEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MallOrderRefundActivityTest {
	private MallOrderDetailActivity detail;
	private MallOrderBean order;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
		MallGetOrdersRequest request = new MallGetOrdersRequest();
		request.setStatus(OrderActionBar.SHIPPED);
		order = ShopCalls.send(request, MallGetOrdersResponse.class).getOrders().get(0);
		detail = Robolectric.buildActivity(MallOrderDetailActivity.class,
				new Intent().putExtra("IntentKey_OrderID", order.getID())).setup().get();
		// The product row is drawn only after the detail's reply arrives, so openRefund() depends
		// on this wait.
		Server.waitUntil(() -> ((ViewGroup) detail.findViewById(R.id.productContainer)).getChildCount() == 1);
	}

	private MallOrderRefundActivity openRefund() {
		((ViewGroup) detail.findViewById(R.id.productContainer)).getChildAt(0).findViewById(R.id.button_refund)
				.performClick();
		return Robolectric.buildActivity(MallOrderRefundActivity.class, shadowOf(detail).getNextStartedActivity())
				.setup().get();
	}

	private String state() {
		return ((TextView) detail.findViewById(R.id.textView_orderState)).getText().toString();
	}

	@Test
	public void aRefundWithAPhotoIsSentOnceAndTheOrderShowsIt() throws Exception {
		MallOrderRefundActivity refund = openRefund();
		// The title gains the product name once the screen has loaded it.
		Server.waitUntil(() -> "退换货:抽纸".equals(refund.getTitle().toString()));
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// A real 40 by 30 JPEG, so the picture grid can load it.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Delivers the gallery pick directly as the chooser's result.
		refund.onActivityResult(ImagesGridEditView.REQUEST_GALLERY, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));
		assertEquals(1, ((ImagesGridEditView) refund.findViewById(R.id.imagesGridEditView)).getImageCount());
		((EditText) refund.findViewById(R.id.editText_description)).setText("包装破损");
		shadowOf(refund).clickMenuItem(R.id.mall_action_accept);
		Server.waitUntil(refund::isFinishing);
		assertEquals("退换货成功", ShadowToast.getTextOfLatestToast());
		// The detail screen, still open, updates its state without being recreated.
		Server.waitUntil(() -> "退换货申请中".equals(state()));

		MallOrderRefundActivity again = openRefund();
		((EditText) again.findViewById(R.id.editText_description)).setText("再次申请");
		shadowOf(again).clickMenuItem(R.id.mall_action_accept);
		// The server refuses a second refund for the same order, and the screen stays open.
		Server.waitUntil(() -> "已申请过退换货".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(again.isFinishing());
	}

	@Test
	public void aRefundCancelledBeforeItIsSentReportsNoSuccess() throws Exception {
		MallOrderRefundActivity refund = openRefund();
		MallRefundRequest request = new MallRefundRequest();
		request.setOrderID(order.getID());
		request.setOrderProductID(order.getOrderProducts().get(0).getID());
		request.setDescription("包装破损");
		ProgressDialog dialog = new ProgressDialog(refund);
		dialog.show();
		// With an empty image list there is nothing to upload; the thread is built but not
		// started.
		RefundUploadThread thread = new RefundUploadThread(refund, new ArrayList<String>(), request, dialog);
		dialog.setOnCancelListener(new RefundCancelListener(refund, thread));
		// Cancelling happens before the thread runs, and the listener reports the cancellation by
		// toast.
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("退换货已取消", ShadowToast.getTextOfLatestToast());
		// run() on the test thread rather than start(), so the upload's work happens after the
		// cancel and ends before the next line.
		thread.run();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(refund.isFinishing());
		// Recreating reloads from the server; the order still awaits receipt with its receive
		// button present, so no refund was recorded.
		detail.recreate();
		Server.waitUntil(() -> "待收货".equals(state()));
		assertNotEquals(View.GONE, detail.findViewById(R.id.button_receive).getVisibility());
	}
}
