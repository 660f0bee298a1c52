package com.e1858.mall.protocol.bean;

import com.e1858.common.app.OrderInfo;

import java.io.Serializable;
import java.util.List;

/**
 * An order of one shop. status: 1 unpaid, 2 paid, 3 shipped, 4 received, 5 reviewed, 6 cancelled.
 */
public class MallOrderBean implements Serializable {
	private String ID;
	private String shopName;
	private String createTime;
	private int status;
	private String address;
	private String remark;
	private float shippingCost;
	private float total;
	private List<MallOrderStatusBean> orderStatus;
	private List<MallOrderProductBean> orderProducts;
	private OrderInfo orderInfo;

	public String getID() {
		return ID;
	}

	public String getShopName() {
		return shopName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getStatus() {
		return status;
	}

	public String getAddress() {
		return address;
	}

	public String getRemark() {
		return remark;
	}

	public float getShippingCost() {
		return shippingCost;
	}

	public float getTotal() {
		return total;
	}

	public List<MallOrderStatusBean> getOrderStatus() {
		return orderStatus;
	}

	public List<MallOrderProductBean> getOrderProducts() {
		return orderProducts;
	}

	/** What the payment screen pays for this order. */
	public OrderInfo getOrderInfo() {
		return orderInfo;
	}
}
