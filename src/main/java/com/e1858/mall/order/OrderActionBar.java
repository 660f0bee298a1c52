package com.e1858.mall.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.e1858.common.app.PaymentMethodActivity;
import com.e1858.mall.entity.MallOrderEntity;
import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.mall.protocol.packet.MallEditOrderRequest;
import com.e1858.mall.protocol.packet.MallGetOrderResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.hg.android.entitycache.EntityCacheManager;
import com.hg.android.widget.TextInputCallback;
import com.hg.android.widget.TextInputDialog;

/**
 * The action buttons of an order: only those that fit its status show. An action goes to the
 * server; the order it sends back replaces the cached one and goes to the listener, or, once
 * deleted, the order leaves the cache and the listener hears it is gone.
 */
public class OrderActionBar implements View.OnClickListener {
	public static final int UNPAID = 1, PAID = 2, SHIPPED = 3, RECEIVED = 4, REVIEWED = 5, CANCELLED = 6;
	final View bottomBar, pay, receive, cancel, delete, review;
	OrderChangeListener listener;
	MallOrderBean order;

	public OrderActionBar(View bottomBar, View pay, View receive, View cancel, View delete, View review) {
		this.bottomBar = bottomBar;
		this.pay = pay;
		this.receive = receive;
		this.cancel = cancel;
		this.delete = delete;
		this.review = review;
		for (View button : new View[] { pay, receive, cancel, delete, review }) {
			button.setOnClickListener(this);
		}
	}

	public void setListener(OrderChangeListener listener) {
		this.listener = listener;
	}

	public void setOrder(MallOrderBean order) {
		this.order = order;
		int status = order.getStatus();
		show(pay, status == UNPAID);
		show(cancel, status == UNPAID);
		show(receive, status == SHIPPED);
		show(review, status == RECEIVED);
		show(delete, status == REVIEWED || status == CANCELLED);
		show(bottomBar, status != PAID);
	}

	private static void show(View view, boolean shown) {
		view.setVisibility(shown ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v == pay) {
			v.getContext().startActivity(payment(v.getContext(), order));
		} else if (v == receive) {
			send("receive", null);
		} else if (v == cancel) {
			send("cancel", null);
		} else if (v == delete) {
			send("delete", null);
		} else if (v == review) {
			new TextInputDialog(v.getContext(), "评价", "说说你的感受", "", new TextInputCallback() {
				@Override
				public void onTextEntered(String text) {
					send("review", text);
				}
			}).show();
		}
	}

	/** Pays the order on the payment screen; a paid order comes back in its success broadcast. */
	static Intent payment(Context context, MallOrderBean order) {
		return new Intent(context, PaymentMethodActivity.class).putExtra("IntentKey_TAG", order.getID())
				.putExtra("IntentKey_OrderInfo", order.getOrderInfo());
	}

	void send(final String action, String content) {
		MallEditOrderRequest request = new MallEditOrderRequest();
		request.setOrderID(order.getID());
		request.setAction(action);
		request.setContent(content);
		ApiClient.send(request, MallGetOrderResponse.class, new ProgressCallback<MallGetOrderResponse>() {
			@Override
			public void onStart() {
				showProgress(bottomBar.getContext(), "正在处理");
			}

			@Override
			public void onResult(MallGetOrderResponse response, String message) {
				hideProgress();
				if (!ResponseChecker.check(response, message)) {
					return;
				}
				if ("delete".equals(action)) {
					EntityCacheManager.getInstance().removeById(order.getID(), MallOrderEntity.class);
				} else {
					EntityCacheManager.getInstance().putEntity(MallOrderEntity.class, response.getOrder());
				}
				if (listener == null) {
					return;
				}
				if ("delete".equals(action)) {
					listener.onOrderCancelled(order);
				} else {
					listener.onOrderUpdated(response.getOrder());
				}
			}
		}, true);
	}
}
