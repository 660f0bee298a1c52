package com.e1858.mall;

import com.e1858.mall.protocol.packet.MallAddCartProductRequest;
import com.e1858.mall.protocol.packet.MallAddCartProductResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.DefaultProgressCallback;
import com.e1858.wuye.Server;

/** Test support: shop requests sent the way the screens send them, waiting for the reply. */
public final class ShopCalls {
	private ShopCalls() {
	}

	public static <T> T send(Object request, Class<T> type) throws InterruptedException {
		DefaultProgressCallback<T> callback = new DefaultProgressCallback<T>() {
			@Override
			public void onResult(T response, String message) {
				super.onResult(response, message);
				this.message = message == null ? "" : message;
			}
		};
		ApiClient.send(request, type, callback, true);
		Server.waitUntil(() -> callback.message != null);
		return callback.response;
	}

	public static void addToCart(String productId, int quantity) throws InterruptedException {
		MallAddCartProductRequest request = new MallAddCartProductRequest();
		request.setProductID(productId);
		request.setQuantity(quantity);
		send(request, MallAddCartProductResponse.class);
	}
}
