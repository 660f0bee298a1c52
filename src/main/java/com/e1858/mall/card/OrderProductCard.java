/*
 * Shows one product line of an order in a card. initViews looks up the image, title, quantity,
 * price, amount and refund views and makes the whole card clickable. bindProduct fills those views
 * from a MallOrderProductBean and keeps the bean in a field.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.protocol.bean.MallOrderProductBean;
import com.e1858.wuye.resources.Layout;
import com.e1858.wuye.resources.ViewIds;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrderProductCard extends MallCard {
	public ImageView productImage;
	public TextView titleText;
	public TextView quantityText;
	public TextView priceText;
	public TextView amountText;
	public TextView refundButton;
	MallOrderProductBean product;

	public OrderProductCard(Context context, View view) {
		super(context, view, Layout.mall_card_product_order);
	}

	@Override
	protected void initViews() {
		productImage = (ImageView) findView(ViewIds.imageView_product);
		quantityText = (TextView) findView(ViewIds.textView_quantity);
		titleText = (TextView) findView(ViewIds.textView_title);
		priceText = (TextView) findView(ViewIds.textView_price);
		amountText = (TextView) findView(ViewIds.textView_amount);
		refundButton = (TextView) findView(ViewIds.button_refund);
		// The click listener is handed the card itself rather than a product.
		getView().setOnClickListener(new ProductClickListener(this));
	}

	public void bindProduct(MallOrderProductBean product) {
		this.product = product;
		ImageLoader
				.getInstance()
				.displayImage(product.getThumbUrl(), productImage,
						BaseApplication.getPlaceholderImageOptions());
		titleText.setText(product.getName());
		priceText.setText(String.format("价格:¥%.2f", product.getPrice()));
		// The line total is unit price times quantity with two decimals, so a price of 12.5 and a
		// quantity of 3 show ¥37.50.
		amountText.setText(String.format("¥%.2f", product.getPrice()
				* product.getQuantity()));
		quantityText.setText("数量:" + product.getQuantity());
	}
}
