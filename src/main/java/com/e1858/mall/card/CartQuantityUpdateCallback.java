/*
 * Finishes a cart quantity change, with a progress dialog covering the request. An accepted reply
 * copies the new product into the card and its quantity label, and then into the stored shop
 * entity. Finally it tells listeners of MallCartShopEntity that the cart changed.
 */
package com.e1858.mall.card;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.entity.MallCartShopEntity;
import com.e1858.mall.protocol.bean.MallCartProductBean;
import com.e1858.mall.protocol.packet.MallEditCartProductResponse;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.SqliteOpenHelper;
import com.hg.android.ormlite.extra.EntityChangeNotifier;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

class CartQuantityUpdateCallback extends ProgressCallback<MallEditCartProductResponse> {
	final CartItemView owner;
	
	final MallCartProductBean product;
	
	CartQuantityUpdateCallback(CartItemView owner, MallCartProductBean product){
		this.owner = owner;
		this.product = product;
	}

	@Override
	public void onStart() {
		this.showProgress(owner.getContext(), (CharSequence) "正在处理中");
	}

	@Override
	public void onResult(MallEditCartProductResponse response, String result) {
		// The dialog is hidden before the check, so it also closes on a rejected reply.
		this.hideProgress();
		if (ResponseChecker.check(response, result)){
			// Until this point the card still holds its old product, and
			// ProductDetailClickListener reads this field when tapped.
			owner.product = product;
			owner.quantityView.setText("" + product.getQuantity());
			SqliteOpenHelper helper = OpenHelperManager.getHelper(BaseApplication.getInstance(), SqliteOpenHelper.class);
	        try{
	        	Dao<MallCartShopEntity, String> cartDao = helper.getDao(MallCartShopEntity.class);
	        	// Cart rows are stored per shop, keyed by shop id, and a shop not found in the
	        	// table is skipped.
	        	MallCartShopEntity shopEntity = cartDao.queryForId(product.getShopID());
	        	if (shopEntity!=null){
					shopEntity.getBean().updateProductBean(product);
					shopEntity.setBean(shopEntity.getBean());
					cartDao.createOrUpdate(shopEntity);
				}
	        }catch (Exception e) {
	        	e.printStackTrace();
			}
	        // This runs after the try block whether or not it threw, balancing the getHelper call
	        // above.
	        OpenHelperManager.releaseHelper();
	        // Listeners are notified even when no row was written.
	        EntityChangeNotifier.getInstance().notifyChange(MallCartShopEntity.class);
		}
		
	}
	
}
