/*
 * Plain holder for one payment option's display name, description and icon resource, which
 * PaymentMethodAdapter reads when it binds a row.
 */
package com.e1858.common.app;

import java.io.Serializable;

class PaymentMethodItem implements Serializable {
	final PaymentMethodActivity activity;
	private String name;
	private String description;
	private int iconRes;
	private int id;

	PaymentMethodItem(PaymentMethodActivity paramPaymentMethodActivity) {
		activity = paramPaymentMethodActivity;
	}

	/**
	 * A drawable resource id, used as the row icon's background.
	 */
	public int getIconRes() {
		return iconRes;
	}

	public void setId(int paramInt) {
		id = paramInt;
	}

	public void setName(String paramString) {
		name = paramString;
	}

	public String getName() {
		return name;
	}

	public void setIconRes(int paramInt) {
		iconRes = paramInt;
	}

	public void setDescription(String paramString) {
		description = paramString;
	}

	public String getDescription() {
		return description;
	}
}
