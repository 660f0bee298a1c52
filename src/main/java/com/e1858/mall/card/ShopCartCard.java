/*
 * Card for one shop in the cart: bind builds one row per cart product, each with its own checkbox
 * and a CartItemView. It checks the shop box when every product is in checkedMap. Clicks on either
 * kind of checkbox are reported product by product to the CartCheckListener.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.e1858.mall.protocol.bean.MallCartProductBean;
import com.e1858.mall.protocol.bean.MallCartShopBean;
import com.e1858.wuye.R;
import com.hg.android.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopCartCard extends MallCard implements View.OnClickListener {

	ViewGroup productContainer;
	CheckBox shopCheckBox;
	MallCartShopBean shop;
	List<CheckBox> productCheckBoxes = new ArrayList<CheckBox>();
	CartCheckListener listener;

	public ShopCartCard(Context context, View view) {
		super(context, view, R.layout.mall_card_shop_cart);
	}

	@Override
	protected void initViews() {
		shopCheckBox = (CheckBox) findView(R.id.checkBox_shopName);
		shopCheckBox.setOnClickListener(this);
		productContainer = (ViewGroup) findView(R.id.productContainer);
	}

	public void setListener(CartCheckListener listener) {
		this.listener = listener;
	}

	public void bind(MallCartShopBean shopBean,
			Map<String, MallCartProductBean> checkedMap) {
		this.shop = shopBean;
		shopCheckBox.setText(shop.getShopName());

		// Rows from a previous bind are dropped so a reused card shows only the current shop's
		// products.
		productCheckBoxes.clear();
		productContainer.removeAllViews();
		if (!CollectionUtils.isEmpty(shop.getCartProducts())) {
			boolean checkAll = true;
			int count = shop.getCartProducts().size();
			for (int i = 0; i < count; i++) {
				View view = View.inflate(context,
						R.layout.mall_listitem_cart, null);
				CartItemView card = new CartItemView(getContext(),
						view.findViewById(R.id.cartProductCardView));
				view.setTag(card);

				CheckBox productCheckBox = (CheckBox) view
						.findViewById(R.id.checkBox);
				productCheckBoxes.add(productCheckBox);

				MallCartProductBean cartProductBean = shop.getCartProducts()
						.get(i);
				// Stamps each product with its shop's ID so listeners that receive only the
				// product can tell which shop it belongs to.
				cartProductBean.setShopID(shop.getID());
				productCheckBox.setChecked(checkedMap.containsKey(cartProductBean.getID()));
				if (!productCheckBox.isChecked()) {
					checkAll = false;
				}
				// The tag is the row index, which onClick uses to find the product in
				// getCartProducts.
				productCheckBox.setTag(i);
				productCheckBox.setOnClickListener(this);

				card.bind(cartProductBean);
				productContainer.addView(view);
				// Separators go only between rows: three products get two.
				if (i < count - 1) {
					View.inflate(context, R.layout.mall_sep_h, productContainer);
				}
			}
			// With an empty product list this is skipped and the shop box keeps its previous
			// state.
			shopCheckBox.setChecked(checkAll);
		}
	}

	@Override
	public void onClick(View v) {
		// With no listener nothing is propagated, although the clicked box itself still toggles.
		if (listener != null) {
			CheckBox cb = (CheckBox) v;
			boolean checked = cb.isChecked();

			// The shop box applies its new state to every product box and reports each product.
			if (shopCheckBox == cb) {
				int count = productCheckBoxes.size();
				for (int i = 0; i < count; i++) {
					productCheckBoxes.get(i).setChecked(checked);
					MallCartProductBean cartProductBean = shop
							.getCartProducts().get(i);
					listener.onProductChecked(cartProductBean, checked);
				}
			} else {
				int position = (Integer) v.getTag();
				MallCartProductBean cartProductBean = shop.getCartProducts()
						.get(position);
				listener.onProductChecked(cartProductBean, cb.isChecked());
				// Unchecking a product clears the shop box; checking one leaves the shop box as it
				// is.
				if (!checked) {
					shopCheckBox.setChecked(false);
				}
			}
		}
	}
}
