/*
 * Home-service order as read from the list and detail replies, exposed through getters only. Its
 * current state is the first entry of orderStatus, and that entry's code tells whether the order
 * may be cancelled (1) or deleted (4, 5).
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;
import java.util.List;

/**
 * A home-service order; its status history is newest first.
 */
public class KangelOrder implements Serializable {
	private String uuid;
	private String address;
	private String mobilephone;
	private String appointmentTime;
	private List<KangelOrderStatus> orderStatus;

	public String getUuid() {
		return uuid;
	}

	public String getAddress() {
		return address;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	public List<KangelOrderStatus> getOrderStatus() {
		return orderStatus;
	}
}
