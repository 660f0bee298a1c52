package com.e1858.mall.protocol.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart lines of one shop.
 */
public class MallCartShopBean implements Serializable {
	private String ID;
	private String shopName;
	private List<MallCartProductBean> cartProducts = new ArrayList<MallCartProductBean>();

	public String getID() {
		return ID;
	}

	public String getShopName() {
		return shopName;
	}

	public List<MallCartProductBean> getCartProducts() {
		return cartProducts;
	}

	/** Replaces the line with the same ID by the given one. */
	public void updateProductBean(MallCartProductBean product) {
		for (int i = 0; i < cartProducts.size(); i++) {
			if (cartProducts.get(i).getID().equals(product.getID())) {
				cartProducts.set(i, product);
			}
		}
	}

	public void removeProductByID(String cartProductID) {
		for (int i = cartProducts.size() - 1; i >= 0; i--) {
			if (cartProducts.get(i).getID().equals(cartProductID)) {
				cartProducts.remove(i);
			}
		}
	}
}
