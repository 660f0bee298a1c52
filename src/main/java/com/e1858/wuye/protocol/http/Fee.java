package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * One property fee still to pay (a month's fee of the user's house); isChecked is 1 while it is
 * chosen for payment.
 */
public class Fee implements Serializable {
	private int ID;
	private String edescription;
	private double amount;
	private int isChecked;

	public int getID() {
		return ID;
	}

	public String getEdescription() {
		return edescription;
	}

	public double getAmount() {
		return amount;
	}

	public int getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(int isChecked) {
		this.isChecked = isChecked;
	}
}
