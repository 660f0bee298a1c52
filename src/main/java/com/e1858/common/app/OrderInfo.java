package com.e1858.common.app;

import java.io.Serializable;

/**
 * An order to pay, as the server makes it: the amount, and the order text that the Alipay SDK
 * is given.
 */
public class OrderInfo implements Serializable {
	private double money;
	private String alipay;

	public double getMoney() {
		return money;
	}

	public String getAlipay() {
		return alipay;
	}
}
