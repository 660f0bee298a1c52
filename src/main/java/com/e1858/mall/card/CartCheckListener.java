/*
 * Callback through which a cart card reports one product's new checked state.
 */
package com.e1858.mall.card;

import com.e1858.mall.protocol.bean.MallCartProductBean;

public interface CartCheckListener {
	public void onProductChecked(MallCartProductBean cartProductBean,
			boolean checked);
}
