/*
 * Test helper that sends shop API requests through ApiClient with the callback type the screens
 * use and blocks until the reply arrives. orderCart and cartOrders build on send: the cart is
 * fetched, turned into one confirm bean per shop holding every product, and submitted to address
 * "a1".
 */
package com.e1858.mall;

import com.e1858.mall.protocol.bean.MallCartProductBean;
import com.e1858.mall.protocol.bean.MallCartShopBean;
import com.e1858.mall.protocol.bean.MallConfirmOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;
import com.e1858.mall.protocol.packet.MallAddCartProductRequest;
import com.e1858.mall.protocol.packet.MallAddCartProductResponse;
import com.e1858.mall.protocol.packet.MallGenerateOrderRequest;
import com.e1858.mall.protocol.packet.MallGenerateOrderResponse;
import com.e1858.mall.protocol.packet.MallGetCartProductsRequest;
import com.e1858.mall.protocol.packet.MallGetCartProductsResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.DefaultProgressCallback;
import com.e1858.wuye.Server;

import java.util.ArrayList;

/** Test support: shop requests sent the way the screens send them, waiting for the reply. */
public final class ShopCalls {
	private ShopCalls() {
	}

	public static <T> T send(Object request, Class<T> type) throws InterruptedException {
		// Completion is marked by message becoming non-null; a null message is stored as "" so
		// waitUntil can tell a reply without text from no reply yet.
		DefaultProgressCallback<T> callback = new DefaultProgressCallback<T>() {
			@Override
			public void onResult(T response, String message) {
				super.onResult(response, message);
				this.message = message == null ? "" : message;
			}
		};
		ApiClient.send(request, type, callback, true);
		// After the wait, the callback's response field is returned as super.onResult left it.
		Server.waitUntil(() -> callback.message != null);
		return callback.response;
	}

	/** Orders the whole cart, one order per shop, to the seeded address. */
	public static MallGenerateOrderResponse orderCart() throws InterruptedException {
		MallGenerateOrderRequest request = new MallGenerateOrderRequest();
		request.setAddressID("a1");
		request.setOrders(cartOrders());
		return send(request, MallGenerateOrderResponse.class);
	}

	/** The cart as the confirm screen receives it, every product chosen. */
	public static ArrayList<MallConfirmOrderBean> cartOrders() throws InterruptedException {
		ArrayList<MallConfirmOrderBean> orders = new ArrayList<MallConfirmOrderBean>();
		for (MallCartShopBean shop : send(new MallGetCartProductsRequest(), MallGetCartProductsResponse.class)
				.getCartShops()) {
			// The third argument is the order's position, orders.size() before adding, so shops
			// are numbered 0, 1, 2 in cart order.
			MallConfirmOrderBean order = new MallConfirmOrderBean(shop.getID(), shop.getShopName(), orders.size());
			for (MallCartProductBean product : shop.getCartProducts()) {
				order.getOrderProducts().add(new MallOrderProductBean(product));
			}
			orders.add(order);
		}
		return orders;
	}

	public static void addToCart(String productId, int quantity) throws InterruptedException {
		MallAddCartProductRequest request = new MallAddCartProductRequest();
		request.setProductID(productId);
		request.setQuantity(quantity);
		// The response is discarded; callers check the effect through later screens or requests.
		send(request, MallAddCartProductResponse.class);
	}
}
