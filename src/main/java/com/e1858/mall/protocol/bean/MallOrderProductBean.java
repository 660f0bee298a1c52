package com.e1858.mall.protocol.bean;

import java.io.Serializable;

/**
 * One product of an order, or of an order being confirmed (then it names its cart line).
 */
public class MallOrderProductBean implements Serializable {
	private String ID;
	private String productID;
	private String cartProductID;
	private String name;
	private String thumbUrl;
	private float price;
	private int quantity;

	public MallOrderProductBean() {
	}

	public MallOrderProductBean(MallCartProductBean cartProduct) {
		productID = cartProduct.getProductID();
		cartProductID = cartProduct.getID();
		name = cartProduct.getName();
		thumbUrl = cartProduct.getThumbUrl();
		price = cartProduct.getPrice();
		quantity = cartProduct.getQuantity();
	}

	public String getID() {
		return ID;
	}

	public String getProductID() {
		return productID;
	}

	public String getCartProductID() {
		return cartProductID;
	}

	public String getName() {
		return name;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public float getPrice() {
		return price;
	}

	public int getQuantity() {
		return quantity;
	}
}
