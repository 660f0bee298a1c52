/*
 * Drives a delete-cart-products request. It shows a progress dialog when the request starts. On an
 * accepted response it removes the deleted products from each affected shop row in the local
 * database, notifies entity-change listeners, reloads the cart from the first page and refreshes
 * the cart count.
 */
package com.e1858.mall.cart;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.cart2.CartService;
import com.e1858.mall.entity.MallCartShopEntity;
import com.e1858.mall.protocol.bean.MallConfirmOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;
import com.e1858.mall.protocol.packet.MallEditCartProductResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.SqliteOpenHelper;
import com.hg.android.entitycache.EntityCacheManager;
import com.hg.android.ormlite.extra.EntityChangeNotifier;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import java.util.ArrayList;

class DeleteCartProductsCallback extends
		ProgressCallback<MallEditCartProductResponse> {
	final MallCartActivity activity;

	DeleteCartProductsCallback(MallCartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
		showProgress(activity.getContext(), "正在删除中");
	}

	@Override
	public void onResult(MallEditCartProductResponse api, String json) {
		// The dialog is hidden before the check, so it closes on failure too.
		hideProgress();
		if (ResponseChecker.check(api, json)) {
			SqliteOpenHelper helper = OpenHelperManager
					.getHelper(BaseApplication.getInstance(),
							SqliteOpenHelper.class);
			try {
				// Remove the deleted products from the locally stored shops
				ArrayList<MallConfirmOrderBean> orders = activity
						.getSelectedOrders();
				MallCartShopEntity shopEntity;
				Dao dao = helper
						.getDao(MallCartShopEntity.class);
				for (MallConfirmOrderBean order : orders) {
					// Each order's shop ID is used as the key of its stored shop row.
					shopEntity = (MallCartShopEntity) dao.queryForId(order.getShopID());

					for (MallOrderProductBean product : order
							.getOrderProducts()) {
						shopEntity.getBean().removeProductByID(
								product.getCartProductID());
					}
					shopEntity.setBean(shopEntity.getBean());
					dao.createOrUpdate(shopEntity);
				}
			} catch (Exception e) {
				// An exception stops the loop, and any later orders are left unchanged. The helper
				// release, notification and reload below still run.
				e.printStackTrace();
			}
			// This pairs with the getHelper call above and sits outside the try, so it also runs
			// after a failure.
			OpenHelperManager
					.releaseHelper();
			// Notifying the MallCartShopEntity type lets views watching that table pick up the
			// edited rows.
			EntityChangeNotifier.getInstance().notifyChange(
					MallCartShopEntity.class);
			activity.loadProducts(0);
			CartService.refreshCartCount();
		}
	}
}
