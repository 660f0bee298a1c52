/*
 * Calls the cart activity's reload when run, so the reload can be passed wherever a Runnable is
 * expected.
 */
package com.e1858.mall.cart;

class CartReloadRunnable implements Runnable {
	final MallCartActivity activity;

	CartReloadRunnable(MallCartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.reload();
	}

}
