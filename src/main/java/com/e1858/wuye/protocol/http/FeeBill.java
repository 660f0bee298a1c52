package com.e1858.wuye.protocol.http;

import com.e1858.common.app.OrderInfo;

import java.io.Serializable;

/**
 * A bill: state 1 paid, 2 unpaid, 3 closed. An unpaid bill carries the order to pay it with.
 */
public class FeeBill implements Serializable {
	private String ID;
	private FeeType feeType;
	private int state;
	private double amount;
	private String createTime;
	private String edescription;
	private OrderInfo orderInfo;

	public String getID() {
		return ID;
	}

	public FeeType getFeeType() {
		return feeType;
	}

	public int getState() {
		return state;
	}

	public double getAmount() {
		return amount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEdescription() {
		return edescription;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}
}
