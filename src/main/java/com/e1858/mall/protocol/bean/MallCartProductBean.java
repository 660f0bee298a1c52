package com.e1858.mall.protocol.bean;

import java.io.Serializable;

/**
 * One product line of the cart; ID is the cart line's own ID, productID the product's.
 */
public class MallCartProductBean implements Serializable {
	private String ID;
	private String productID;
	private String shopID;
	private String name;
	private String thumbUrl;
	private float price;
	private int quantity;

	public String getID() {
		return ID;
	}

	public String getProductID() {
		return productID;
	}

	public String getShopID() {
		return shopID;
	}

	public void setShopID(String shopID) {
		this.shopID = shopID;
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

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
