/*
 * Static entry points for cart requests sent through ApiClient. Their callbacks either write the
 * fresh count to MallPrefs or trigger a recount, and badges observe that stored count.
 */
package com.e1858.mall.cart2;

import android.app.Activity;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.protocol.bean.MallProductBean;
import com.e1858.mall.protocol.packet.MallAddCartProductRequest;
import com.e1858.mall.protocol.packet.MallAddCartProductResponse;
import com.e1858.mall.protocol.packet.MallGetCartProductCountRequest;
import com.e1858.mall.protocol.packet.MallGetCartProductCountResponse;
import com.e1858.utils.ApiClient;

public class CartService {

	public static void refreshCartCount() {
		// The result is not returned; RefreshCountCallback stores it.
		MallGetCartProductCountRequest request = new MallGetCartProductCountRequest();
		RefreshCountCallback refundApplicationCallback = new RefreshCountCallback();
		ApiClient.send(request, MallGetCartProductCountResponse.class,
				refundApplicationCallback, true);
	}

	public static void addToCart(MallProductBean productBean, Activity context) {
		// Nothing is sent unless checkLogin accepts the user for this activity.
		if (BaseApplication.getInstance().checkLogin(context)) {
			AddToCartCallback addToCartCallback = new AddToCartCallback();
			MallAddCartProductRequest request = new MallAddCartProductRequest();
			request.setProductID(productBean.getID());
			// Each call adds a single unit of the product.
			request.setQuantity(1);
			ApiClient.send(request, MallAddCartProductResponse.class,
					addToCartCallback, true);
		}
	}
}
