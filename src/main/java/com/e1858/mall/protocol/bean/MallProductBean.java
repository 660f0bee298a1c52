package com.e1858.mall.protocol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the shop, as the product list and the product detail return it.
 */
public class MallProductBean implements Serializable {
	private String ID;
	private String name;
	private String thumbUrl;
	private String introduce;
	private float price;
	private float priceBase;
	private List<MallProductTagBean> tags;

	public String getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getIntroduce() {
		return introduce;
	}

	public float getPrice() {
		return price;
	}

	public float getPriceBase() {
		return priceBase;
	}

	public List<MallProductTagBean> getTags() {
		return tags;
	}
}
