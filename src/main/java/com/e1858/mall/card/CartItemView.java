/*
 * Binds one cart product and keeps the quantity shown apart from the one stored. Minus and plus
 * only change the text; confirmEdit or a typed value sends a request, and only when it differs. A
 * change goes out on a copy of the product handed to CartQuantityUpdateCallback, so the bound bean
 * stays as it was until that callback runs. Removal sends quantity 0, then updates the cached shop
 * in the local database, notifies listeners of that table and refreshes the cart count.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.cart2.CartService;
import com.e1858.mall.entity.MallCartShopEntity;
import com.e1858.mall.protocol.bean.MallCartProductBean;
import com.e1858.mall.protocol.packet.MallEditCartProductRequest;
import com.e1858.mall.protocol.packet.MallEditCartProductResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.wuye.R;
import com.hg.android.entitycache.BaseCacheEntity;
import com.hg.android.ormlite.extra.EntityChangeNotifier;
import com.hg.android.widget.TextInputDialog;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;

/**
 * One product row of the cart. Minus and plus change the quantity shown; confirm sends it, as does
 * the quantity typed in the edit dialog. The server's answer decides what the row keeps.
 */
public class CartItemView extends MallCard implements View.OnClickListener {
	MallCartProductBean product;
	TextView quantityView;
	ImageView productImage;
	TextView titleText;
	TextView priceText;

	public CartItemView(Context context, View view) {
		super(context, view, R.layout.mall_card_product_cart);
	}

	@Override
	protected void initViews() {
		productImage = (ImageView) findView(R.id.imageView_product);
		titleText = (TextView) findView(R.id.textView_title);
		priceText = (TextView) findView(R.id.textView_price);
		quantityView = (TextView) findView(R.id.textView_quantity);
		findView(R.id.button_minus).setOnClickListener(this);
		findView(R.id.button_plus).setOnClickListener(this);
		findView(R.id.button_edit).setOnClickListener(new CartEditClickListener(this));
		findView(R.id.button_confirm).setOnClickListener(new CartConfirmClickListener(this));
		findView(R.id.button_delete).setOnClickListener(new CartRemoveClickListener(this));
		getView().setOnClickListener(new ProductDetailClickListener(this));
	}

	public void bind(MallCartProductBean product) {
		this.product = product;
		ImageLoader.getInstance().displayImage(product.getThumbUrl(), productImage,
				BaseApplication.getPlaceholderImageOptions());
		titleText.setText(product.getName());
		priceText.setText(String.format("¥%.2f", product.getPrice()));
		// Joining an empty string with the int turns the quantity into the text that onClick
		// parses back.
		quantityView.setText("" + product.getQuantity());
	}

	/** Minus and plus: the quantity shown, never below 1, until confirmed. */
	@Override
	public void onClick(View v) {
		// The text always holds a whole number, since bind and onClick write nothing else.
		int quantity = Integer.parseInt(quantityView.getText().toString());
		quantity += v.getId() == R.id.button_plus ? 1 : -1;
		// From 1, minus gives 0, which is shown as 1.
		quantityView.setText("" + Math.max(1, quantity));
	}

	void confirmEdit() {
		int quantity = Integer.parseInt(quantityView.getText().toString());
		// An unchanged quantity sends nothing.
		if (quantity != product.getQuantity()) {
			setQuantity(quantity);
		}
	}

	void showQuantityInput() {
		new TextInputDialog(getContext(), "修改数量", "请输入数量", "" + product.getQuantity(),
				new QuantityInputListener(this)).show();
	}

	void setQuantity(int quantity) {
		// A Gson round trip makes a separate copy, so changing its quantity leaves product
		// untouched.
		MallCartProductBean changed = BaseCacheEntity.getGson().fromJson(
				BaseCacheEntity.getGson().toJson(product), MallCartProductBean.class);
		changed.setQuantity(quantity);
		send(quantity, new CartQuantityUpdateCallback(this, changed));
	}

	/** Takes the line out of the cart, then out of the cached shop. */
	void removeItem() {
		// Quantity 0 is the removal request; the same send method serves quantity changes.
		send(0, new ProgressCallback<MallEditCartProductResponse>() {
			@Override
			public void onStart() {
				showProgress(getContext(), "正在删除中");
			}

			@Override
			public void onResult(MallEditCartProductResponse response, String message) {
				hideProgress();
				if (ResponseChecker.check(response, message)) {
					SqliteOpenHelper helper = OpenHelperManager.getHelper(getContext(), SqliteOpenHelper.class);
					try {
						Dao<MallCartShopEntity, String> dao = helper.getDao(MallCartShopEntity.class);
						// queryForId gives null for a shop no longer cached; that ends in the
						// catch below with nothing saved.
						MallCartShopEntity shop = dao.queryForId(product.getShopID());
						shop.getBean().removeProductByID(product.getID());
						shop.setBean(shop.getBean());
						// A shop with no products left is removed rather than stored empty.
						if (shop.getBean().getCartProducts().isEmpty()) {
							dao.delete(shop);
						} else {
							dao.createOrUpdate(shop);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Outside the try, so the helper taken above is released even when the update
					// fails.
					OpenHelperManager.releaseHelper();
					// Runs whether or not the update succeeded, so screens reading
					// MallCartShopEntity and the cart count reload.
					EntityChangeNotifier.getInstance().notifyChange(MallCartShopEntity.class);
					CartService.refreshCartCount();
				}
			}
		});
	}

	private void send(int quantity, ProgressCallback<MallEditCartProductResponse> callback) {
		MallEditCartProductRequest request = new MallEditCartProductRequest();
		// One ID per request, always this row's product.
		request.setCartProductIDs(Collections.singletonList(product.getID()));
		request.setQuantity(quantity);
		ApiClient.send(request, MallEditCartProductResponse.class, callback, true);
	}
}
