/*
 * Orders confirm-order beans by ascending sortIndex through plain subtraction, so sort indexes 2
 * and 5 give -3 and put lhs first.
 */
package com.e1858.mall.cart;

import com.e1858.mall.protocol.bean.MallConfirmOrderBean;

import java.util.Comparator;

class CartShopComparator implements Comparator<MallConfirmOrderBean> {
	final MallCartActivity activity;

	CartShopComparator(MallCartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int compare(MallConfirmOrderBean lhs, MallConfirmOrderBean rhs) {
		return compareBySortIndex(lhs, rhs);
	}

	public int compareBySortIndex(MallConfirmOrderBean lhs,
			MallConfirmOrderBean rhs) {
		return lhs.getSortIndex() - rhs.getSortIndex();
	}

}
