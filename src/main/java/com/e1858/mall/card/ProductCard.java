/*
 * Renders one product in a list card and lets the user act on it. Tapping the cart button adds the
 * bound product to the cart through CartService, and tapping anywhere else opens
 * MallProductDetailActivity with the product ID. initViews wires the views and listeners once,
 * while bindProduct can run many times to refill the card and replace the product that both
 * listeners read.
 */
package com.e1858.mall.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.cart2.CartService;
import com.e1858.mall.product.MallProductDetailActivity;
import com.e1858.mall.protocol.bean.MallProductBean;
import com.e1858.mall.protocol.bean.MallProductTagBean;
import com.e1858.wuye.resources.Layout;
import com.e1858.wuye.resources.ViewIds;
import com.hg.android.entitycache.CacheEntityWithSpecifiedId;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ProductCard extends MallCard {
	public ImageView productImage;
	public TextView introduceText;
	public TextView titleText;
	public TextView tagsText;
	public TextView priceText;
	public TextView basePriceText;
	MallProductBean product;

	public ProductCard(Context context, View view) {
		super(context, view, Layout.mall_card_product_normal);
	}

	@Override
	protected void initViews() {
		productImage = (ImageView) findView(ViewIds.imageView_product);
		introduceText = (TextView) findView(ViewIds.textView_introduce);
		titleText = (TextView) findView(ViewIds.textView_title);
		tagsText = (TextView) findView(ViewIds.textView_tags);
		priceText = (TextView) findView(ViewIds.textView_price);
		basePriceText = (TextView) findView(ViewIds.textView_priceBase);

		// The strike-through flag is ORed into the existing paint flags so the other flags are
		// kept and the base price shows crossed out.
		basePriceText.getPaint().setFlags(
				basePriceText.getPaint().getFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
		findView(ViewIds.button_cart).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The context is cast to Activity, so the card must be built with an
						// Activity context or this click throws.
						CartService.addToCart(product,
								(Activity) getContext());
					}
				});
		getView().setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),
						MallProductDetailActivity.class);
				// The product field is read at click time, so the ID comes from the most recent
				// bindProduct call.
				intent.putExtra("IntentKey_ProductID",
						product.getID());
				getContext().startActivity(intent);
			}
		});
	}

	public void bindProduct(CacheEntityWithSpecifiedId<MallProductBean> entity) {
		MallProductBean product = entity.getBean();
		this.product = product;
		ImageLoader.getInstance().displayImage(product.getThumbUrl(), productImage,
				BaseApplication.getPlaceholderImageOptions());
		introduceText.setText(product.getIntroduce());
		titleText.setText(product.getName());
		priceText.setText(String.format("¥%.2f", product.getPrice()));
		basePriceText.setText(String.format("¥%.2f", product.getPriceBase()));
		// Tags are joined with single spaces and the trailing space is removed, so tags A and B
		// become "A B". A null or empty tag list leaves the builder empty, and the tag view is
		// then hidden with GONE.
		StringBuilder strBuilder = new StringBuilder();
		if (product.getTags() != null){
			for (MallProductTagBean tag : product.getTags()) {
				strBuilder.append(tag.getName()).append(" ");
			}
			if (strBuilder.length() > 0) {
				strBuilder.deleteCharAt(strBuilder.length() - 1);
			}
		}
		tagsText.setText(strBuilder);
		tagsText.setVisibility(strBuilder.length() > 0 ? View.VISIBLE
				: View.GONE);
		// An empty introduction uses INVISIBLE, not GONE, so unlike the tag view it still keeps
		// its space in the layout.
		introduceText.setVisibility((introduceText.getText().length() > 0 ? View.VISIBLE
				: View.INVISIBLE));
	}
}
