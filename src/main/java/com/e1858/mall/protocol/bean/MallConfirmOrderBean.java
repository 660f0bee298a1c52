package com.e1858.mall.protocol.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the confirm screen sends for one shop: its chosen cart lines, shipping type and remark.
 */
public class MallConfirmOrderBean implements Serializable {
	private String shopID;
	private String shopName;
	private int sortIndex;
	private String shippingType = "快递配送";
	private String remark;
	private List<MallOrderProductBean> orderProducts = new ArrayList<MallOrderProductBean>();

	public MallConfirmOrderBean(String shopID, String shopName, int sortIndex) {
		this.shopID = shopID;
		this.shopName = shopName;
		this.sortIndex = sortIndex;
	}

	public String getShopID() {
		return shopID;
	}

	public String getShopName() {
		return shopName;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public String getShippingType() {
		return shippingType;
	}

	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<MallOrderProductBean> getOrderProducts() {
		return orderProducts;
	}
}
