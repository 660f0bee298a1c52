package com.e1858.mall.protocol.bean;

import java.io.Serializable;

/**
 * A product the user has bought, offered for a recommendation.
 */
public class MallRCProduct implements Serializable {
	private String productID;
	private String productName;
	private String thumbUrl;

	public String getProductID() {
		return productID;
	}

	public String getProductName() {
		return productName;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}
}
